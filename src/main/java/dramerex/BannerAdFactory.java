package dramerex;

/** Builds a session's banner ads. */
public interface BannerAdFactory {
}
