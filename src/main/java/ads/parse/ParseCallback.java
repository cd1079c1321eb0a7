package ads.parse;

/** Maps an enum field's wire number to its value. */
public interface ParseCallback {
    Object forNumber(int number);
}
