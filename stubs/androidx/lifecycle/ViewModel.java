// Stand-in for androidx.lifecycle.ViewModel: the base of every view model.
package androidx.lifecycle;

public abstract class ViewModel {
}
