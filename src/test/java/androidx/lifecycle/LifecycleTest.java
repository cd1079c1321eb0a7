/*
 * Tests lifecycle pieces: an always-active LiveData observer wrapper, the Android view-model
 * factory with and without an application, saved-state restore and save, an action class that
 * switches on a mode, and an observer adapter. The factory tests use three nested model classes
 * that differ in their constructors. The saved-state test fills the provider's bundle and the
 * view-model store directly. It then calls performRestore twice and saveState once, to check merge
 * order, that merging happens once, and which handles are saved. The action test edits the static
 * ActiveFiles.activePaths set and removes what it added.
 */
package androidx.lifecycle;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Bundle;
import androidx.fragment.app.*;
import androidx.savedstate.SavedStateRegistry;
import extras.ExtrasMap;
import files.ActiveFiles;
import java.io.File;
import java.util.*;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
  /**
   * Has the one-argument Application constructor that the factory uses.
   */
  public static class AppModel extends AndroidViewModel {
    public AppModel(Application app) { super(app); }
  }

  /**
   * Lacks an Application constructor, so the factory fails when asked to build it with an
   * application.
   */
  public static class NoAppConstructor extends AndroidViewModel {
    public NoAppConstructor() { super(null); }
  }

  /**
   * Built through the no-argument constructor.
   */
  public static class PlainModel extends ViewModel {}

  @Test
  public void observerWrapperMovesCounterOnlyOnChange() {
    LiveData<String> data = new LiveData<>("v");
    List<Object> seen = new ArrayList<>();
    AlwaysActiveObserver wrapper = new AlwaysActiveObserver(data, seen::add);
    // Repeating the same state changes nothing. The first activation raises the active count to 1
    // and delivers the current value once, and the first deactivation lowers it to 0.
    assertTrue(wrapper.shouldBeActive());
    wrapper.activeStateChanged(true);
    wrapper.activeStateChanged(true);
    assertEquals(1, data.mActiveCount);
    assertEquals(List.of("v"), seen);
    wrapper.activeStateChanged(false);
    wrapper.activeStateChanged(false);
    assertEquals(0, data.mActiveCount);
  }

  @Test
  public void androidViewModelFactoryBuildsModels() {
    Application app = RuntimeEnvironment.getApplication();
    AndroidViewModelFactory withApp = new AndroidViewModelFactory(app);
    // With an application, models that take one are built with it and plain models use the
    // no-argument constructor; the create that takes extras does the same.
    assertSame(app, ((AppModel) withApp.create(AppModel.class)).application);
    assertTrue(withApp.create(PlainModel.class) instanceof PlainModel);
    assertSame(app, ((AppModel) withApp.create(AppModel.class, new ExtrasMap())).application);

    // Without an application, the factory reads it from extras under NewInstanceFactory.a. If it
    // is absent, an AndroidViewModel comes back as null while a plain model is still built, and
    // create without extras throws IllegalStateException.
    AndroidViewModelFactory bare = new AndroidViewModelFactory(null);
    ExtrasMap extras = new ExtrasMap();
    extras.map.put(NewInstanceFactory.a, app);
    assertSame(app, ((AppModel) bare.create(AppModel.class, extras)).application);
    assertNull(bare.create(AppModel.class, new ExtrasMap()));
    assertTrue(bare.create(PlainModel.class, new ExtrasMap()) instanceof PlainModel);
    assertThrows(IllegalStateException.class, () -> bare.create(PlainModel.class));
    // A missing Application constructor surfaces as a RuntimeException caused by
    // NoSuchMethodException.
    RuntimeException e = assertThrows(RuntimeException.class, () -> withApp.create(NoAppConstructor.class));
    assertTrue(e.getCause() instanceof NoSuchMethodException);
  }

  @Test
  public void savedStateMergesOnceAndSaves() {
    Bundle handles = new Bundle();
    handles.putInt("a", 1);
    Bundle restored = new Bundle();
    // The registry is seeded with a bundle stored under the provider's key, so performRestore
    // finds it as restored state.
    restored.putBundle("androidx.lifecycle.internal.SavedStateHandlesProvider", handles);
    ViewModelStore store = new ViewModelStore();
    SavedStateHandlesProvider provider = new SavedStateHandlesProvider(new SavedStateRegistry(restored), () -> store);
    provider.c = new Bundle();
    provider.c.putInt("a", 0);
    provider.c.putInt("b", 2);

    // The restored values overlay the existing bundle, a going from 0 to 1 while b stays 2, and
    // the handles view model is created in the store under its key.
    provider.performRestore();
    assertEquals(1, provider.c.getInt("a"));
    assertEquals(2, provider.c.getInt("b"));
    ViewModel vm = store.get("androidx.lifecycle.internal.SavedStateHandlesVM");
    assertTrue(vm instanceof SavedStateHandlesVM);
    Bundle merged = provider.c;
    // A second performRestore keeps the same bundle, so merging happens once.
    provider.performRestore();
    assertSame(merged, provider.c);

    Bundle own = new Bundle();
    own.putString("x", "y");
    Map<String, SavedStateHandle> handlesVm = ((SavedStateHandlesVM) vm).handles;
    // h1 provides a non-empty bundle and h2 an empty one.
    handlesVm.put("h1", new SavedStateHandle(() -> own));
    handlesVm.put("h2", new SavedStateHandle(() -> Bundle.EMPTY));
    // saveState includes the merged values and each non-empty handle bundle under its key, omits
    // h2, and clears the restored flag.
    Bundle saved = provider.saveState();
    assertEquals(2, saved.getInt("b"));
    assertEquals("y", saved.getBundle("h1").getString("x"));
    assertFalse(saved.containsKey("h2"));
    assertFalse(provider.restored);
  }

  @Test
  public void actionsRunByKind() throws Exception {
    File file = new File("/tmp/store.preferences_pb");
    Set<String> paths = ActiveFiles.activePaths;
    paths.addAll(List.of(file.getPath(), "/tmp/other"));
    // Mode 1 removes only the given file's path from activePaths and returns Unit. The other path
    // is then removed by hand, which both checks it was left alone and cleans the shared static
    // set.
    assertSame(Unit.INSTANCE, new n0(file, 1).invoke());
    assertFalse(paths.contains(file.getPath()));
    assertTrue(paths.remove("/tmp/other"));

    boolean[] disposed = {false};
    // Mode 2 disposes the handle.
    new n0((kotlinx.coroutines.DisposableHandle) () -> disposed[0] = true, 2).invoke();
    assertTrue(disposed[0]);

    // Mode 3 returns the absolute file when its name ends in .preferences_pb, and throws
    // IllegalStateException for store.pb.
    assertEquals(new File("store.preferences_pb").getAbsoluteFile(),
        new n0(new o_2(new File("store.preferences_pb")), 3).invoke());
    assertThrows(IllegalStateException.class, () -> new n0(new o_2(new File("store.pb")), 3).invoke());
  }

  @Test
  public void observerAdapterForwardsAndComparesByDelegate() {
    List<Object> seen = new ArrayList<>();
    r_2 delegate = new r_2(v -> {
      seen.add(v);
      return Unit.INSTANCE;
    });
    u0_2 adapter = new u0_2(delegate);
    // The adapter forwards onChanged to the delegate. It equals, with an equal hash, another
    // adapter wrapping the same delegate, but not one with a different delegate.
    adapter.onChanged("v");
    assertEquals(List.of("v"), seen);
    assertEquals(adapter, new u0_2(delegate));
    assertEquals(adapter.hashCode(), new u0_2(delegate).hashCode());
    assertNotEquals(adapter, new u0_2(new r_2(v -> Unit.INSTANCE)));
  }
}
