/*
 * Declares the one method through which an object supplies its ViewModelStore.
 */
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
