package measurement;

/** Switch cases by output device status ordinal: "not detected" is case 1, "unknown" has none. */
public final class OutputDeviceSwitchMap {
    public static final int[] values = {1, 0};

    private OutputDeviceSwitchMap() {
    }
}
