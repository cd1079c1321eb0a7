package dramerex;

/** One part of the SDK config (gd3). */
public final class m8 {
}
