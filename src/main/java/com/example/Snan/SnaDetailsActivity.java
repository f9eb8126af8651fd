/*
 * Shows one store's details fetched by its stoid: address, name, a star rating and a slideshow of
 * its pictures, with a position counter that a broadcast keeps current. initData posts the stoid
 * during onCreate, and the asynchronous callback fills the views that initView binds right after
 * the request is sent. The login string read in onResume gates the comment and application
 * buttons, which both forward stoid and memberid. The address row asks for confirmation before
 * starting navigation with the loaded store's coordinates.
 */
package com.example.Snan;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.Log.LoginActivity;
import com.example.Model.StoresModel;
import com.example.Tool.Constants;
import com.example.Tool.FileUtils;
import com.example.Tool.MyToast;
import com.example.Tool.SimulateDialog;
import com.example.Tool.TextUitls;
import com.example.main.GPSNaviActivity;
import com.example.main.MyApp;
import com.example.main.viewpage.SlideShowView;
import com.example.ysh.R;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SnaDetailsActivity extends Activity implements OnClickListener {

	private Button bt_look_comment, bt_apply_dz;
	private Intent intent;
	private FrameLayout fanhui;
	private HttpUtils httpUtils;
	protected StoresModel storesModel;
	/**
	 * data holds the text from FileUtils.read(), which is split on a comma into phone (index 0)
	 * and pwd (index 1); pics is the raw "+"-joined picture list from the store record.
	 */
	private String data, stoid, memberid, pics, phone, pwd;
	private String[] datas;
	protected JSONObject json;
	private SlideShowView slideshowView;
	private TextView step_one_sr, topnum;
	private TextView toptext;
	private List<String> imageUrls = new ArrayList<String>();
	/**
	 * Number of pictures, set when the store info arrives and used as the total in the "n / len"
	 * counter, so it reads 0 until then.
	 */
	private int len = 0;
	private static final String ACTION = "com.example.ysh";
	/**
	 * Listens for the ACTION broadcast whose "msg" extra is the current slide position and
	 * rewrites the counter; for example, msg "3" with len 5 shows "3 / 5".
	 */
	private BroadcastReceiver myReceiver = new BroadcastReceiver() {
		private String currentItem;

		public void onReceive(Context context, Intent intent) {
			currentItem = intent.getStringExtra("msg");
			topnum.setText(currentItem + " / " + len);
		}
	};
	private IntentFilter filter;
	private RatingBar room_ratingbar;
	private SimulateDialog dialog;
	private RelativeLayout rl_nav_address;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.snadetails);
		MyApp.getInstance().addActivity(this);
		// The request is started before the views are bound, but its result is handled
		// asynchronously, so the views are in place when the callback runs.
		initData();
		initView();
		initListener();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-read on every resume, so a login made in LoginActivity counts once the user returns
		// and taps a button again.
		data = FileUtils.read();
		// A null filter means the receiver is not yet registered, so it is registered only once
		// however many times the activity resumes.
		if (filter == null) {
			filter = new IntentFilter();
			filter.addAction(ACTION);
			registerReceiver(myReceiver, filter);
		}

	}

	private void initData() {

		httpUtils = new HttpUtils();
		stoid = getIntent().getStringExtra("stoid");
		memberid = getIntent().getStringExtra("memberid");
		getStoresInfo();
	}

	/**
	 * Posts the stoid and maps the "stoinfo" member of the reply to a StoresModel, which the
	 * navigation dialog later reads for coordinates.
	 */
	private void getStoresInfo() {
		String url = Constants.stores_info_URL;
		RequestParams params = new RequestParams();
		params.addBodyParameter("stoid", stoid);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							json = new JSONObject(responseInfo.result);
							System.out.println(json.toString());
							Gson gson = new Gson();
							storesModel = gson.fromJson(
									json.optString("stoinfo"),
									StoresModel.class);
							if (storesModel != null) {
								step_one_sr.setText(""
										+ storesModel.getSto_addr());
								pics = storesModel.getSto_pics();
								toptext.setText(""
										+ storesModel.getSto_name());
								if (!TextUitls.isEmpty(pics)) {
									// 图片地址以"+"分隔
									String[] pic = pics.split("\\+");
									// For example, "a.jpg+b.jpg+c.jpg" splits into three URLs, so
									// the counter starts at "1 / 3".
									len = pic.length;
									topnum.setText("1 / " + len);
									for (int i = 0; i < len; i++) {
										// URLs are appended to the field list, which is then
										// handed to the slideshow.
										imageUrls.add(pic[i]);
									}
									slideshowView.setFlag(imageUrls);

								}
								// An empty level shows zero stars; otherwise the text is parsed as
								// a float, so "4.5" gives four and a half stars.
								room_ratingbar.setRating(TextUitls.isEmpty(storesModel.getSto_level()) ? 0 : Float
										.parseFloat(storesModel.getSto_level()));
							}

							// The rsp check runs after the model is parsed; on "fail" the server's
							// data text is shown as a toast.
							if ("fail".equals(json.getString("rsp"))) {
								MyToast.show(SnaDetailsActivity.this,
										json.getString("data"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						MyToast.show(SnaDetailsActivity.this, s);
					}

				});

	}

	private void initView() {
		rl_nav_address = (RelativeLayout) findViewById(R.id.rl_nav_address);
		bt_look_comment = (Button) findViewById(R.id.bt_look_comment);
		bt_apply_dz = (Button) findViewById(R.id.bt_apply_dz);
		fanhui = (FrameLayout) findViewById(R.id.fanhui);
		slideshowView = (SlideShowView) findViewById(R.id.slideshowView);
		step_one_sr = (TextView) findViewById(R.id.step_one_sr);
		toptext = (TextView) findViewById(R.id.toptext);
		topnum = (TextView) findViewById(R.id.topnum);
		room_ratingbar = (RatingBar) findViewById(R.id.room_ratingbar);

	}

	private void initListener() {
		rl_nav_address.setOnClickListener(this);
		bt_look_comment.setOnClickListener(this);
		bt_apply_dz.setOnClickListener(this);
		fanhui.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.fanhui:
			finish();
			break;
		case R.id.rl_nav_address:

			// Confirmation dialog; its "确定" button runs sureDialog, which starts navigation, and
			// "取消" only closes it.
			dialog = new SimulateDialog(this);
			dialog.setBottom();
			dialog.setTitle("取消", dismissDialog);
			dialog.setRight("确定", sureDialog);
			dialog.setLeft("您确定启用导航吗?", this);
			dialog.showDialog();

			break;
		case R.id.bt_apply_dz:
			// Both buttons need a saved login: empty data, or a record whose phone and password
			// are both a single space, opens the login prompt instead.
			if (TextUitls.isEmpty(data)) {
				showloginDialog();
				return;
			}
			datas = data.split(",");
			pwd = datas[1];
			phone = datas[0];
			if (phone.equals(" ") && pwd.equals(" ")) {
				showloginDialog();
				return;
			}
			// Store id and member id are passed so that the next screen works on the same store.
			intent = new Intent();
			intent.setClass(SnaDetailsActivity.this, ApplydzActivity.class);
			intent.putExtra("stoid", stoid);
			intent.putExtra("memberid", memberid);
			startActivity(intent);
			break;
		case R.id.bt_look_comment:
			if (TextUitls.isEmpty(data)) {
				showloginDialog();
				return;
			}
			datas = data.split(",");
			pwd = datas[1];
			phone = datas[0];
			if (phone.equals(" ") && pwd.equals(" ")) {
				showloginDialog();
				return;
			} else {
				intent = new Intent();
				intent.setClass(SnaDetailsActivity.this,
						LookCommentActivity.class);
				intent.putExtra("stoid", stoid);
				intent.putExtra("memberid", memberid);
				startActivity(intent);

			}

			break;
		default:
			break;
		}
	}

	/**
	 * Login prompt: "确定" opens LoginActivity through sureLoginDialog, and "取消" only closes the
	 * dialog.
	 */
	private void showloginDialog() {
		dialog = new SimulateDialog(this);
		dialog.setCenter();
		dialog.setTitle("您还未登录,请先登录", this);
		dialog.setRight("确定", sureLoginDialog);
		dialog.setLeft("取消", dismissDialog);
		dialog.showDialog();

	}

	/**
	 * All three listeners close the dialog field, which each show reassigns, so they act on the
	 * most recently created dialog.
	 */
	private OnClickListener sureLoginDialog = new OnClickListener() {

		@Override
		public void onClick(View v) {
			intent = new Intent(SnaDetailsActivity.this, LoginActivity.class);
			startActivity(intent);
			dialog.close();
		}
	};
	private OnClickListener dismissDialog = new OnClickListener() {

		@Override
		public void onClick(View v) {
			dialog.close();
		}
	};
	private OnClickListener sureDialog = new OnClickListener() {

		@Override
		public void onClick(View v) {
			dialog.close();
			intent = new Intent();
			// Navigation starts only after the store info has loaded; before that, confirming just
			// closes the dialog.
			if(storesModel!=null){
				 intent.setClass(SnaDetailsActivity.this,
						 GPSNaviActivity.class);
				 intent.putExtra("latitude", storesModel.getSto_latitude());
				 intent.putExtra("longitude", storesModel.getSto_longitude());
				 startActivity(intent);
			 }
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes the activity explicitly, and the default key handling still runs
		// afterwards.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The receiver is set to null after unregistering, so this block can run only once.
		if (myReceiver != null) {
			unregisterReceiver(myReceiver);
			myReceiver = null;
		}
	}

}
