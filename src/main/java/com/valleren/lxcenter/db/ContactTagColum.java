/*
 * Names the contact-tag table, its URIs, MIME types and columns for DroidProvider. That provider
 * routes t_ctag and t_ctag/# here and, as with contacts, binds the item id as a selection argument
 * rather than writing it into the SQL.
 */
package com.valleren.lxcenter.db;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 通讯录标签表
 * 
 */
public class ContactTagColum implements BaseColumns {

	public static final String TABLE_NAME = "t_ctag";

	/**
	 * Matches the t_ctag paths registered in DroidProvider; an appended numeric id selects a
	 * single row.
	 */
	public static final Uri CONTENT_URI = Uri
			.parse("content://com.valleren.industry10615/t_ctag");

	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.tdroid.ctag";

	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.tdroid.ctag";

	public static final String DEFAULT_SORT_ORDER = "_id DESC";

	public static final String ID = "_id";
	/**
	 * 本地账号id (非通讯录id)
	 */
	public static final String ACCOUNTID = "accountid";
	/** 标签id */
    public static final String GROUPID = "groupid";
    /** 标签包含的通讯录id列表  ；分割*/
    public static final String CONTACTIDS = "contactids";
    /** 标签类型 0为普通 1为特殊 */
    public static final String TYPE = "type";
    /** 标签名 */
    public static final String TEXT = "text";
    /** 首字母汉字排序 */
    public static final String PY = "py";
    /** 创建时间 */
    public static final String DATE = "date";
    /** 状态 */
    public static final String STATUS = "status";
	public static final String EXT_1 = "ext1";
	
	
}
