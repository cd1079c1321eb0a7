package installer;

/** Hears how a profile install ended. */
public interface ResultCallback {
    void onCompressed();

    void onResultCode(int code, Object data);
}
