package enums;

/** Enums kept as ints count from 1; this gives the ordinal that a switch map is indexed by. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) throw new NullPointerException();
        return value - 1;
    }
}
