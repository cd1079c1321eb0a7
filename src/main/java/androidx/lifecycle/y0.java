package androidx.lifecycle;

/**
 * Gives access to the ViewModelStore held by the implementer.
 */
public interface y0 {
    ViewModelStore getViewModelStore();
}
