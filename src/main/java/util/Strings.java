/*
 * Appends two strings to a builder the caller passes in and returns the builder's whole content,
 * so a builder already holding "x" gives "xab" for "a" and "b".
 */
package util;

/** String helpers. */
public final class Strings {
    private Strings() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
