/*
 * BaseHolder subclass with no members of its own, so it inherits everything unchanged.
 */
package app.ads.bridge;

public final class NoOpHolder extends BaseHolder {
}
