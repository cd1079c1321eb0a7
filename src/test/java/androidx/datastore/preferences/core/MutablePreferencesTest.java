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
    b_2 prefs = new b_2(false);
    byte[] raw = {1, 2};
    Set<String> set = new HashSet<>(List.of("x"));
    prefs.e(name, "v");
    prefs.e(bytes, raw);
    prefs.f(tags, set);
    raw[0] = 9;
    set.add("y");
    assertEquals("v", prefs.c(name));
    assertTrue(prefs.b(bytes));
    prefs.c(bytes)[1] = 9;
    assertArrayEquals(new byte[] {1, 2}, prefs.c(bytes));
    assertEquals(Set.of("x"), prefs.c(tags));
    assertThrows(UnsupportedOperationException.class, () -> prefs.c(tags).add("z"));

    Map<Preferences.Key<?>, Object> out = prefs.a();
    ((byte[]) out.get(bytes))[0] = 7;
    assertArrayEquals(new byte[] {1, 2}, prefs.c(bytes));
    assertThrows(UnsupportedOperationException.class, () -> out.put(name, "w"));

    prefs.f(name, null);
    assertFalse(prefs.b(name));
    assertNull(prefs.c(name));
    assertEquals("{\n  bytes = 1, 2,\n  tags = [x]\n}", prefs.toString());
  }

  @Test
  public void refusesWritesOnceHandedBack() {
    b_2 prefs = new b_2(false);
    prefs.e(name, "v");
    ((AtomicBoolean) prefs.b.target).set(true);
    assertThrows(IllegalStateException.class, () -> prefs.e(name, "w"));
    assertEquals("v", prefs.c(name));
    assertThrows(IllegalStateException.class, () -> new b_2(true).e(name, "v"));
  }

  @Test
  public void comparesAndHashesBytesByContent() {
    b_2 one = new b_2(false);
    b_2 two = new b_2(false);
    one.e(bytes, new byte[] {1, 2});
    two.e(bytes, new byte[] {1, 2});
    assertEquals(one, two);
    assertEquals(one.hashCode(), two.hashCode());
    two.e(bytes, new byte[] {1, 3});
    assertNotEquals(one, two);
    two.f(bytes, null);
    two.e(name, "v");
    assertNotEquals(one, two);
    two.e(bytes, new byte[] {1, 2});
    assertNotEquals(one, two);
    one.e(name, "v");
    assertEquals(one, two);
  }
}
