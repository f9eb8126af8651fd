/*
 * Builds every web service address from one host value so all API, image and page URLs move
 * together, and holds a shared delay.
 */
package com.example.Tool;

public class Constants
{
	/**
	 * 地址
	 */
	public static final String HOST = System.getProperty("shop.api.host", "https://www.shop-service.example");
	public static final String BASE_URL = HOST+"/web/app/api";
	/**
	 * Each endpoint ends with "?" so callers append query text directly, e.g. index_URL plus "a=1"
	 * gives .../index.php?a=1.
	 */
	public static final String index_URL = BASE_URL+"/index.php?";
	public static final String register_URL = BASE_URL+"/register.php?";
	public static final String login_URL = BASE_URL+"/login.php?";
	public static final String user_URL = BASE_URL+"/user.php?";
	public static final String area_URL = BASE_URL+"/region.php?";
	public static final String message_URL = BASE_URL+"/message.php?";
	public static final String stores_URL = BASE_URL+"/stores.php?";
	public static final String stores_info_URL = BASE_URL+"/stores_info.php?";
	public static final String stores_near_URL = BASE_URL+"/stores_near.php?";
	public static final String sto_comments_URL = BASE_URL+"/sto_comments.php?";
	public static final String sto_comments_add_URL = BASE_URL+"/sto_comments_add.php?";
	public static final String apply_URL = BASE_URL+"/apply.php?";
	public static final String nickname_edit_URL = BASE_URL+"/nickname_edit.php?";
	public static final String pwd_edit_URL = BASE_URL+"/pwd_edit.php?";
	
	
	
	/**
	 * Image paths resolve under the app folder, one level above BASE_URL.
	 */
	public static final String img_URL = HOST+"/web/app/";
	
	/**
	 * 延迟时间
	 */
	public static final int DELAYMILLIS = 1000;
	
}
