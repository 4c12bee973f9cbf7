/*
 * Exposes the app's local SQLite tables (conversations, messages, notifications, login info,
 * contacts and contact tags) through one ContentProvider. A static UriMatcher turns each URI into
 * a code, and every table has a collection code plus an item code for a trailing numeric id.
 * query, getType, insert, delete and update all switch on that code to choose the table and, for
 * item codes, to add an _id filter. Every operation uses the one DBManager created in onCreate and
 * asks it for a writable database each time. Writes notify the URI they were given, and query
 * registers its cursor on its own URI, so open cursors learn of later changes.
 */
package com.valleren.lxcenter.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

public class DroidProvider extends ContentProvider {

	/**
	 * Created once in onCreate and shared by every operation; each call fetches a writable
	 * database from it, reads included.
	 */
	private DBManager mOpenHelper;

	/**
	 * Match codes come in pairs: an odd code for a table's collection path and the next even code
	 * for the same path followed by a numeric id. A URI matching neither gives NO_MATCH, which
	 * every switch below sends to its default branch, where an IllegalArgumentException is thrown.
	 */
	private static final int IMGROUP = 1;
	private static final int IMGROUP_ID = 2;

	private static final int IM = 3;
	private static final int IM_ID = 4;

	private static final int NOTIFI = 5;
	private static final int NOTIFI_ID = 6;

	private static final int CONTACT = 7;
	private static final int CONTACT_ID = 8;

	private static final int CTAG = 9;
	private static final int CTAG_ID = 10;
	
	private static final int LOGININFO = 11;
	private static final int LOGININFO_ID = 12;

	private static final UriMatcher sUriMatcher;

	/**
	 * Identity maps, each column name mapped to itself, handed to SQLiteQueryBuilder. Once a map
	 * is set, a requested column absent from it is rejected, and a null projection selects every
	 * column in the map. Contacts and contact tags have no map, so their queries use the caller's
	 * projection as given.
	 */
	private static HashMap<String, String> sProjectionMap_IMGroup;
	private static HashMap<String, String> sProjectionMap_IM;
	private static HashMap<String, String> sProjectionMap_Notifi;
	private static HashMap<String, String> sProjectionMap_LoginInfo;
	

