// Stand-in for androidx.lifecycle.ViewModelProvider: only its Factory interface is used.
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        default ViewModel create(Class modelClass) {
            throw new UnsupportedOperationException();
        }

        default ViewModel create(Class modelClass, extras.ExtrasMap extras) {
            return create(modelClass);
        }
    }
}
