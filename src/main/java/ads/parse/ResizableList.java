package ads.parse;

import java.util.List;

/** A list that can hand out a copy of itself with a given capacity. */
public interface ResizableList<E> extends List<E> {
    ResizableList<E> withCapacity(int capacity);
}
