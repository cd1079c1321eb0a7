// Stand-in for androidx.lifecycle.ViewModelProvider: only its Factory interface is used.
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        default v0_2 k(Class modelClass) {
            throw new UnsupportedOperationException();
        }

        default v0_2 b(Class modelClass, extras.ExtrasMap extras) {
            return k(modelClass);
        }
    }
}