	static {
		// The root matches nothing. Each addURI below ties the authority and a path to a code,
		// with # matching one numeric segment, so t_im/42 gives IM_ID while t_im/abc gives no
		// match.
		sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

		sUriMatcher.addURI("com.valleren.industry10615",
				"t_im_conversation",IMGROUP);

		sUriMatcher.addURI("com.valleren.industry10615",
				"t_im_conversation/#",IMGROUP_ID);

		sUriMatcher.addURI("com.valleren.industry10615", "t_im", IM);

		sUriMatcher.addURI("com.valleren.industry10615", "t_im/#", IM_ID);

		sUriMatcher.addURI("com.valleren.industry10615", "tnotification", NOTIFI);

		sUriMatcher
				.addURI("com.valleren.industry10615",
						"tnotification/#", NOTIFI_ID);

		sUriMatcher.addURI("com.valleren.industry10615", "t_contact", CONTACT);

		sUriMatcher.addURI("com.valleren.industry10615", "t_contact/#", CONTACT_ID);

		sUriMatcher.addURI("com.valleren.industry10615", "t_ctag", CTAG);

		sUriMatcher.addURI("com.valleren.industry10615", "t_ctag/#", CTAG_ID);

		sUriMatcher.addURI("com.valleren.industry10615", "logininfo", LOGININFO);
		
		sUriMatcher.addURI("com.valleren.industry10615", "logininfo/#", LOGININFO_ID);

		// Each map must list every column a query may name. A column that exists in the table but
		// is missing here cannot be selected through this provider.
		sProjectionMap_IMGroup = new HashMap<String, String>();
		sProjectionMap_IMGroup.put(IMGroupColum.ID,
				IMGroupColum.ID);
		sProjectionMap_IMGroup.put(IMGroupColum.MSG,
				IMGroupColum.MSG);
		sProjectionMap_IMGroup.put(IMGroupColum.ACCOUNTID,
				IMGroupColum.ACCOUNTID);
		sProjectionMap_IMGroup.put(IMGroupColum.TYPE,
				IMGroupColum.TYPE);
		sProjectionMap_IMGroup.put(IMGroupColum.GROUPID,
				IMGroupColum.GROUPID);
		sProjectionMap_IMGroup.put(IMGroupColum.RIDS,
				IMGroupColum.RIDS);
		sProjectionMap_IMGroup.put(IMGroupColum.STATUS,
				IMGroupColum.STATUS);
		sProjectionMap_IMGroup.put(IMGroupColum.CREATETIME,
				IMGroupColum.CREATETIME);
		sProjectionMap_IMGroup.put(IMGroupColum.LATESTTIME,
				IMGroupColum.LATESTTIME);
		sProjectionMap_IMGroup.put(IMGroupColum.NEWMSGCOUNT,
				IMGroupColum.NEWMSGCOUNT);
		sProjectionMap_IMGroup.put(IMGroupColum.GROUPNAME,
				IMGroupColum.GROUPNAME);
		sProjectionMap_IMGroup.put(IMGroupColum.IMGROUPNAME,
				IMGroupColum.IMGROUPNAME);
		sProjectionMap_IMGroup.put(IMGroupColum.IMGROUPID,
				IMGroupColum.IMGROUPID);
		sProjectionMap_IMGroup.put(IMGroupColum.IMGROUPNUM,
				IMGroupColum.IMGROUPNUM);

		sProjectionMap_IMGroup.put(IMGroupColum.EXT_1, IMGroupColum.EXT_1);
		sProjectionMap_IMGroup.put(IMGroupColum.EXT_2, IMGroupColum.EXT_2);
		sProjectionMap_IMGroup.put(IMGroupColum.EXT_3, IMGroupColum.EXT_3);

		sProjectionMap_IM = new HashMap<String, String>();
		sProjectionMap_IM.put(IMColum.ID, IMColum.ID);
		sProjectionMap_IM.put(IMColum.MSG, IMColum.MSG);
		sProjectionMap_IM.put(IMColum.ACCOUNTID,
				IMColum.ACCOUNTID);
		sProjectionMap_IM.put(IMColum.IMID, IMColum.IMID);
		sProjectionMap_IM.put(IMColum.DATE, IMColum.DATE);
		sProjectionMap_IM.put(IMColum.TYPE, IMColum.TYPE);
		sProjectionMap_IM.put(IMColum.GROUPID, IMColum.GROUPID);
		sProjectionMap_IM.put(IMColum.FROMACCOUNTID,
				IMColum.FROMACCOUNTID);
		sProjectionMap_IM.put(IMColum.TOACCCOUNTID,
				IMColum.TOACCCOUNTID);
		sProjectionMap_IM.put(IMColum.STATUS, IMColum.STATUS);
		// file
		sProjectionMap_IM.put(IMColum.FILETYPE, IMColum.FILETYPE);
		sProjectionMap_IM.put(IMColum.FILEPATH, IMColum.FILEPATH);
		sProjectionMap_IM.put(IMColum.FILEIMAGEPATH,
				IMColum.FILEIMAGEPATH);
		sProjectionMap_IM.put(IMColum.FILETIME, IMColum.FILETIME);
		sProjectionMap_IM.put(IMColum.IMGROUPID, IMColum.IMGROUPID);
		sProjectionMap_IM.put(IMColum.FILENAME, IMColum.FILENAME);
		sProjectionMap_IM.put(IMColum.FILESIZE, IMColum.FILESIZE);
		sProjectionMap_IM
				.put(IMColum.SHAREURLS, IMColum.SHAREURLS);
		sProjectionMap_IM.put(IMColum.EXT_1, IMColum.EXT_1);
		sProjectionMap_IM.put(IMColum.EXT_2, IMColum.EXT_2);
		sProjectionMap_IM.put(IMColum.EXT_3, IMColum.EXT_3);

		sProjectionMap_Notifi = new HashMap<String, String>();
		sProjectionMap_Notifi.put(NotificationColum.ID,
				NotificationColum.ID);
		sProjectionMap_Notifi.put(NotificationColum.ACCOUNTID,
				NotificationColum.ACCOUNTID);
		sProjectionMap_Notifi.put(NotificationColum.TYPE,
				NotificationColum.TYPE);
		sProjectionMap_Notifi.put(NotificationColum.TOTOLTYPE,
				NotificationColum.TOTOLTYPE);
		sProjectionMap_Notifi.put(NotificationColum.STATUS,
				NotificationColum.STATUS);
		sProjectionMap_Notifi.put(NotificationColum.ISREAD,
				NotificationColum.ISREAD);
		sProjectionMap_Notifi.put(NotificationColum.RESSTATUS,
				NotificationColum.RESSTATUS);
		sProjectionMap_Notifi.put(NotificationColum.CREATETIME,
				NotificationColum.CREATETIME);
		sProjectionMap_Notifi.put(NotificationColum.SACCOUNTID,
				NotificationColum.SACCOUNTID);
		sProjectionMap_Notifi.put(NotificationColum.SACCOUNTNAME,
				NotificationColum.SACCOUNTNAME);
		sProjectionMap_Notifi.put(NotificationColum.SACCOUNTLOGO,
				NotificationColum.SACCOUNTLOGO);
		sProjectionMap_Notifi.put(NotificationColum.EXPIRETIME,
				NotificationColum.EXPIRETIME);
		sProjectionMap_Notifi.put(NotificationColum.DESC,
				NotificationColum.DESC);
		sProjectionMap_Notifi.put(NotificationColum.CONTENT,
				NotificationColum.CONTENT);
		sProjectionMap_Notifi.put(NotificationColum.CANRESPONSE,
				NotificationColum.CANRESPONSE);
		sProjectionMap_Notifi.put(NotificationColum.CONTENTDES,
				NotificationColum.CONTENTDES);
		sProjectionMap_Notifi.put(NotificationColum.MESSAGEID,
				NotificationColum.MESSAGEID);
		sProjectionMap_Notifi.put(NotificationColum.SENDERID,
				NotificationColum.SENDERID);
		sProjectionMap_Notifi.put(NotificationColum.APPTYPE,
				NotificationColum.APPTYPE);
		sProjectionMap_Notifi.put(NotificationColum.APPID,
				NotificationColum.APPID);
		sProjectionMap_Notifi.put(NotificationColum.UID,
				NotificationColum.UID);
		sProjectionMap_Notifi.put(NotificationColum.SPACEID,
				NotificationColum.SPACEID);
		sProjectionMap_Notifi.put(NotificationColum.EXTEND_1,
				NotificationColum.EXTEND_1);
		sProjectionMap_Notifi.put(NotificationColum.EXTEND_2,
				NotificationColum.EXTEND_2);
		sProjectionMap_Notifi.put(NotificationColum.EXTEND_3,
				NotificationColum.EXTEND_3);
		sProjectionMap_Notifi.put(NotificationColum.ORIGINALCONTENT,
				NotificationColum.ORIGINALCONTENT);
		sProjectionMap_Notifi.put(NotificationColum.ORIGINALCREATETIME,
				NotificationColum.ORIGINALCREATETIME);
		sProjectionMap_Notifi.put(NotificationColum.ORIGINALFILE,
				NotificationColum.ORIGINALFILE);
		sProjectionMap_Notifi.put(NotificationColum.ORIGINALFILENAME,
				NotificationColum.ORIGINALFILENAME);
		sProjectionMap_Notifi.put(NotificationColum.ORIGINALFILETYPE,
				NotificationColum.ORIGINALFILETYPE);
		sProjectionMap_Notifi.put(NotificationColum.ORIGINALIMG,
				NotificationColum.ORIGINALIMG);
		sProjectionMap_Notifi.put(NotificationColum.ORIGINALSMALLIMG,
				NotificationColum.ORIGINALSMALLIMG);
		sProjectionMap_Notifi.put(NotificationColum.JSONDESC,
				NotificationColum.JSONDESC);

		sProjectionMap_LoginInfo = new HashMap<String, String>();
		sProjectionMap_LoginInfo.put(LoginInfoColum.ID,
				LoginInfoColum.ID);
		sProjectionMap_LoginInfo.put(LoginInfoColum.USERNAME,
				LoginInfoColum.USERNAME);
		sProjectionMap_LoginInfo.put(LoginInfoColum.PASSWORD,
				LoginInfoColum.PASSWORD);
		sProjectionMap_LoginInfo.put(LoginInfoColum.SAVEPASS,
				LoginInfoColum.SAVEPASS);
		sProjectionMap_LoginInfo.put(LoginInfoColum.AUTOLOGIN,
				LoginInfoColum.AUTOLOGIN);
		sProjectionMap_LoginInfo.put(LoginInfoColum.INFO,
				LoginInfoColum.INFO);
		sProjectionMap_LoginInfo.put(LoginInfoColum.CURRENT,
				LoginInfoColum.CURRENT);
		sProjectionMap_LoginInfo.put(LoginInfoColum.AUTHTYPE,
				LoginInfoColum.AUTHTYPE);
	}

