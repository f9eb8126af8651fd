/*
 * Static string checks: one treats null and zero length as empty, the other tests for an 11-digit
 * mobile number.
 */
package com.example.Tool;

import java.util.regex.Pattern;

public class TextUitls {
	/** 中国大陆手机号：1开头，第二位3-9，共11位 */
	private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	/**
	 * matches() needs the whole string to fit; for example, 13912345678 passes, while 12912345678
	 * fails on its second digit and 1391234567 fails for having ten digits.
	 */
	public static boolean isMobileNO(String mobile) {
		return mobile != null && MOBILE.matcher(mobile).matches();
	}
}
