/*
 * Checks that SavedStateRestoreObserver sets the registry's isAllowingSavingState on ON_START and
 * clears it on ON_STOP. Other events, such as ON_CREATE, leave the flag as it is.
 */
package app.savedstate;

import static org.junit.Assert.*;

import androidx.lifecycle.Lifecycle.Event;
import androidx.savedstate.SavedStateRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SavedStateRestoreObserverTest {
  @Test
  public void startSetsAndStopClearsTheFlag() {
    SavedStateRegistry registry = new SavedStateRegistry(null);
    SavedStateRestoreObserver observer = new SavedStateRestoreObserver(registry);
    observer.onStateChanged(null, Event.ON_START);
    assertTrue(registry.isAllowingSavingState);
    observer.onStateChanged(null, Event.ON_STOP);
    assertFalse(registry.isAllowingSavingState);
    observer.onStateChanged(null, Event.ON_CREATE);
    assertFalse(registry.isAllowingSavingState);
  }
}
