package callback;

/** Receives the value of a successful task. */
public interface SuccessHandler {
    void invoke(Object result);
}
