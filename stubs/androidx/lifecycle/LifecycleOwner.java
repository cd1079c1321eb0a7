// Stand-in for androidx.lifecycle.LifecycleOwner: a marker for classes that own a lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
}
