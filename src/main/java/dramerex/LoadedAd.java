package dramerex;

/** An ad that finished loading. */
public class LoadedAd {
}
