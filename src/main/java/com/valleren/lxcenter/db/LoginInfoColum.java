/*
 * Names the login-info table, its URIs, MIME types and columns. DroidProvider routes logininfo and
 * logininfo/# here, and queries can read only the columns listed in its LoginInfo projection map.
 */
package com.valleren.lxcenter.db;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * 登陆信息
 * 
 */
public class LoginInfoColum implements BaseColumns {

	public static final String TABLE_NAME = "logininfo";

	public static final Uri CONTENT_URI = Uri.parse("content://com.valleren.industry10615/logininfo");

	public static final String CONTENT_TYPE = "vnd.android.cursor.dir/vnd.tdroid.logininfo";

	public static final String CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.tdroid.logininfo";

	public static final String DEFAULT_SORT_ORDER = "_id DESC";

	public static final String ID = "_id";
	/** 用户名、手机号、邮箱号*/
	public static final String USERNAME = "username";
	/** 密码 */
	public static final String PASSWORD = "password";
	/**是否保存密码 0 不保存 1 保存 其他默认*/
	public static final String SAVEPASS="savepass";
	/**是否自动登陆   0 不自动登陆 1 自动登陆 其他默认*/
	public static final String AUTOLOGIN="autologin";
	/** 用户信息，json字符串*/
	public static final String INFO="info";
	/** 当前是否登陆 1当前登录的  2为cache账号 */
	public static final String CURRENT="current";
	   /**认证类型 没有任何认证为0 个人为1 企业为2 */
    public static final String AUTHTYPE="authType";
}
