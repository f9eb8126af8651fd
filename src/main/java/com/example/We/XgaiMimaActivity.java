/*
 * Lets a member change their password. onCreate reads the member id from the launching Intent,
 * binds the three password fields and two clickable views, and routes both clicks to onClick.
 * Pressing the submit view runs local checks in order, and only when all pass does it call
 * updatePwd. updatePwd POSTs the member id with the old, new and confirmation passwords. The
 * server's JSON reply decides whether the screen closes, and its "data" text is shown as a toast
 * either way.
 */
package com.example.We;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.example.Tool.Constants;
import com.example.Tool.MyToast;
import com.example.Tool.TextUitls;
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

public class XgaiMimaActivity extends Activity implements View.OnClickListener {
	private Button register;
	private FrameLayout fanhui;
	private EditText ed_confirm_pwd,ed_new_pwd,ed_old_pwd;
	private String memberid;
	private HttpUtils httpUtils;
	protected JSONObject json;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xgmima);
		MyApp.getInstance().addActivity(this);
		// initData runs first so that memberid and httpUtils exist before any click can reach
		// updatePwd.
		initData();
		initView();
		initListener();
	}

	private void initView() {
		register = (Button) findViewById(R.id.xiugai);
		fanhui = (FrameLayout) findViewById(R.id.fanhui);
		ed_confirm_pwd = (EditText) findViewById(R.id.ed_confirm_pwd);
		ed_new_pwd = (EditText) findViewById(R.id.ed_new_pwd);
		ed_old_pwd = (EditText) findViewById(R.id.ed_old_pwd);
	}

	private void initListener() {
		fanhui.setOnClickListener(this);
		register.setOnClickListener(this);
	}

	private void initData() {
		memberid = getIntent().getStringExtra("memberid");
		httpUtils = new HttpUtils();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fanhui:
			finish();
			break;
		case R.id.xiugai:
			if (TextUitls.isEmpty(ed_old_pwd.getText().toString())) {
				MyToast.show(getApplicationContext(), "密码不能为空哦！");
				return;
			}
			if (TextUitls.isEmpty(ed_new_pwd.getText().toString())) {
				MyToast.show(getApplicationContext(), "密码不能为空哦！");
				return;
			}
			// This counts the characters in the new password field: "abc12" (5) is rejected and
			// "abc123" (6) passes. The old password gets no length check here.
			if (ed_new_pwd.length() < 6) {
				MyToast.show(getApplicationContext(), "密码不能小于6位哦！");
				return;
			}
			// A mismatch clears only the confirmation field so the user retypes just that. Equal
			// strings fall through to the request.
			if (!ed_confirm_pwd.getText().toString().equals(ed_new_pwd.getText().toString())) {
				MyToast.show(getApplicationContext(), "两次密码输入不一致哦!请重新输入");
				ed_confirm_pwd.setText("");
				return;
			}
			updatePwd();
			break;
		}
	}

	private void updatePwd() {
		String url = Constants.pwd_edit_URL;
		RequestParams params = new RequestParams();
		params.addBodyParameter("memberid", memberid);
		params.addBodyParameter("pwd", ed_old_pwd.getText().toString());
		params.addBodyParameter("newpwd", ed_new_pwd.getText().toString());
		params.addBodyParameter("cpwd", ed_confirm_pwd.getText().toString());
		// The request is asynchronous, so the activity stays open until one of the callbacks below
		// runs.
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					json = new JSONObject(responseInfo.result);
					// Only an rsp equal to "succ" closes the screen. Any other value leaves it
					// open with the server's message. A reply that is not JSON, or lacks rsp or
					// data, goes to the catch block.
					if ("succ".equals(json.getString("rsp"))) {
						MyToast.show(XgaiMimaActivity.this, json.getString("data"));
						finish();
					}else {
						MyToast.show(XgaiMimaActivity.this, json.getString("data"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
					MyToast.show(XgaiMimaActivity.this, "数据异常，请稍后再试");
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				// msg is the library's failure text and is shown unchanged.
				MyToast.show(XgaiMimaActivity.this, msg);
			}
		});
	}
}
