/*
 * Checks a cursor factory built from a query object and a selector number against an in-memory
 * table of two rows. setUp creates and fills the table before each test, and tearDown closes the
 * database afterwards. Each test hands the factory to rawQueryWithFactory with null selection
 * arguments, so any binding seen in the results must come from the factory's query object.
 */
package androidx.sqlite.db.framework;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.*;
import androidx.sqlite.db.SupportSQLiteQuery;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sql.QueryBinder;

@RunWith(RobolectricTestRunner.class)
public class CursorFactoryTest {
  private static final String BY_NAME = "SELECT id FROM t WHERE name = ?";
  private static final String BY_ID_AND_DATA = "SELECT name FROM t WHERE id = ? AND data = ?";
  private SQLiteDatabase db;

  @Before
  public void setUp() {
    // A null path gives an in-memory database, so each test starts from the same two rows and
    // closing it discards them.
    db = SQLiteDatabase.create(null);
    db.execSQL("CREATE TABLE t (id INTEGER, name TEXT, data BLOB)");
    db.execSQL("INSERT INTO t VALUES (?, ?, ?)", new Object[] {1, "a", new byte[] {1}});
    db.execSQL("INSERT INTO t VALUES (?, ?, ?)", new Object[] {2, "b", new byte[] {2}});
  }

  @After
  public void tearDown() {
    db.close();
  }

  @Test
  public void supportQueryBindsItsArguments() {
    SupportSQLiteQuery query = new SupportSQLiteQuery() {
      public String getSql() {
        return BY_NAME;
      }

      public void bindTo(SQLiteProgram program) {
        program.bindString(1, "b");
      }
    };
    // Only bindTo supplies the "b" argument here, so reading id 2 shows the factory applied the
    // query's own binding.
    try (Cursor cursor = db.rawQueryWithFactory(new a_2(query, 0), query.getSql(), null, null)) {
      assertTrue(cursor.moveToFirst());
      assertEquals(2, cursor.getInt(0));
    }
  }

  @Test
  public void queryBinderBindsValuesByType() {
    try (Cursor cursor = db.rawQueryWithFactory(
        new a_2(new QueryBinder(2L, new byte[] {2}), 1), BY_ID_AND_DATA, null, null)) {
      assertTrue(cursor.moveToFirst());
      assertEquals("b", cursor.getString(0));
    }
    // Id 2 with blob {1} matches no row, since row 2 holds {2}; an empty cursor shows the blob was
    // compared by value and not ignored.
    try (Cursor cursor = db.rawQueryWithFactory(
        new a_2(new QueryBinder(2L, new byte[] {1}), 1), BY_ID_AND_DATA, null, null)) {
      assertEquals(0, cursor.getCount());
    }
    // An empty binder under selector 0 is expected to fail with ClassCastException.
    assertThrows(ClassCastException.class,
        () -> db.rawQueryWithFactory(new a_2(new QueryBinder(), 0), BY_NAME, null, null));
  }
}
