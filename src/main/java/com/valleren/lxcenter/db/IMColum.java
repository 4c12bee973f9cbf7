/*
 * Names the single-message table, its URIs, MIME types and columns. DroidProvider routes t_im and
 * t_im/# here and lists the columns in its IM projection map, so a query can ask only for columns
 * that appear both here and in that map.
 */
package com.valleren.lxcenter.db;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 单个消息表
 * 
 */
public class IMColum implements BaseColumns {

	public static final String TABLE_NAME = "t_im";

	public static final Uri CONTENT_URI = Uri.parse("content://com.valleren.industry10615/t_im");

	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.tdroid.im";

	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.tdroid.im";

	/**
	 * Applied by DroidProvider's query only when the caller passes a null or empty sort order.
	 */
	public static final String DEFAULT_SORT_ORDER = "_id DESC";

	public static final String ID = "_id";
	/** 发送状态	0：发送中	1：发送失败	2：发送成功*/
	public static final String STATUS = "status";
	/** 本地账号id(非通讯录contactId)  */
	public static final String ACCOUNTID = "accountid";
	/** 消息内容 */
	public static final String MSG = "msg";
	/** 服务器生成的id (发送消息用),如果有文件，格式imid:title*/
	public static final String IMID = "imid";
	/** 类别( IM_SEND:1发送，IM_RECEIVE:2接收) */
	public static final String TYPE = "type";
	/** 时间 */
	public static final String DATE = "date";
	/** 属于IMID+GROUPNAME的讨论组id(用于第三方接口)  */
	public static final String GROUPID = "groupid";
	/** 发送方账号id  */
	public static final String FROMACCOUNTID = "fromaccountid";
	/** 接收方账号id  */
	public static final String TOACCCOUNTID = "toacccountid";
	/** 文件类型。 0无，1图片， 2文件 3语音*/
	public static final String FILETYPE = "filetype";
	/**  文件路径*/
	public static final String FILEPATH = "filepath";
	/**  文件图片路径*/
	public static final String FILEIMAGEPATH = "fileimagepath";
	/**  文件时长*/
	public static final String FILETIME = "filetime";
	/**  群id */
	public static final String IMGROUPID = "imgroupid";
	/**  文件名*/
	public static final String FILENAME = "filename";
	
	/**  文件大小*/
	public static final String FILESIZE = "filesize";
	/** 共享url*/
	public static final String SHAREURLS = "shareurls";
	
	/**
	 * Generic extra columns, also present in DroidProvider's IM projection map. Their names carry
	 * an underscore, unlike ContactColum's ext1 and ext2, so the two spellings are not
	 * interchangeable.
	 */
	public static final String EXT_1 = "ext_1";
	public static final String EXT_2 = "ext_2";
	public static final String EXT_3 = "ext_3";
	
	

}
