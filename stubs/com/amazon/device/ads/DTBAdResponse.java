// Stand-in for the Amazon ads SDK's bid response: keeps its rendering map.
package com.amazon.device.ads;

import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    private Map<String, List<String>> renderingMap;

    public Map<String, List<String>> getRenderingMap() {
        return renderingMap;
    }
}
