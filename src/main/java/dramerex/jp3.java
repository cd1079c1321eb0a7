/*
 * Holds a required value; factory a rejects null through Objects.requireNonNull before the private
 * constructor stores it.
 */
package dramerex;

import java.util.Objects;

/** Present, non-null value. */
public final class jp3 {
    public final Object value;

    private jp3(Object value) {
        this.value = value;
    }

    public static jp3 a(Object value) {
        return new jp3(Objects.requireNonNull(value));
    }
}
