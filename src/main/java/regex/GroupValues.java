package regex;

import app.ads.bridge.ResponseHandler;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** A matcher's groups as text, group 0 first; an unmatched group reads as "". */
public final class GroupValues extends AbstractList<String> {
    private final ResponseHandler owner;

    public GroupValues(ResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public String get(int index) {
        String group = ((Matcher) owner.state).group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return ((Matcher) owner.state).groupCount() + 1;
    }
}
