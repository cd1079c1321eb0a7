package app.ads.bridge;

/** One source of scan signals. */
public interface SignalSource {
    String getName();

    SignalReport collect() throws Exception;
}
