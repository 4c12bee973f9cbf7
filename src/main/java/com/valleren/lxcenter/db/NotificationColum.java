/*
 * Holds the table name, column-name strings, content URI, MIME types and default sort order for a
 * notification table, so database and content-provider code can share one set of names. It
 * implements BaseColumns, so the inherited _ID and _COUNT names are also available alongside its
 * own ID.
 */
package com.valleren.lxcenter.db;

import android.net.Uri;
import android.provider.BaseColumns;

public class NotificationColum implements BaseColumns {

	// 表名
	public static final String TABLE_NAME = "tnotification";

	/**
	 * Same string as the inherited BaseColumns._ID, so either constant names the primary key
	 * column.
	 */
	public static final String ID = "_id";

	public static final String ACCOUNTID = "accountid";

	public static final String SACCOUNTID = "saccountid";

	public static final String SACCOUNTNAME = "saccountname";

	public static final String SACCOUNTLOGO = "saccountlogo";

	public static final String UID = "uid";

	public static final String CHANNELTYPE = "channeltype";

	public static final String SENDERID = "senderid";

	public static final String MESSAGEID = "messageid";

	/**
	 * The column string differs from the constant name, so SQL and ContentValues should go through
	 * this constant rather than a typed literal.
	 */
	public static final String CONTENT = "cntent";

	public static final String TYPE = "type";

	public static final String CONTENTDES = "contentdes";

	public static final String APPID = "appid";

	public static final String APPTYPE = "apptype";

	/**
	 * Column string spelling and case differ from the constant name; always use the constant.
	 */
	public static final String TOTOLTYPE = "totleType";

	public static final String SPACEID = "spaceid";

	public static final String INVITEAID = "inviteAid";

	public static final String JSONDESC = "jsondesc";

	public static final String CREATETIME = "createtime";

	public static final String EXPIRETIME = "expiretime";

	public static final String ISREAD = "isRead";

	public static final String SUBTYPE = "subtype";

	public static final String PAGEJSON = "pagejson";

	public static final String DESC = "desc";

	public static final String CANRESPONSE = "canresponse";

	public static final String STATUS = "status";

	public static final String RESSTATUS = "resstatus";

	public static final String EXTEND_1 = "extend1";

	public static final String EXTEND_2 = "extend2";

	public static final String EXTEND_3 = "extend3";

	/**
	 * The authority part must match the provider's registered authority, and the path segment
	 * equals TABLE_NAME.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://com.valleren.industry10615/tnotification");
	/**
	 * Dir type describes a cursor over many rows; the item type below describes a single-row URI.
	 */
	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.tdroid.notification";

	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.tdroid.notification";

	/**
	 * Sorts by descending _id, so the row with the highest id comes first.
	 */
	public static final String DEFAULT_SORT_ORDER = "_id DESC";

	// 原始信息
	public static String ORIGINALCONTENT = "originalContent";

	/**
	 * Unlike the constants above, these fields are not final, so any code can reassign them and
	 * change the column name that later users read.
	 */
	public static String ORIGINALCREATETIME = "originalcreatetime";

	public static String ORIGINALIMG = "originalimg";

	public static String ORIGINALSMALLIMG = "originalsmallimg";

	public static String ORIGINALFILETYPE = "originalfiletype";

	public static String ORIGINALFILE = "originalfile";

	public static String ORIGINALFILENAME = "originalfilename";

	public static String TARGETACCID = "targetaccid";

	public static String TARGETNAME = "targetname";

	public static String TARGETLOGO = "targetlogo";

	public static String ORIGINALACCID = "originalaccid";

	public static String ORIGINALNAME = "originalname";

	public static String ORIGINALLOGO = "originallogo";

}
