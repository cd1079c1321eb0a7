package state;

import android.os.Bundle;

/**
 * Gives the state to save for its owner.
 */
public interface StateProvider {
    Bundle saveState();
}
