/* Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: only what this app calls. */
package com.lidroid.xutils.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RequestParams {
	private final List<String[]> bodyParams = new ArrayList<String[]>();

	public void addBodyParameter(String name, String value) {
		bodyParams.add(new String[] { name, value });
	}

	/** The pairs as an application/x-www-form-urlencoded body; a null value is sent empty. */
	public String toFormBody() {
		StringBuilder body = new StringBuilder();
		try {
			for (String[] pair : bodyParams) {
				if (body.length() > 0)
					body.append('&');
				body.append(URLEncoder.encode(pair[0], "UTF-8")).append('=');
				if (pair[1] != null)
					body.append(URLEncoder.encode(pair[1], "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
		return body.toString();
	}
}
