package dramerex;

import java.util.Map;

/** A store backed by a caller's map. */
public class vh1 extends ForwardingMapBase {
    public vh1(Map map) {
        super(map);
    }
}
