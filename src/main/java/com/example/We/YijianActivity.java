/*
 * Sends a feedback message for a member. onCreate takes the member id from the Intent and wires
 * the back and submit views to onClick. The submit path posts the message text once
 * TextUitls.isEmpty no longer treats it as empty. The reply's "data" text is toasted either way,
 * and the screen closes only when rsp is "succ".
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

public class YijianActivity extends Activity implements View.OnClickListener {
	private EditText ed_message;
	private FrameLayout fanhui;
	private String memberid;
	private HttpUtils httpUtils;
	private JSONObject json;
	private Button xiugai;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.yijianfk);
		MyApp.getInstance().addActivity(this);
		// initData runs before initView and initListener, so memberid and httpUtils are set before
		// a click can trigger sendMessage.
		initData();
		initView();
		initListener();
	}

	private void initView() {
		fanhui = (FrameLayout) findViewById(R.id.fanhui);
		ed_message = (EditText) findViewById(R.id.ed_message);
		xiugai = (Button) findViewById(R.id.xiugai);
	}

	private void initListener() {
		fanhui.setOnClickListener(this);
		xiugai.setOnClickListener(this);
	}

	private void initData() {
		memberid = getIntent().getStringExtra("memberid");
		httpUtils=new HttpUtils();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
		case R.id.fanhui:
			finish();
			break;
		case R.id.xiugai:
			// Input that counts as empty stops here, and no request is sent.
			if (TextUitls.isEmpty(ed_message.getText().toString())) {
				MyToast.show(getApplicationContext(), "意见不能为空哦！");
				return;
			}
			sendMessage();
			
			break;
		}
	}

	private void sendMessage(){
		String url=Constants.message_URL;
		RequestParams params=new RequestParams();
		params.addBodyParameter("memberid", memberid);
		params.addBodyParameter("message", ed_message.getText().toString());
		// The id and the message go as form body fields in a POST. memberid is null if the Intent
		// carried no "memberid" extra.
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					json=new JSONObject(responseInfo.result);
					if ("succ".equals(json.getString("rsp"))) {
						MyToast.show(YijianActivity.this, json.getString("data"));
						finish();
					}else{
						MyToast.show(YijianActivity.this, json.getString("data"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			@Override
			public void onFailure(HttpException error, String msg) {
				// Network or HTTP failures show the library's message and keep the typed text in
				// the field.
				MyToast.show(YijianActivity.this, msg);	
			}
		});
	}
}
