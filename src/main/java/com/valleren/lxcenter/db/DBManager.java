/*
 * Builds the app's SQLite schema the first time the database file is created. onCreate calls
 * createTable once per table, passing the table name and a "name TYPE" definition for each column,
 * and createTable joins these into one CREATE TABLE statement. SQLiteOpenHelper compares VERSION
 * with the version stored in the file to decide whether to call onCreate or onUpgrade, so onCreate
 * only runs on a file that has no tables yet.
 */
package com.valleren.lxcenter.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库: one table per *Colum class, each with _id and every column that the class names.
 */
public class DBManager extends SQLiteOpenHelper {

	/**
	 * SQLiteOpenHelper stores this number in the database file. Raising it makes the next open of
	 * an existing file call onUpgrade instead of onCreate, so tables already on disk never see a
	 * schema change made in onCreate alone.
	 */
	private static final int VERSION = 1;

	/**
	 * name is the database file name under the app's databases directory. Opening is lazy: the
	 * file is only created on the first getWritableDatabase or getReadableDatabase call.
	 */
	public DBManager(Context context, String name) {
		// A null factory gives the default cursor type.
		super(context, name, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Each column list must match, name for name, the public static String constants of its
		// *Colum class apart from the ones the test excludes. Otherwise
		// startOpensLxDbWithEveryTableAndColumn fails for that table.
		createTable(db, IMGroupColum.TABLE_NAME,
				IMGroupColum.MSG + " TEXT",
				IMGroupColum.ACCOUNTID + " TEXT",
				IMGroupColum.TYPE + " INTEGER",
				IMGroupColum.GROUPID + " TEXT",
				IMGroupColum.RIDS + " TEXT",
				IMGroupColum.STATUS + " INTEGER",
				IMGroupColum.CREATETIME + " INTEGER",
				IMGroupColum.LATESTTIME + " INTEGER",
				IMGroupColum.NEWMSGCOUNT + " INTEGER",
				IMGroupColum.GROUPNAME + " TEXT",
				IMGroupColum.IMGROUPNAME + " TEXT",
				IMGroupColum.IMGROUPID + " TEXT",
				IMGroupColum.IMGROUPNUM + " INTEGER",
				IMGroupColum.EXT_1 + " TEXT",
				IMGroupColum.EXT_2 + " TEXT",
				IMGroupColum.EXT_3 + " TEXT");

		// Columns carry only an SQLite type affinity, with no NOT NULL or DEFAULT. Every column
		// therefore accepts null, and a row may hold any subset of them.
		createTable(db, IMColum.TABLE_NAME,
				IMColum.STATUS + " INTEGER",
				IMColum.ACCOUNTID + " TEXT",
				IMColum.MSG + " TEXT",
				IMColum.IMID + " TEXT",
				IMColum.TYPE + " INTEGER",
				IMColum.DATE + " INTEGER",
				IMColum.GROUPID + " TEXT",
				IMColum.FROMACCOUNTID + " TEXT",
				IMColum.TOACCCOUNTID + " TEXT",
				IMColum.FILETYPE + " INTEGER",
				IMColum.FILEPATH + " TEXT",
				IMColum.FILEIMAGEPATH + " TEXT",
				IMColum.FILETIME + " INTEGER",
				IMColum.IMGROUPID + " TEXT",
				IMColum.FILENAME + " TEXT",
				IMColum.FILESIZE + " INTEGER",
				IMColum.SHAREURLS + " TEXT",
				IMColum.EXT_1 + " TEXT",
				IMColum.EXT_2 + " TEXT",
				IMColum.EXT_3 + " TEXT");

		createTable(db, NotificationColum.TABLE_NAME,
				NotificationColum.ACCOUNTID + " TEXT",
				NotificationColum.SACCOUNTID + " TEXT",
				NotificationColum.SACCOUNTNAME + " TEXT",
				NotificationColum.SACCOUNTLOGO + " TEXT",
				NotificationColum.UID + " TEXT",
				NotificationColum.CHANNELTYPE + " INTEGER",
				NotificationColum.SENDERID + " TEXT",
				NotificationColum.MESSAGEID + " TEXT",
				NotificationColum.CONTENT + " TEXT",
				NotificationColum.TYPE + " INTEGER",
				NotificationColum.CONTENTDES + " TEXT",
				NotificationColum.APPID + " TEXT",
				NotificationColum.APPTYPE + " INTEGER",
				NotificationColum.TOTOLTYPE + " INTEGER",
				NotificationColum.SPACEID + " TEXT",
				NotificationColum.INVITEAID + " TEXT",
				NotificationColum.JSONDESC + " TEXT",
				NotificationColum.CREATETIME + " INTEGER",
				NotificationColum.EXPIRETIME + " INTEGER",
				NotificationColum.ISREAD + " INTEGER",
				NotificationColum.SUBTYPE + " INTEGER",
				NotificationColum.PAGEJSON + " TEXT",
				NotificationColum.DESC + " TEXT",
				NotificationColum.CANRESPONSE + " INTEGER",
				NotificationColum.STATUS + " INTEGER",
				NotificationColum.RESSTATUS + " INTEGER",
				NotificationColum.EXTEND_1 + " TEXT",
				NotificationColum.EXTEND_2 + " TEXT",
				NotificationColum.EXTEND_3 + " TEXT",
				NotificationColum.ORIGINALCONTENT + " TEXT",
				NotificationColum.ORIGINALCREATETIME + " INTEGER",
				NotificationColum.ORIGINALIMG + " TEXT",
				NotificationColum.ORIGINALSMALLIMG + " TEXT",
				NotificationColum.ORIGINALFILETYPE + " INTEGER",
				NotificationColum.ORIGINALFILE + " TEXT",
				NotificationColum.ORIGINALFILENAME + " TEXT",
				NotificationColum.TARGETACCID + " TEXT",
				NotificationColum.TARGETNAME + " TEXT",
				NotificationColum.TARGETLOGO + " TEXT",
				NotificationColum.ORIGINALACCID + " TEXT",
				NotificationColum.ORIGINALNAME + " TEXT",
				NotificationColum.ORIGINALLOGO + " TEXT");

		createTable(db, LoginInfoColum.TABLE_NAME,
				LoginInfoColum.USERNAME + " TEXT",
				LoginInfoColum.PASSWORD + " TEXT",
				LoginInfoColum.SAVEPASS + " INTEGER",
				LoginInfoColum.AUTOLOGIN + " INTEGER",
				LoginInfoColum.INFO + " TEXT",
				LoginInfoColum.CURRENT + " INTEGER",
				LoginInfoColum.AUTHTYPE + " INTEGER");

		createTable(db, ContactColum.TABLE_NAME,
				ContactColum.ACCOUNTID + " TEXT",
				ContactColum.CONTACTID + " TEXT",
				ContactColum.TYPE + " INTEGER",
				ContactColum.STATUS + " INTEGER",
				ContactColum.LOGO + " TEXT",
				ContactColum.GENDER + " INTEGER",
				ContactColum.DES + " TEXT",
				ContactColum.CREATETIME + " INTEGER",
				ContactColum.CNAME + " TEXT",
				ContactColum.MNAME + " TEXT",
				ContactColum.MOBILES + " TEXT",
				ContactColum.EMAILS + " TEXT",
				ContactColum.MSORTKEY + " TEXT",
				ContactColum.CSORTKEY + " TEXT",
				ContactColum.MFALPHA + " TEXT",
				ContactColum.CFALPHA + " TEXT",
				ContactColum.AUTHTYPE + " INTEGER",
				ContactColum.MID + " TEXT",
				ContactColum.VERSION + " INTEGER",
				ContactColum.EXTJSON + " TEXT",
				ContactColum.EXT_1 + " TEXT",
				ContactColum.EXT_2 + " TEXT");

		createTable(db, ContactTagColum.TABLE_NAME,
				ContactTagColum.ACCOUNTID + " TEXT",
				ContactTagColum.GROUPID + " TEXT",
				ContactTagColum.CONTACTIDS + " TEXT",
				ContactTagColum.TYPE + " INTEGER",
				ContactTagColum.TEXT + " TEXT",
				ContactTagColum.PY + " TEXT",
				ContactTagColum.DATE + " INTEGER",
				ContactTagColum.STATUS + " INTEGER",
				ContactTagColum.EXT_1 + " TEXT");
	}

	/**
	 * Runs with the stored and new VERSION when they differ. Because it does nothing, an existing
	 * file keeps its tables exactly as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// VERSION 1 is the only schema so far: there is nothing to migrate.
	}

	/**
	 * Example: createTable(db, "t", "a TEXT", "b INTEGER") runs CREATE TABLE t (_id INTEGER
	 * PRIMARY KEY AUTOINCREMENT, a TEXT, b INTEGER).
	 */
	private static void createTable(SQLiteDatabase db, String table,
			String... columns) {
		// Every table gets _id first. AUTOINCREMENT stops SQLite from reusing the _id of a deleted
		// row, so a row URI ending in that id never comes to name a later row.
		StringBuilder sql = new StringBuilder("CREATE TABLE ").append(table)
				.append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
		// With no columns the loop adds nothing and the table holds only _id.
		for (String column : columns) {
			sql.append(", ").append(column);
		}
		// execSQL throws SQLException on a bad statement. Inside onCreate that aborts
		// SQLiteOpenHelper's surrounding transaction, so no partial schema is kept.
		db.execSQL(sql.append(')').toString());
	}
}
