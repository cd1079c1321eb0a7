package app.savedstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * Interface marking a class as having saved state that can be accessed via
 * {@link #getSavedStateRegistry()}
 */
public interface SavedStateOwner extends LifecycleOwner {
    /**
     * Returns the registry holding this owner's saved state.
     */
    SavedStateRegistry getSavedStateRegistry();
}
