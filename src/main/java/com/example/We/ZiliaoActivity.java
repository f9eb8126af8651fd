/*
 * Shows and edits a member's nickname through one endpoint used in two modes. initData posts act
 * "read" with an empty nickname and puts the returned value into ed_name. updateNickname posts act
 * "edit" with the typed value. Both send the member id from the launching Intent and share the
 * same HttpUtils instance and json field. A successful edit closes the screen; otherwise the
 * server's "data" text is toasted.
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

public class ZiliaoActivity extends Activity implements View.OnClickListener {
	private Button bcun;
	private FrameLayout fanhui;
	private EditText ed_name;
	private String memberid;
	private HttpUtils httpUtils;
	protected JSONObject json;
	protected String nickname;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ziliao);
		MyApp.getInstance().addActivity(this);
		// initData starts the read request before initView assigns ed_name. The callback that
		// fills ed_name is delivered after onCreate has finished, so ed_name is already bound by
		// then.
		initData();
		initView();
		initListener();
	}

	private void initView() {
		bcun = (Button) findViewById(R.id.bcun);
		fanhui = (FrameLayout) findViewById(R.id.fanhui);
		ed_name = (EditText) findViewById(R.id.ed_name);
	}

	private void initListener() {
		fanhui.setOnClickListener(this);
		bcun.setOnClickListener(this);
	}

	private void initData() {
		memberid = getIntent().getStringExtra("memberid");
		httpUtils = new HttpUtils();
		String url = Constants.nickname_edit_URL;
		RequestParams params = new RequestParams();
		params.addBodyParameter("memberid", memberid);
		params.addBodyParameter("act", "read");
		// The read mode still sends a nickname field, left empty.
		params.addBodyParameter("nickname", "");
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					json = new JSONObject(responseInfo.result);
					nickname = json.getString("nickname");
					// getString returns the value as text. If "nickname" is missing, the
					// JSONException is only logged and the field keeps what it had.
					ed_name.setText("" + nickname);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				MyToast.show(ZiliaoActivity.this, msg);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fanhui:
			finish();
			break;
		case R.id.bcun:
			// Input that TextUitls.isEmpty treats as empty blocks saving, so this screen never
			// submits a blank nickname.
			if (TextUitls.isEmpty(ed_name.getText().toString())) {
				MyToast.show(getApplicationContext(), "昵称不能为空哦！");
				return;
			}
			updateNickname();
			break;
		}
	}

	private void updateNickname() {
		String url = Constants.nickname_edit_URL;
		RequestParams params = new RequestParams();
		params.addBodyParameter("memberid", memberid);
		// Same endpoint as the read in initData; only act and the nickname value differ.
		params.addBodyParameter("act", "edit");
		params.addBodyParameter("nickname", ed_name.getText().toString());
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					json = new JSONObject(responseInfo.result);
					// rsp "succ" closes the screen. Any other rsp leaves it open and shows the
					// data message so the user can correct the name and retry.
					if ("succ".equals(json.getString("rsp"))) {
						MyToast.show(ZiliaoActivity.this, json.getString("data"));
						finish();
					} else {
						MyToast.show(ZiliaoActivity.this, json.getString("data"));
					}
				} catch (JSONException e) {
					// Malformed replies are only logged, with no toast, and the screen stays open.
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				MyToast.show(ZiliaoActivity.this, msg);
			}
		});
	}
}
