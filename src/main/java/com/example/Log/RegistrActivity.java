/*
 * Handles sign-up. rege checks the phone, password, confirmation and code fields in order. Only
 * when every check passes does register POST the phone and both passwords. A success response
 * opens LoginActivity and closes this screen; otherwise the server's message is shown. The code
 * button starts a 60-second countdown that is drawn on the button through handler. The timer is
 * cancelled on restart and in onDestroy.
 */
package com.example.Log;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.example.Tool.Constants;
import com.example.Tool.MyToast;
import com.example.Tool.TextUitls;
import com.example.ysh.R;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrActivity extends Activity  implements View.OnClickListener {
	private FrameLayout fanhui;
	private Button register;
	private Button bt_getCode;
	private EditText ed_login_phone;
	private EditText ed_login_pwd;
	private EditText ed_re_pwd;
	private HttpUtils httpUtils;
	private String login_phone;
	private String login_pwd;
	private String re_pwd;
	protected JSONObject json;
	private Intent intent;
	private EditText ed_confirm_pwd;
	private String confirm_pwd;
	/**
	 * Holds the current countdown. It is replaced on every code request.
	 */
	private Timer timer;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		initView();
		initData();
		initListener();
	}

	private void initData() {
		httpUtils = new HttpUtils();
		
	}
	/**
	 * Sends the values that rege just stored in the fields, so it must run only after rege has
	 * filled them.
	 */
	private void register(){
		
		String url = Constants.register_URL;
		
		 RequestParams params = new RequestParams(); 
		 
		 params.addBodyParameter("act", "reg");
		 params.addBodyParameter("phone",login_phone);
		 params.addBodyParameter("pwd",login_pwd);
		 params.addBodyParameter("cpwd",confirm_pwd);
		 httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				    new RequestCallBack<String>() {

						@Override
						public void onSuccess(ResponseInfo<String> responseInfo) {
							
							try {
								json = new JSONObject(responseInfo.result);
								System.out.println(json.toString());
								
								// Only the exact value "succ" counts as success. Any other value
								// shows the "data" text. A missing key throws and falls through to
								// the generic error toast.
								if("succ".equals(json.getString("rsp"))){
									//成功，注册，返回成功信息
									MyToast.show(getApplication(), "注册成功！");
									Intent intent = new Intent(RegistrActivity.this,LoginActivity.class);
									startActivity(intent);
									finish();
									
									
								}else{
									MyToast.show(RegistrActivity.this, json.getString("data"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
								MyToast.show(RegistrActivity.this, "数据异常，请稍后再试");
							}
							
						}

						@Override
						public void onFailure(HttpException e, String s) {
							
							MyToast.show(RegistrActivity.this, s);
							
						}
					});
		
		
		
	
	}

	private void initView() {
		register = (Button) findViewById(R.id.register);
		fanhui = (FrameLayout) findViewById(R.id.fanhui);
		bt_getCode = (Button) findViewById(R.id.bt_getCode);
		ed_login_phone = (EditText) findViewById(R.id.ed_login_phone);
		ed_login_pwd = (EditText) findViewById(R.id.ed_login_pwd);
		ed_re_pwd = (EditText) findViewById(R.id.ed_re_pwd);
		ed_confirm_pwd = (EditText) findViewById(R.id.ed_confirm_pwd);
		// Pre-fills the code field, so the empty-code check in rege passes unless the user clears
		// it.
		ed_re_pwd.setText("1");
		
	}
	
	private void initListener() {
		fanhui.setOnClickListener(this);
		register.setOnClickListener(this);
		bt_getCode.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fanhui:
			finish();
			break;
		case R.id.bt_getCode:
			openTimer();
			break;
		case R.id.register:
			// 注册
			rege();
			break;
		default:
			break;
		}
	}
	
	/**
	 * The first check that fails shows a toast and stops. For example, phone and password are
	 * valid but the password is "12345": its length 5 triggers the under-6 message, and the
	 * confirm and code checks never run.
	 */
	private void rege() {
		login_phone = ed_login_phone.getText().toString();
		login_pwd = ed_login_pwd.getText().toString();
		re_pwd = ed_re_pwd.getText().toString();
		confirm_pwd = ed_confirm_pwd.getText().toString();
		if(TextUitls.isEmpty(login_phone)){
			// 先判断手机号是否为空
			MyToast.show(getApplicationContext(), "手机号不能为空哦！");
		}else
			if(!TextUitls.isMobileNO(login_phone)){
				//手机号格式不正确
				MyToast.show(getApplicationContext(), "手机号格式不正确，请重新输入！");
				// Clears only the field that failed, so the user retypes just that value.
				ed_login_phone.setText("");
				
			}else if(TextUitls.isEmpty(login_pwd)){
				// 密码是否为空
				MyToast.show(getApplicationContext(), "密码不能为空哦！");
				
			}else if(ed_login_pwd.length()<6){
				
				MyToast.show(getApplicationContext(), "密码不能小于6位哦！");
				
			}else if(!confirm_pwd.equals(login_pwd)){
				// 密码不一致
				MyToast.show(getApplicationContext(), "两次密码输入不一致哦!请重新输入");
				ed_confirm_pwd.setText("");
				
			}else if(TextUitls.isEmpty(re_pwd)){
				// 验证码是否为空
				MyToast.show(getApplicationContext(), "验证码不能为空哦！");
				
			}else{
				// 注册
			register();
		}
		
	}

	/**
	 * Cancelling any previous timer first keeps a second tap from running two countdowns that post
	 * to the same button.
	 */
	private void openTimer() {
		if (timer != null)
			timer.cancel();
		timer = new Timer();
		// i starts at 60 with a 1 s delay and a 1 s period. The button therefore shows 60 after
		// one second and reaches 0 after 61 seconds. After that, ticks keep running but send
		// nothing, because timei is negative.
		timer.schedule(new TimerTask() {
			private int i = 60; // 记录倒计时的秒数

			@Override
			public void run() {
				Message msg = new Message();
				int timei = i--;

				if (timei >= 0) {
					msg.what = timei;
					handler.sendMessage(msg);
				}
			}

		}, 1000, 1000);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the ticks, so no more messages are posted for a destroyed screen.
		if (timer != null)
			timer.cancel();
	}
	/**
	 * 短信验证码更新UI
	 */
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int time = msg.what;
			// Positive values update the countdown text. At 0 the button's look and label are
			// reset, and negative values never arrive.
			if (time > 0) {
				bt_getCode.setText( msg.what + "秒");
			} else if (time == 0) {
				bt_getCode.setBackgroundResource(R.color.transparent);
				bt_getCode.setTextColor(getResources().getColor(R.color.white));
				bt_getCode.setText("获取验证码");
			}

		}
	};
}
