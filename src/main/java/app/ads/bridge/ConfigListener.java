package app.ads.bridge;

/** Takes a new config as JSON text. */
public interface ConfigListener {
    void setConfig(String configJson);
}
