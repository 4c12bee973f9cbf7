/*
 * Declares the contact table's name, collection URI, MIME types, default sort order and column
 * names. DroidProvider routes the t_contact and t_contact/# URIs to this table, returns these MIME
 * types from getType and uses DEFAULT_SORT_ORDER when a query passes none. Queries on this table
 * run without a projection map, so any column name here can be requested directly.
 */
package com.valleren.lxcenter.db;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 通讯录表
 * 
 */
public class ContactColum implements BaseColumns {

	public static final String TABLE_NAME = "t_contact";

	/**
	 * Must match the authority and path registered in DroidProvider's matcher. Appending a numeric
	 * row id gives the item URI, which DroidProvider narrows with a bound _id=? argument.
	 */
	public static final Uri CONTENT_URI = Uri
			.parse("content://com.valleren.industry10615/t_contact");

	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.tdroid.contact";

	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.tdroid.contact";

	/**
	 * Descending _id order; DroidProvider's query applies it only when the caller's sort order is
	 * null or empty.
	 */
	public static final String DEFAULT_SORT_ORDER = "_id DESC";

	public static final String ID = "_id";
	/**
	 * 本地账号id (非通讯录id)
	 */
	public static final String ACCOUNTID = "accountid";
	/**
	 * 通讯录id
	 */
	public static final String CONTACTID = "contactid";
	/**
	 * 所属类别 (0:位置好友,1已接受的好友请求，2:好友请求,3:临时好友,7:关注，8粉丝)
	 */
	public static final String TYPE = "type";
	/**
	 * 状态 (0:有效，-1:删除)
	 */
	public static final String STATUS = "status";
	/**
	 * 头像
	 */
	public static final String LOGO = "logo";
	/**
	 * 性别 （0:男, 1:女, 2:未知）
	 */
	public static final String GENDER = "gender";
	/**
	 * 描述
	 */
	public static final String DES = "des";
	/**
	 * 创建时间
	 */
	public static final String CREATETIME = "createtime";
	/**
	 * 真实姓名 (总是显示)
	 */
	public static final String CNAME = "cname";
	/**
	 * 企业备注（先显示企业备注，若为空显示昵称） 
	 */
	public static final String MNAME = "mname";
	/**
	 * 电话号码
	 */
	public static final String MOBILES = "mobiles";
	/**
	 * email
	 */
	public static final String EMAILS = "emails";
	/**
	 * 企业备注(MNAME)拼音排序key
	 */
	public static final String MSORTKEY = "msortkey"; 
	/**
	 * 真实姓名(CNAME)拼音排序key
	 */
	public static final String CSORTKEY = "csortkey"; 
	/**
	 * 企业备注(MNAME)排序首字母 
	 */
	public static final String MFALPHA = "malpha"; 
	/**
	 * 真实姓名(CNAME)排序首字母 
	 */
	public static final String CFALPHA = "calpha"; 
	  /**认证类型 没有任何认证为0 个人为1 企业为2 */
     public static final String AUTHTYPE="authtype";
	/**
	 * 对应的团队id
	 */
	public static final String MID = "mid";
	
	
	/** 版本号 */
    public static final String VERSION = "version";
	
	
	/**
	 * 对应Contact的JSON字符串（所有属性）
	 */
	public static final String EXTJSON = "extjson";
	public static final String EXT_1 = "ext1";
	public static final String EXT_2 = "ext2";
}
