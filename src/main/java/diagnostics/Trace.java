package diagnostics;

import java.util.ArrayList;
import java.util.List;

import bridge.TraceElement;

/** A stack trace of an error, one element a line, innermost first. */
public class Trace {
    public final List<TraceElement> elements = new ArrayList<>();

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (TraceElement element : elements) {
            sb.append("\tat ").append(element).append('\n');
        }
        return sb.toString();
    }
}
