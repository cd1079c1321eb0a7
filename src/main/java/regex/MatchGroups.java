/*
 * Shows the groups of the Matcher in the owner's state as a read-only list, casting owner.state
 * again on every call instead of keeping a matcher.
 */
package regex;

import app.ads.bridge.ResponseHandler;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** A matcher's groups, group 0 first; an unmatched group is null. */
public final class MatchGroups extends AbstractList<String> {
    private final ResponseHandler owner;

    public MatchGroups(ResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public String get(int index) {
        return ((Matcher) owner.state).group(index);
    }

    @Override
    public int size() {
        // groupCount leaves out group 0, so a pattern with two groups, such as "(a)(b)", gives a
        // size of 3.
        return ((Matcher) owner.state).groupCount() + 1;
    }
}
