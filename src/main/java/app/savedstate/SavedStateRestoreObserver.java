/*
 * Lets the saved-state registry save state only between a lifecycle's start and stop, by setting
 * its flag on those two events.
 */
package app.savedstate;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.savedstate.SavedStateRegistry;

/**
 * Toggles the saved-state flag of {@link SavedStateRegistry} on lifecycle start and stop events.
 */
public final class SavedStateRestoreObserver implements LifecycleEventObserver {
    public final SavedStateRegistry registry;

    public SavedStateRestoreObserver(SavedStateRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Events other than ON_START and ON_STOP, such as ON_RESUME or ON_DESTROY, leave the flag
        // as it is.
        if (event == Lifecycle.Event.ON_START) {
            registry.isAllowingSavingState = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.isAllowingSavingState = false;
        }
    }
}
