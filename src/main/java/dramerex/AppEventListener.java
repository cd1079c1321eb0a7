package dramerex;

/** Told of app events that an ad sends. */
public interface AppEventListener {
}
