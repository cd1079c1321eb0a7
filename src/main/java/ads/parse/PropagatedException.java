package ads.parse;

/** An exception already turned into the SDK's form, passed on unchanged. */
public class PropagatedException extends RuntimeException {
    public PropagatedException(String message, Throwable cause) {
        super(message, cause);
    }
}
