/*
 * Tests protobuf-style message pieces: repeated-field builders, an enum setter with presence bits,
 * map merging, copy-on-write list helpers, the varint writer, byte slicing and an enum lookup that
 * switches on a mode. Default instances hold empty lists that are not mutable. Builders and
 * helpers copy or replace these on first write, so defaults stay untouched; several tests check
 * this by identity and by reading private fields through reflection. MultiModeHelper takes an
 * integer mode that decides which enum forNumber returns and what newSession yields.
 */
package ads.parse;

import static org.junit.Assert.*;

import app.ads.bridge.MultiModeHelper;
import dramerex.*;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.*;
import org.junit.Test;

public class ProtoPiecesTest {
  /**
   * Encodes one value through writeVarint and returns the bytes as lowercase hex for comparison.
   */
  private static String varint(long value, boolean zigZag) throws Exception {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    MultiModeHelper.writeVarint(value, new ip3(out), zigZag);
    StringBuilder hex = new StringBuilder();
    for (byte b : out.toByteArray()) hex.append(String.format("%02x", b));
    return hex.toString();
  }

  /**
   * Reads a private field by reflection, to check state the classes do not expose.
   */
  private static Object field(Class<?> type, String name, Object target) throws Exception {
    Field f = type.getDeclaredField(name);
    f.setAccessible(true);
    return f.get(target);
  }

  /**
   * Capacity is the length of the backing array, not the element count.
   */
  private static int capacity(Object intArray) throws Exception {
    return ((int[]) field(ProtoIntArray.class, "array", intArray)).length;
  }

  @Test
  public void repeatedFieldsAppendInOrderAndLeaveDefaultEmpty() {
    IdListsMessage def = new IdListsMessage();
    RepeatedFieldBuilder builder = new RepeatedFieldBuilder(def);
    // ArrayList and LinkedHashSet fix the input order, and each EnumEntry contributes its number,
    // so the expected lists keep insertion order across calls.
    builder.addAllEnumValues(new ArrayList<>(List.<EnumEntry>of(() -> 3, () -> 1)));
    builder.addAllEnumValues(new ArrayList<>(List.<EnumEntry>of(() -> 2)));
    builder.addAllTypeIds(new LinkedHashSet<>(List.of(9, 4)));
    // Holding the typeIds list from the first add lets the test check that the second add appends
    // to the same list instead of replacing it.
    ProtoList typeIds = IdListsMessage.getTypeIds((IdListsMessage) builder.instance);
    builder.addAllTypeIds(new LinkedHashSet<>(List.of(7)));
    builder.addAllPurposeIds(new LinkedHashSet<>(List.of(1, 2)));
    builder.addAllVendorIds(new LinkedHashSet<>(List.of(5)));
    builder.addAllSpecialIds(new LinkedHashSet<>(List.of(6, 8)));

    IdListsMessage msg = (IdListsMessage) builder.instance;
    // The builder writes to a copy, leaving all five lists of the default empty and not mutable.
    assertNotSame(def, msg);
    assertEquals(List.of(3, 1, 2), IdListsMessage.getEnumValues(msg));
    assertSame(typeIds, IdListsMessage.getTypeIds(msg));
    assertEquals(List.of(9, 4, 7), IdListsMessage.getTypeIds(msg));
    assertEquals(List.of(1, 2), IdListsMessage.getPurposeIds(msg));
    assertEquals(List.of(5), IdListsMessage.getVendorIds(msg));
    assertEquals(List.of(6, 8), IdListsMessage.getSpecialIds(msg));
    for (ProtoList list : List.of(IdListsMessage.getEnumValues(def), IdListsMessage.getTypeIds(def),
        IdListsMessage.getPurposeIds(def), IdListsMessage.getVendorIds(def), IdListsMessage.getSpecialIds(def))) {
      assertTrue(list.isEmpty());
      assertFalse(((AbstractProtoList) list).isMutable);
    }
  }

  @Test
  public void enumFieldStoresNumberAndOrsBitFour() throws Exception {
    SettingsMessage start = new SettingsMessage();
    // Adding the enum turns bitField 1 into 5, that is 1 | 4, while the original message keeps
    // bitField 1 and enumField 0.
    SettingsMessage.setBitField(start, 1);
    ProtoFieldBuilder builder = new ProtoFieldBuilder(start);
    builder.addNumber(() -> 7);
    SettingsMessage msg = (SettingsMessage) builder.instance;
    assertEquals(7, field(SettingsMessage.class, "enumField", msg));
    assertEquals(5, SettingsMessage.getBitField(msg));
    assertEquals(1, SettingsMessage.getBitField(start));
    assertEquals(0, field(SettingsMessage.class, "enumField", start));
  }

  @Test
  public void mapMergeCopiesImmutableTargetAndKeepsTargetForEmptySource() {
    ProtoMap frozen = new ProtoMap(Map.of("a", 1, "b", 2));
    frozen.isMutable = false;
    // An empty source returns the frozen target itself.
    assertSame(frozen, MapMerger.mergeMaps(frozen, new ProtoMap()));

    // A non-empty source with a frozen target yields a new mutable map in which source values win
    // on conflict, so b becomes 3; the frozen map keeps its entries.
    ProtoMap merged = MapMerger.mergeMaps(frozen, new ProtoMap(Map.of("b", 3, "c", 4)));
    assertNotSame(frozen, merged);
    assertTrue(merged.isMutable);
    assertEquals(Map.of("a", 1, "b", 3, "c", 4), merged);
    assertEquals(Map.of("a", 1, "b", 2), frozen);

    ProtoMap open = new ProtoMap(Map.of("a", 1));
    // A mutable target is updated in place and returned.
    assertSame(open, MapMerger.mergeMaps(open, new ProtoMap(Map.of("z", 0))));
    assertEquals(Map.of("a", 1, "z", 0), open);
  }