	public DroidProvider() {
	}

	@Override
	public boolean onCreate() {
		// Only builds the helper with the database name lx_db; every method below fetches its
		// database from it when it runs.
		mOpenHelper = new DBManager(getContext(), "lx_db");
		return true;
	}

	/**
	 * Builds the query in two passes over the same match code. The first pass picks the table and
	 * sort order; the second adds the projection map and, for item URIs, the row filter.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

		String finalSortOrder;

		// A null or empty sortOrder falls back to the table's DEFAULT_SORT_ORDER, which is _id
		// DESC for every table here.
		switch (sUriMatcher.match(uri)) {
		case IMGROUP:
		case IMGROUP_ID:
			qb.setTables(IMGroupColum.TABLE_NAME);
			finalSortOrder = TextUtils.isEmpty(sortOrder) ? IMGroupColum.DEFAULT_SORT_ORDER
					: sortOrder;
			break;
		case IM:
		case IM_ID:
			qb.setTables(IMColum.TABLE_NAME);
			finalSortOrder = TextUtils.isEmpty(sortOrder) ? IMColum.DEFAULT_SORT_ORDER
					: sortOrder;
			break;
		case NOTIFI:
		case NOTIFI_ID:
			qb.setTables(NotificationColum.TABLE_NAME);
			finalSortOrder = TextUtils.isEmpty(sortOrder) ? NotificationColum.DEFAULT_SORT_ORDER
					: sortOrder;
			break;
		case LOGININFO:
		case LOGININFO_ID:
			qb.setTables(LoginInfoColum.TABLE_NAME);
			finalSortOrder = TextUtils.isEmpty(sortOrder) ? LoginInfoColum.DEFAULT_SORT_ORDER
					: sortOrder;
			break;
		case CONTACT:
		case CONTACT_ID:
			qb.setTables(ContactColum.TABLE_NAME);
			finalSortOrder = TextUtils.isEmpty(sortOrder) ? ContactColum.DEFAULT_SORT_ORDER
					: sortOrder;
			break;
		case CTAG:
		case CTAG_ID:
			qb.setTables(ContactTagColum.TABLE_NAME);
			finalSortOrder = TextUtils.isEmpty(sortOrder) ? ContactTagColum.DEFAULT_SORT_ORDER
					: sortOrder;
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		// For the conversation, message, notification and login tables, the id from path segment 1
		// is appended to the builder's own WHERE, which the builder ANDs with the caller's
		// selection. For contacts and tags the id becomes a bound argument instead. For example,
		// t_contact/5 with selection type=? and args {1} runs (type=?) AND (_id=?) with {1, 5}.
		switch (sUriMatcher.match(uri)) {
		case IMGROUP:
			qb.setProjectionMap(sProjectionMap_IMGroup);
			break;
		case IMGROUP_ID:
			qb.setProjectionMap(sProjectionMap_IMGroup);
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;
		case IM:
			qb.setProjectionMap(sProjectionMap_IM);
			break;
		case IM_ID:
			qb.setProjectionMap(sProjectionMap_IM);
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;
		case NOTIFI:
			qb.setProjectionMap(sProjectionMap_Notifi);
			break;
		case NOTIFI_ID:
			qb.setProjectionMap(sProjectionMap_Notifi);
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;
		case LOGININFO:
			qb.setProjectionMap(sProjectionMap_LoginInfo);
			break;
		case LOGININFO_ID:
			qb.setProjectionMap(sProjectionMap_LoginInfo);
			qb.appendWhere("_id=" + uri.getPathSegments().get(1));
			break;
		// No projection map is set here, so the requested columns reach SQLite unchanged.
		case CONTACT:
		case CTAG:
			break;
		case CONTACT_ID:
		case CTAG_ID:
			selection = whereWithId(selection);
			selectionArgs = argsWithId(uri, selectionArgs);
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		// The same writable handle serves this read as well as the writes below.
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		Cursor c = qb.query(db, projection, selection, selectionArgs, null,
				null, finalSortOrder);

		// Cursor observers also hear changes to ancestor and descendant URIs. A cursor on
		// t_contact therefore hears an insert that notifies t_contact/12, and a cursor on
		// t_contact/12 hears a delete that notifies t_contact.
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	/**
	 * Returns the dir MIME type for collection codes and the item type for id codes, so a resolver
	 * can tell a list from a single row. Unknown URIs throw rather than return null.
	 */
	@Override
	public String getType(Uri uri) {
		String type;
		switch (sUriMatcher.match(uri)) {
		case IMGROUP:
			type = IMGroupColum.CONTENT_TYPE;
			break;
		case IMGROUP_ID:
			type = IMGroupColum.CONTENT_ITEM_TYPE;
			break;
		case IM:
			type = IMColum.CONTENT_TYPE;
			break;
		case IM_ID:
			type = IMColum.CONTENT_ITEM_TYPE;
			break;
		case NOTIFI:
			type = NotificationColum.CONTENT_TYPE;
			break;
		case NOTIFI_ID:
			type = NotificationColum.CONTENT_ITEM_TYPE;
			break;
		case LOGININFO:
			type = LoginInfoColum.CONTENT_TYPE;
			break;
		case LOGININFO_ID:
			type = LoginInfoColum.CONTENT_ITEM_TYPE;
			break;
		case CONTACT:
			type = ContactColum.CONTENT_TYPE;
			break;
		case CONTACT_ID:
			type = ContactColum.CONTENT_ITEM_TYPE;
			break;
		case CTAG:
			type = ContactTagColum.CONTENT_TYPE;
			break;
		case CTAG_ID:
			type = ContactTagColum.CONTENT_ITEM_TYPE;
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		return type;
	}

	/**
	 * Accepts only collection URIs. An item URI such as t_im/3 falls to the default branch and
	 * throws, because the row id comes from SQLite and not from the caller.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues initialValues) {
		ContentValues values;
		String tb = "";
		switch (sUriMatcher.match(uri)) {
		case IMGROUP:
			tb = IMGroupColum.TABLE_NAME;
			break;
		case IM:
			tb = IMColum.TABLE_NAME;
			break;
		case NOTIFI:
			tb = NotificationColum.TABLE_NAME;
			break;
		case LOGININFO:
			tb = LoginInfoColum.TABLE_NAME;
			break;
		case CONTACT:
			tb = ContactColum.TABLE_NAME;
			break;
		case CTAG:
			tb = ContactTagColum.TABLE_NAME;
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		// Works on a copy, so the caller's ContentValues is not modified here; null becomes an
		// empty set.
		if (initialValues != null) {
			values = new ContentValues(initialValues);
		} else {
			values = new ContentValues();
		}

		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		// No null-column hack is given, so an empty value set cannot form a valid INSERT;
		// db.insert then returns -1 and the SQLException below follows.
		long rowId = db.insert(tb, null, values);
		// db.insert returns -1 on failure. A positive id, e.g. 12 on t_contact, yields
		// t_contact/12, which is both notified and returned.
		if (rowId > 0) {
			Uri rowUri = ContentUris.withAppendedId(uri, rowId);
			getContext().getContentResolver().notifyChange(rowUri, null);
			return rowUri;
		}

		throw new SQLException("Failed to insert row into " + uri);
	}

	/**
	 * Collection URIs pass the caller's where and args straight through, and a null where deletes
	 * every row of the table. Item URIs narrow the delete to one row. For the conversation,
	 * message, notification and login tables, the id is written into the SQL as _id=<id> AND
	 * (where); for example, t_im/7 with where status=? gives _id=7 AND (status=?). Contacts and
	 * tags bind the id through whereWithId and argsWithId instead. The URI is notified even when
	 * nothing was deleted.
	 */
	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		String finalWhere;
		int count = 0;
		switch (sUriMatcher.match(uri)) {
		case IMGROUP:
			count = db.delete(IMGroupColum.TABLE_NAME, where, whereArgs);
			break;
		case IMGROUP_ID:
			// Declared in this case but reused by the later cases, which share the switch's scope.
			String rowId = uri.getPathSegments().get(1);
			finalWhere = IMGroupColum.ID
					+ "="
					+ rowId
					+ (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : "");
			count = db.delete(IMGroupColum.TABLE_NAME, finalWhere, whereArgs);
			break;
		case IM:
			count = db.delete(IMColum.TABLE_NAME, where, whereArgs);
			break;
		case IM_ID:
			rowId = uri.getPathSegments().get(1);
			finalWhere = IMColum.ID
					+ "="
					+ rowId
					+ (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : "");
			count = db.delete(IMColum.TABLE_NAME, finalWhere, whereArgs);
			break;
		case NOTIFI:
			count = db.delete(NotificationColum.TABLE_NAME, where, whereArgs);
			break;
		case NOTIFI_ID:
			rowId = uri.getPathSegments().get(1);
			finalWhere = NotificationColum.ID
					+ "="
					+ rowId
					+ (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : "");
			count = db.delete(NotificationColum.TABLE_NAME, finalWhere,
					whereArgs);
			break;
		case LOGININFO:
			count = db.delete(LoginInfoColum.TABLE_NAME, where, whereArgs);
			break;
		case LOGININFO_ID:
			rowId = uri.getPathSegments().get(1);
			finalWhere = LoginInfoColum.ID
					+ "="
					+ rowId
					+ (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : "");
			count = db.delete(LoginInfoColum.TABLE_NAME, finalWhere,
					whereArgs);
			break;
		case CONTACT:
			count = db.delete(ContactColum.TABLE_NAME, where, whereArgs);
			break;
		case CONTACT_ID:
			count = db.delete(ContactColum.TABLE_NAME, whereWithId(where),
					argsWithId(uri, whereArgs));
			break;
		case CTAG:
			count = db.delete(ContactTagColum.TABLE_NAME, where, whereArgs);
			break;
		case CTAG_ID:
			count = db.delete(ContactTagColum.TABLE_NAME, whereWithId(where),
					argsWithId(uri, whereArgs));
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	/**
	 * Mirrors delete: the same table choice and the same id filters, with values applied to every
	 * row the final where matches. A null where on a collection URI therefore updates the whole
	 * table, and the URI is notified whatever the count.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String where,
			String[] whereArgs) {
		SQLiteDatabase db = mOpenHelper.getWritableDatabase();
		int count = 0;
		switch (sUriMatcher.match(uri)) {
		case IMGROUP:
			count = db.update(IMGroupColum.TABLE_NAME, values, where,
					whereArgs);
			break;
		case IMGROUP_ID:
			String rowId = uri.getPathSegments().get(1);
			count = db.update(
					IMGroupColum.TABLE_NAME,
					values,
					IMGroupColum.ID
							+ "="
							+ rowId
							+ (!TextUtils.isEmpty(where) ? " AND (" + where
									+ ')' : ""), whereArgs);
			break;
		case IM:
			count = db.update(IMColum.TABLE_NAME, values, where,
					whereArgs);
			break;
		case IM_ID:
			rowId = uri.getPathSegments().get(1);
			count = db.update(
					IMColum.TABLE_NAME,
					values,
					IMColum.ID
							+ "="
							+ rowId
							+ (!TextUtils.isEmpty(where) ? " AND (" + where
									+ ')' : ""), whereArgs);
			break;
		case NOTIFI:
			count = db.update(NotificationColum.TABLE_NAME, values, where,
					whereArgs);
			break;
		case NOTIFI_ID:
			rowId = uri.getPathSegments().get(1);
			count = db.update(
					NotificationColum.TABLE_NAME,
					values,
					NotificationColum.ID
							+ "="
							+ rowId
							+ (!TextUtils.isEmpty(where) ? " AND (" + where
									+ ')' : ""), whereArgs);
			break;
		case LOGININFO:
			count = db.update(LoginInfoColum.TABLE_NAME, values, where,
					whereArgs);
			break;
		case LOGININFO_ID:
			rowId = uri.getPathSegments().get(1);
			count = db.update(
					LoginInfoColum.TABLE_NAME,
					values,
					LoginInfoColum.ID
							+ "="
							+ rowId
							+ (!TextUtils.isEmpty(where) ? " AND (" + where
									+ ')' : ""), whereArgs);
			break;
		case CONTACT:
			count = db.update(ContactColum.TABLE_NAME, values, where, whereArgs);
			break;
		case CONTACT_ID:
			count = db.update(ContactColum.TABLE_NAME, values, whereWithId(where),
					argsWithId(uri, whereArgs));
			break;
		case CTAG:
			count = db.update(ContactTagColum.TABLE_NAME, values, where, whereArgs);
			break;
		case CTAG_ID:
			count = db.update(ContactTagColum.TABLE_NAME, values, whereWithId(where),
					argsWithId(uri, whereArgs));
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	/** The selection narrowed to the row that …/N names; argsWithId supplies its id. */
	private static String whereWithId(String where) {
		return DatabaseUtils.concatenateWhere(where, "_id=?");
	}

	/**
	 * The id goes after the caller's arguments because whereWithId puts _id=? after the caller's
	 * clause. For example, args {a, b} with t_ctag/9 become {a, b, 9}, while null or empty args
	 * give just {9}.
	 */
	private static String[] argsWithId(Uri uri, String[] args) {
		return DatabaseUtils.appendSelectionArgs(args,
				new String[] { uri.getPathSegments().get(1) });
	}

}
