package dramerex;

/**
 * A value handed out by a base.ValueProvider.
 */
public class ak {
}
