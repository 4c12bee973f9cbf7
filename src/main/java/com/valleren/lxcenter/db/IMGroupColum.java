/*
 * Names the conversation table, its URIs, MIME types and columns. DroidProvider routes
 * t_im_conversation and t_im_conversation/# here and copies each column into its IMGroup
 * projection map.
 */
package com.valleren.lxcenter.db;

import android.net.Uri;

/**
 * 消息会话组
 * 
 */
public class IMGroupColum {

	public static final String TABLE_NAME = "t_im_conversation";

	public static final Uri CONTENT_URI = Uri.parse("content://com.valleren.industry10615/t_im_conversation");

	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.tdroid.imgroup";

	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.tdroid.imgroup";

	/**
	 * Used only when a query gives no sort order.
	 */
	public static final String DEFAULT_SORT_ORDER = "_id DESC";

	public static final String ID = "_id";
	/** 最新一条消息	 */
	public static final String MSG = "msg";
	/** 本地账号id(非通讯录contactId)  */
	public static final String ACCOUNTID = "accountid";
	/** 1：单聊	2：讨论组	3：群聊	4：多聊	5：单位群聊(老板朋友圈/老板工作圈)	6：第三方讨论组*/
	public static final String TYPE = "type";
	/** 属于IMID+GROUPNAME的讨论组id(用于第三方接口)  */
	public static final String GROUPID = "groupid";
	/** 多聊成员id(包括自己)   */
	public static final String RIDS = "rids";
	/** 状态  1：正常 -1：删除 	2：隐藏	3：退出 -2：服务器勿删 */
	public static final String STATUS = "status";
	/** 创建时间 */
	public static final String CREATETIME = "createtime";
	/** 最新一条消息时间 */
	public static final String LATESTTIME = "latesttime";
	/** 未读消息数 */
	public static final String NEWMSGCOUNT = "newmsgcount";
	/** 话题名 */
	public static final String GROUPNAME = "groupname";
	/** 群名称 */
	public static final String IMGROUPNAME = "imgroupname";
	/** 群id */
	public static final String IMGROUPID = "imgroupid";
	/** 群成员数  */
	public static final String IMGROUPNUM = "imgroupnum";
	
	/**
	 * Extra columns, all present in DroidProvider's IMGroup projection map, so they can be queried
	 * by name.
	 */
	public static final String EXT_1 = "ext_1";
	public static final String EXT_2 = "ext_2";
	public static final String EXT_3 = "ext_3";
}
