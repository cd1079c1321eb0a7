/*
 * Callback contract with a single argumentless method that is run when an action occurs.
 */
package app.ads.bridge;

public interface ActionCallback {
    void onAction();
}
