package dramerex;

/** Builds the presenters of full-screen ads. */
public interface FullscreenPresenterFactory {
}
