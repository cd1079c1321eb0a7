// Stand-in for androidx.core.view.WindowInsetsCompat: window insets handed to a listener.
package androidx.core.view;

public class WindowInsetsCompat {
}
