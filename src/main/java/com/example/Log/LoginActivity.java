/*
 * Signs a member in. Clicking the login view reads the two fields, rejects an empty phone or
 * password with a toast, and posts them as phone and pwd body parameters to Constants.login_URL
 * through xUtils HttpUtils. The callback parses the JSON reply. When rsp is "succ", it saves the
 * credentials with FileUtils, stores the returned memberid in shared preferences under "memberid",
 * and opens MainActivity as the root of a new task. Any other reply, or a transport failure, only
 * shows a toast.
 */
package com.example.Log;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.example.Tool.Constants;
import com.example.Tool.FileUtils;
import com.example.Tool.MyToast;
import com.example.Tool.SharedPreferencesUtils;
import com.example.Tool.TextUitls;
import com.example.main.MainActivity;
import com.example.main.MyApp;
import com.example.ysh.R;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends Activity implements View.OnClickListener {
	private EditText ed_login_phone;
	private EditText ed_login_pwd;
	private HttpUtils httpUtils;
	private String login_phone;
	private String login_pwd;
	protected JSONObject json;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login);
		MyApp.getInstance().addActivity(this);
		// One HttpUtils is created per activity and reused by every login attempt.
		httpUtils = new HttpUtils();
		ed_login_phone = (EditText) findViewById(R.id.ed_login_phone);
		ed_login_pwd = (EditText) findViewById(R.id.ed_login_pwd);
		findViewById(R.id.fanhui).setOnClickListener(this);
		findViewById(R.id.login).setOnClickListener(this);
		findViewById(R.id.quregister).setOnClickListener(this);
		findViewById(R.id.wjpsw).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fanhui:
			finish();
			break;
		case R.id.login:
			login();
			break;
		case R.id.quregister:
			startActivity(new Intent(this, RegistrActivity.class));
			break;
		case R.id.wjpsw:
			startActivity(new Intent(this, WjipasswordActivity.class));
			break;
		}
	}

	private void login() {
		// Kept in fields rather than locals because the asynchronous onSuccess reads login_phone
		// and login_pwd later, when it saves them.
		login_phone = ed_login_phone.getText().toString();
		login_pwd = ed_login_pwd.getText().toString();
		// TextUitls.isEmpty only checks for null or zero length, so input made only of spaces
		// passes this check and is sent.
		if (TextUitls.isEmpty(login_phone)) {
			MyToast.show(getApplicationContext(), "手机号不能为空哦！");
			return;
		}
		if (TextUitls.isEmpty(login_pwd)) {
			MyToast.show(getApplicationContext(), "密码不能为空哦！");
			return;
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter("phone", login_phone);
		params.addBodyParameter("pwd", login_pwd);
		httpUtils.send(HttpRequest.HttpMethod.POST, Constants.login_URL, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					json = new JSONObject(responseInfo.result);
					// A missing rsp, memberid or data key makes getString throw JSONException,
					// which is only printed; in that case no toast is shown and the screen does
					// not change.
					if ("succ".equals(json.getString("rsp"))) {
						FileUtils.write(login_phone, login_pwd);
						SharedPreferencesUtils.setSharedPreferences(LoginActivity.this, "memberid", json.getString("memberid"));
						MyToast.show(getApplication(), json.getString("data"));
						Intent intent = new Intent(LoginActivity.this, MainActivity.class);
						// NEW_TASK together with CLEAR_TASK removes every activity already in the
						// task, including any older MainActivity, so the new MainActivity becomes
						// the root and reads the freshly stored memberid in its onCreate.
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						startActivity(intent);
						finish();
					} else {
						MyToast.show(LoginActivity.this, json.getString("data"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(HttpException e, String s) {
				// s is the failure message xUtils hands back, shown as it is.
				MyToast.show(LoginActivity.this, s);
			}
		});
	}
}
