/*
 * Tests the content provider end to end through the application's ContentResolver under
 * Robolectric. One test checks the tables on disk against the *Colum constants, and six tests run
 * the same insert, query, update and delete round trip on each table. The rest check MIME types,
 * change notifications and refusal of bad input. assertServesTable drives the round trip and
 * relies on its table starting empty, with query, strings and values as the helpers shared across
 * tests.
 */
package com.valleren.lxcenter.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every call goes through the application's ContentResolver, which reaches DroidProvider from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class DroidProviderTest {

	/**
	 * Only the classes listed here are checked by the schema and MIME type tests; order does not
	 * matter.
	 */
	private static final Class<?>[] COLUMS = { IMGroupColum.class, IMColum.class,
			NotificationColum.class, LoginInfoColum.class, ContactColum.class,
			ContactTagColum.class };

	/** Static String constants of a *Colum class that are not column names. */
	private static final List<String> NOT_COLUMNS = List.of("TABLE_NAME",
			"CONTENT_TYPE", "CONTENT_ITEM_TYPE", "DEFAULT_SORT_ORDER", "_COUNT");

	/**
	 * JUnit builds a new instance for every test method, so each test reads the resolver of that
	 * test's application.
	 */
	private final ContentResolver resolver = RuntimeEnvironment.getApplication()
			.getContentResolver();

	@Test
	public void startOpensLxDbWithEveryTableAndColumn() throws Exception {
		// The first query makes the provider open the database, so the file exists before it is
		// read directly.
		assertNotNull(resolver.query(IMGroupColum.CONTENT_URI, null, null, null, null));

		String path = RuntimeEnvironment.getApplication().getDatabasePath("lx_db").getPath();
		// Opened read-only and closed by try-with-resources, so the check cannot change the schema
		// it inspects.
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null,
				SQLiteDatabase.OPEN_READONLY)) {
			for (Class<?> colum : COLUMS) {
				Set<String> declared = new HashSet<>();
				// getFields returns public fields, including inherited ones. Only static String
				// fields count, so a Uri constant such as CONTENT_URI is skipped by type.
				for (Field field : colum.getFields()) {
					if (field.getType() == String.class
							&& Modifier.isStatic(field.getModifiers())
							&& !NOT_COLUMNS.contains(field.getName())) {
						declared.add((String) field.get(null));
					}
				}
				String table = (String) colum.getField("TABLE_NAME").get(null);
				Set<String> present = new HashSet<>(strings(
						db.rawQuery("PRAGMA table_info(" + table + ")", null), "name"));
				// Comparing sets ignores order. The table name is the failure message, so a
				// constant with no column, or a column with no constant, names its table.
				assertEquals(table, declared, present);
			}
		}
	}

	/**
	 * Each of the six tests below runs the same round trip on one table, using a column that
	 * DBManager declares TEXT.
	 */
	@Test
	public void conversations() {
		assertServesTable(IMGroupColum.CONTENT_URI, IMGroupColum.MSG);
	}

	@Test
	public void messages() {
		assertServesTable(IMColum.CONTENT_URI, IMColum.MSG);
	}

	@Test
	public void notifications() {
		assertServesTable(NotificationColum.CONTENT_URI, NotificationColum.CONTENT);
	}

	@Test
	public void savedLogins() {
		assertServesTable(LoginInfoColum.CONTENT_URI, LoginInfoColum.USERNAME);
	}

	@Test
	public void contacts() {
		assertServesTable(ContactColum.CONTENT_URI, ContactColum.CNAME);
	}

	@Test
	public void contactTags() {
		assertServesTable(ContactTagColum.CONTENT_URI, ContactTagColum.TEXT);
	}

	@Test
	public void typesOfTablesAndRows() throws Exception {
		// Row 3 need not exist: the type comes from the shape of the URI, table or table/N, alone.
		for (Class<?> colum : COLUMS) {
			Uri uri = (Uri) colum.getField("CONTENT_URI").get(null);
			assertEquals(colum.getField("CONTENT_TYPE").get(null), resolver.getType(uri));
			assertEquals(colum.getField("CONTENT_ITEM_TYPE").get(null),
					resolver.getType(ContentUris.withAppendedId(uri, 3)));
		}
	}

	@Test
	public void observersHearEachChangeAndCursorsWatchTheirUri() {
		List<Uri> heard = new ArrayList<>();
		// Registered with notifyForDescendants true, so changes to row URIs under the table are
		// heard too. A null Handler makes onChange run on the notifying thread, so heard is filled
		// before the assertion reads it.
		resolver.registerContentObserver(IMColum.CONTENT_URI, true, new ContentObserver(null) {
			@Override
			public void onChange(boolean selfChange, Uri uri) {
				heard.add(uri);
			}
		});

		Uri row = resolver.insert(IMColum.CONTENT_URI, values(IMColum.MSG, "hi"));
		resolver.update(IMColum.CONTENT_URI, values(IMColum.MSG, "ho"), null, null);
		resolver.delete(row, null, null);
		// Insert reports the new row URI, while update and delete report the URI the caller
		// passed: here the table for the update and the row for the delete.
		assertEquals(List.of(row, IMColum.CONTENT_URI, row), heard);

		try (Cursor cursor = resolver.query(IMColum.CONTENT_URI, null, null, null, null)) {
			// Query cursors watch the table URI, so any change to the table reaches them.
			assertEquals(IMColum.CONTENT_URI, cursor.getNotificationUri());
		}
	}

	@Test
	public void wrongInputIsRefused() {
		// An unmatched path under the provider's authority. Every operation, including getType,
		// must throw IllegalArgumentException.
		Uri unknown = Uri.parse("content://com.valleren.industry10615/nothing");
		assertThrows(IllegalArgumentException.class,
				() -> resolver.query(unknown, null, null, null, null));
		assertThrows(IllegalArgumentException.class,
				() -> resolver.insert(unknown, values(IMColum.MSG, "x")));
		assertThrows(IllegalArgumentException.class,
				() -> resolver.update(unknown, values(IMColum.MSG, "x"), null, null));
		assertThrows(IllegalArgumentException.class, () -> resolver.delete(unknown, null, null));
		assertThrows(IllegalArgumentException.class, () -> resolver.getType(unknown));

		// Inserts are only accepted on a table URI, never on a row URI.
		assertThrows(IllegalArgumentException.class,
				() -> resolver.insert(ContentUris.withAppendedId(ContactColum.CONTENT_URI, 1),
						values(ContactColum.CNAME, "x")));
		// An insert with no values fails in SQLite instead of adding an empty row.
		assertThrows(SQLException.class,
				() -> resolver.insert(IMColum.CONTENT_URI, new ContentValues()));
	}

	/** Rows go in, come back (all and by …/N), change and go away, by …/N and by selection. */
	private void assertServesTable(Uri table, String column) {
		Uri first = resolver.insert(table, values(column, "a"));
		Uri second = resolver.insert(table, values(column, "b"));
		// Insert returns the table URI with the new _id appended; for example, id 1 gives table/1.
		assertEquals(ContentUris.withAppendedId(table, ContentUris.parseId(first)), first);

		// newest _id first unless a sort order is given
		assertEquals(List.of("b", "a"), query(table, null, null, null, column));
		// "_id ASC" reverses the default newest-first order.
		assertEquals(List.of("a", "b"), query(table, null, null, "_id ASC", column));
		// selection, arguments and projection honoured
		try (Cursor cursor = resolver.query(table, new String[] { column }, column + "=?",
				new String[] { "a" }, null)) {
			// The projection limits the cursor to the one requested column.
			assertEquals(1, cursor.getColumnCount());
			assertEquals(List.of("a"), strings(cursor, column));
		}
		// …/N is that row alone, and further narrowed by a selection
		assertEquals(List.of("b"), query(second, null, null, null, column));
		// The row URI and the selection combine: row b does not hold "a", so nothing matches.
		assertEquals(List.of(), query(second, column + "=?", new String[] { "a" }, null, column));

		// Changes row first from "a" to "c".
		assertEquals(1, resolver.update(first, values(column, "c"), null, null));
		// Row second holds "b", so the selection matches nothing and "x" is never written.
		assertEquals(0, resolver.update(second, values(column, "x"), column + "=?",
				new String[] { "a" }));
		assertEquals(1, resolver.update(table, values(column, "d"), column + "=?",
				new String[] { "b" }));
		// Newest first: second, now "d", comes before first, now "c".
		assertEquals(List.of("d", "c"), query(table, null, null, null, column));

		// Row first holds "c", so the selection "d" leaves it in place.
		assertEquals(0, resolver.delete(first, column + "=?", new String[] { "d" }));
		assertEquals(1, resolver.delete(first, null, null));
		assertEquals(1, resolver.delete(table, column + "=?", new String[] { "d" }));
		assertEquals(List.of(), query(table, null, null, null, column));
	}

	/**
	 * A null projection returns all columns; strings closes the cursor.
	 */
	private List<String> query(Uri uri, String selection, String[] args, String sortOrder,
			String column) {
		return strings(resolver.query(uri, null, selection, args, sortOrder), column);
	}

	/**
	 * Reads column from every row in cursor order. getColumnIndexOrThrow throws if the column is
	 * absent, and try (cursor) closes the cursor even when an assertion or read fails.
	 */
	private static List<String> strings(Cursor cursor, String column) {
		List<String> result = new ArrayList<>();
		try (cursor) {
			while (cursor.moveToNext()) {
				result.add(cursor.getString(cursor.getColumnIndexOrThrow(column)));
			}
		}
		return result;
	}

	private static ContentValues values(String column, String value) {
		ContentValues values = new ContentValues();
		values.put(column, value);
		return values;
	}
}
