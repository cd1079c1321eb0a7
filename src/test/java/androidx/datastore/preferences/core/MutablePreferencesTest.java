/*
 * Tests MutablePreferences, a map of typed keys that copies byte arrays and sets on the way in and
 * out and hands out read-only views. Setting a key to null removes it, writes are refused once the
 * frozen flag is set, and byte arrays are compared by content. The frozen flag is reached through
 * the AtomicBoolean held as the target of the frozen field.
 */
package androidx.datastore.preferences.core;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MutablePreferencesTest {
  private final Preferences.Key<String> name = new Preferences.Key<>("name");
  private final Preferences.Key<byte[]> bytes = new Preferences.Key<>("bytes");
  private final Preferences.Key<Set<String>> tags = new Preferences.Key<>("tags");

  @Test
  public void storesReadsCopiesAndRemoves() {
    MutablePreferences prefs = new MutablePreferences(false);
    byte[] raw = {1, 2};
    Set<String> set = new HashSet<>(List.of("x"));
    prefs.set(name, "v");
    prefs.set(bytes, raw);
    // Both the array and the set are copied on write, so the later edits to raw and set are not
    // seen.
    prefs.setUnchecked(tags, set);
    raw[0] = 9;
    set.add("y");
    assertEquals("v", prefs.get(name));
    assertTrue(prefs.contains(bytes));
    // get returns a fresh copy of a byte array, and the stored set cannot be modified.
    prefs.get(bytes)[1] = 9;
    assertArrayEquals(new byte[] {1, 2}, prefs.get(bytes));
    assertEquals(Set.of("x"), prefs.get(tags));
    assertThrows(UnsupportedOperationException.class, () -> prefs.get(tags).add("z"));

    // asMap also copies byte arrays, and the returned map is unmodifiable.
    Map<Preferences.Key<?>, Object> out = prefs.asMap();
    ((byte[]) out.get(bytes))[0] = 7;
    assertArrayEquals(new byte[] {1, 2}, prefs.get(bytes));
    assertThrows(UnsupportedOperationException.class, () -> out.put(name, "w"));

    // Setting null removes the key, and toString prints byte arrays element by element.
    prefs.setUnchecked(name, null);
    assertFalse(prefs.contains(name));
    assertNull(prefs.get(name));
    assertEquals("{\n  bytes = 1, 2,\n  tags = [x]\n}", prefs.toString());
  }

  @Test
  public void refusesWritesOnceHandedBack() {
    MutablePreferences prefs = new MutablePreferences(false);
    prefs.set(name, "v");
    ((AtomicBoolean) prefs.frozen.target).set(true);
    assertThrows(IllegalStateException.class, () -> prefs.set(name, "w"));
    assertEquals("v", prefs.get(name));
    assertThrows(IllegalStateException.class, () -> new MutablePreferences(true).set(name, "v"));
  }

  @Test
  public void comparesAndHashesBytesByContent() {
    MutablePreferences one = new MutablePreferences(false);
    MutablePreferences two = new MutablePreferences(false);
    one.set(bytes, new byte[] {1, 2});
    two.set(bytes, new byte[] {1, 2});
    // Equal byte arrays under the same key make equal maps with equal hashes; a different array, a
    // missing key or an extra key breaks equality.
    assertEquals(one, two);
    assertEquals(one.hashCode(), two.hashCode());
    two.set(bytes, new byte[] {1, 3});
    assertNotEquals(one, two);
    two.setUnchecked(bytes, null);
    two.set(name, "v");
    assertNotEquals(one, two);
    two.set(bytes, new byte[] {1, 2});
    assertNotEquals(one, two);
    one.set(name, "v");
    assertEquals(one, two);
  }
}