  @Test
  public void listHelpersSwapInMutableCopies() throws Exception {
    IdListsMessage msg = new IdListsMessage();
    // The field offset lets the helper read and write the list slot directly through the unsafe
    // accessor.
    long offset = UnsafeAccess.ACCESSOR.objectFieldOffset(IdListsMessage.class.getDeclaredField("enumValues"));
    // An empty list that is not mutable is replaced in the message by a mutable one of capacity
    // 10. A second call finds it mutable and returns it unchanged.
    ProtoList empty = RepeatedFieldHelper.getOrCreateList(offset, msg);
    assertSame(empty, IdListsMessage.getEnumValues(msg));
    assertTrue(((AbstractProtoList) empty).isMutable);
    assertEquals(10, capacity(empty));
    assertSame(empty, RepeatedFieldHelper.getOrCreateList(offset, msg));

    ProtoIntArray three = new ProtoIntArray(new int[] {4, 5, 6}, 3);
    three.isMutable = false;
    IdListsMessage.setEnumValues(msg, three);
    // A non-empty list that is not mutable is copied into the message with its capacity doubled, 3
    // elements giving 6; doubleCapacity gives the same result.
    ProtoList copy = RepeatedFieldHelper.getOrCreateList(offset, msg);
    assertNotSame(three, copy);
    assertSame(copy, IdListsMessage.getEnumValues(msg));
    assertEquals(List.of(4, 5, 6), copy);
    assertEquals(6, capacity(copy));

    ResizableList doubled = AdResponseParser.doubleCapacity(three);
    assertEquals(List.of(4, 5, 6), doubled);
    assertEquals(6, capacity(doubled));
  }

  @Test
  public void varintWriterMatchesKnownEncodings() throws Exception {
    // Each byte carries seven bits, low bits first, with the high bit set when more follow, so 128
    // is 0x80 then 0x01. Without zigzag, -1 takes all ten bytes. With zigzag, (n << 1) ^ (n >> 63)
    // maps -1 to 1 and 300 to 600, encoded d8 04.
    assertEquals("7f", varint(127, false));
    assertEquals("8001", varint(128, false));
    assertEquals("ffffffffffffffffff01", varint(-1, false));
    assertEquals("01", varint(-1, true));
    assertEquals("d804", varint(300, true));
  }

  @Test
  public void byteAccessAndCopies() {
    MultiModeHelper helper = new MultiModeHelper(0);
    byte[] data = {10, 20, 30, 40, 50};
    no3 bytes = new no3(data);
    // slice takes the start inclusive and the end exclusive, and holds its own bytes, so changing
    // data afterwards leaves the slice as it was.
    assertEquals(30, helper.byteAt(bytes, 2));
    no3 slice = helper.slice(bytes, 1, 4);
    assertArrayEquals(new byte[] {20, 30, 40}, slice.a);
    data[1] = 99;
    assertEquals(20, slice.a[0]);
    assertEquals(0, helper.slice(bytes, 5, 5).a.length);
    // A negative start, a start past the end, and an end past the length each throw
    // IndexOutOfBoundsException, while an empty range at the length is allowed.
    for (int[] bad : new int[][] {{-1, 2}, {3, 2}, {0, 6}}) {
      assertThrows(IndexOutOfBoundsException.class, () -> helper.slice(bytes, bad[0], bad[1]));
    }
    // copyFrom takes an offset and a length, gives the same result in modes 8 and 0, and sees the
    // earlier write of 99.
    assertArrayEquals(new byte[] {30, 40}, new MultiModeHelper(8).copyFrom(data, 2, 2));
    assertArrayEquals(new byte[] {99, 30}, helper.copyFrom(data, 1, 2));
  }

  @Test
  public void enumLookupsSessionsAndCursor() {
    // Each row holds a mode, a number and the expected constant, and the row itself is the failure
    // message. Mode 6 maps 5 to a named constant and 6 to UNSPECIFIED; modes 9, 10 and 12 likewise
    // pair a named value with UNRECOGNIZED or UNKNOWN.
    Object[][] cases = {
      {5, 9, gc2.USER_POPULATION_UNSPECIFIED}, {6, 5, s30.TAILORED_WARNING_SUSPICIOUS}, {6, 6, s30.UNSPECIFIED},
      {9, 8, qu0.FORMAT_SWIPEABLE_INTERSTITIAL}, {9, 9, qu0.UNRECOGNIZED}, {10, 0, wu0.TAG_UNKNOWN},
      {10, 1, wu0.UNRECOGNIZED}, {12, 1, up.COLLECTED_BIDDING_SIGNAL}, {12, 2, up.UNKNOWN}, {0, 3, ww.UNRECOGNIZED},
    };
    for (Object[] c : cases) {
      assertEquals(Arrays.toString(c), c[2], new MultiModeHelper((int) c[0]).forNumber((int) c[1]));
    }
    // A session made in mode 5 is a MultiModeHelper in mode 4.
    ParseSession session = new MultiModeHelper(5).newSession();
    assertEquals(4, ((MultiModeHelper) session).mode);
    MultiModeHelper helper = new MultiModeHelper(0);
    // accepts is true for a supplier giving a String and false for one giving an Integer.
    assertTrue(helper.accepts(() -> "text"));
    assertFalse(helper.accepts(() -> 1));
  }
}
