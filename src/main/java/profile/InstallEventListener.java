package profile;

/** Receives a profile installation's result codes and diagnostics. */
public interface InstallEventListener {
    void onResult(int code, Object data);

    void onDiagnostic();
}
