package ads.parse;

import dramerex.k9;

/** Finds an ad value type by its number. */
public final class AdValueTypeResolver {
    /** The type with that number, or k9.d when none has it. */
    public static k9 forNumber(int number) {
        for (k9 type : k9.values()) {
            if (type.number == number) {
                return type;
            }
        }
        return k9.d;
    }
}
