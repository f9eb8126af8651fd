/*
 * Lists stores in a pull-to-refresh XListView, in one of two modes chosen by the "flag" extra.
 * Without flag it posts mode and regid to the store list endpoint. With flag it posts coordinates
 * from the intent to the nearby endpoint and shows a count prompt. Loading runs through the header
 * trigger: onHeaderTriggerd calls initData, so each refresh repeats the request and replaces the
 * adapter. Tapping a row opens SnaDetailsActivity with that row's stoid, and the top button either
 * picks another region or opens the main page.
 */
package com.example.Snan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.Flou.QuyuActivity;
import com.example.Model.StoresModel;
import com.example.Tool.Constants;
import com.example.Tool.MyToast;
import com.example.Tool.PullToRefresh.XListView;
import com.example.main.MainActivity;
import com.example.main.MyApp;
import com.example.ysh.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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

public class SnanActivity extends Activity implements OnClickListener,
		XListView.Callback {

	
	private HttpUtils httpUtils;
	private SnaAdater adapter;
	

	private Button quyu;
	private FrameLayout fanhui;
	private XListView userlist;
	private Intent intent;
	protected JSONObject json;
	/**
	 * Replaced on every response; the adapter is rebuilt from the new list rather than updated in
	 * place.
	 */
	protected List<StoresModel> storesModels;
	/**
	 * mode and regid go into the region query; memberid is forwarded to the details and region
	 * screens.
	 */
	private String memberid,mode,regid;
	/**
	 * Selects nearby mode (true) or region mode (false) for both loading and the top button.
	 */
	private boolean flag;
	/**
	 * Store count text from the nearby reply, or "0" when the key is missing.
	 */
	protected String number;
	private TextView tv_nearPrompt;
	/**
	 * Filled only in nearby mode, from the intent.
	 */
	private double latitude ,longitude;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.snan);
		MyApp.getInstance().addActivity(this);
		httpUtils = new HttpUtils();
		mode = getIntent().getStringExtra("mode");
		memberid = getIntent().getStringExtra("memberid");
		regid = getIntent().getStringExtra("regid");
		// Defaults to false, so an intent without this extra lists stores by region.
		flag = getIntent().getBooleanExtra("flag", false);
		initView();
		initListener();
		
	}

	@Override
	protected void onResume() {
		
		super.onResume();
		
	}


	private void initView() {
		fanhui = (FrameLayout) findViewById(R.id.fanhui);
		quyu = (Button) findViewById(R.id.quyu);
		userlist = (XListView) findViewById(R.id.userlist);
		tv_nearPrompt = (TextView) findViewById(R.id.tv_nearPrompt);
		
		userlist.setOverScrollMode(View.OVER_SCROLL_NEVER);
		userlist.showHeader(true);// 启用header
		userlist.setIsAutoLoadMore(false);// 不启用自动加载更多
		// The callback is set before the automatic refresh is requested, so that the refresh can
		// reach onHeaderTriggerd.
		userlist.setCallback(this);// 设置callbak
		userlist.setAutoRefreshing();// 设置自动刷新
	}

	@Override
	public void onHeaderTriggerd() {
		initData();
	}

	/**
	 * Left empty: automatic load-more is off, and neither request sends a paging parameter.
	 */
	@Override
	public void onFooterTriggerd() {

	}

	private void initListener() {
		fanhui.setOnClickListener(this);
		quyu.setOnClickListener(this);
		userlist.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				StoresModel storesModel = (StoresModel) userlist
						.getItemAtPosition(position);
				// Rows that yield no StoresModel are ignored.
				if (storesModel != null) {
					Intent intent = new Intent(SnanActivity.this,
							SnaDetailsActivity.class);
					intent.putExtra("stoid", storesModel.getStoid());
					intent.putExtra("memberid", memberid);
					startActivity(intent);
				}
			}
		});
	}

	private void initData() {
		
		if(!flag){
			// The button label follows the mode, and its click handling in onClick branches on the
			// same flag.
			quyu.setText("更换区域");
			
			storesData(mode);
			tv_nearPrompt.setVisibility(View.GONE);
		}else {
			quyu.setText("地图");
			tv_nearPrompt.setVisibility(View.VISIBLE);
			// Both coordinates default to 0.0 when absent; latitude is read from the "lotitude"
			// key.
			longitude = getIntent().getDoubleExtra("longitude", 0.0);
			latitude = getIntent().getDoubleExtra("lotitude", 0.0);
			getNearStoresData();
		}
	
	}


	private void getNearStoresData() {
		storesModels = new ArrayList<StoresModel>();
		String url = Constants.stores_near_URL;
		RequestParams params = new RequestParams();
		// A fixed type of "1" is sent along with the coordinates as strings.
		params.addBodyParameter("type", "1");
		params.addBodyParameter("sto_latitude", latitude+"");
		params.addBodyParameter("sto_longitude", longitude+"");
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						

						try {
							// headerFinished is called at the start of onSuccess and again in
							// onFailure, so the refresh header stops whatever the outcome.
							userlist.headerFinished();
							json = new JSONObject(responseInfo.result);
							System.out.println(json.toString());
							Gson gson = new Gson();
							storesModels = gson.fromJson(
									json.optString("list"),
									new TypeToken<List<StoresModel>>() {
									}.getType());
							// For example, a number of "3" shows a prompt for 3 stores within 5
							// km, and a missing key shows 0.
							number = json.optString("number", "0");
							tv_nearPrompt.setText("附近5公里范围内共有"+number+"家门店");
							// An empty or missing list keeps the previous adapter and only shows a
							// no-data toast.
							if (storesModels != null&& storesModels.size()>0) {
								
								adapter = new SnaAdater(getApplicationContext(),
										storesModels);
								userlist.setAdapter(adapter);
							}  else {
								MyToast.show(SnanActivity.this, "该区域暂时没有数据！");
							}
							
							// On a "fail" rsp, the server's data message is shown after any
							// no-data toast.
							if ("fail".equals(json.getString("rsp"))) {
								MyToast.show(SnanActivity.this,
										json.getString("data"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					@Override
					public void onFailure(HttpException e, String s) {
						MyToast.show(SnanActivity.this, s);
						userlist.headerFinished();
					}

				});

	
		
	}
	
	

	/**
	 * Follows the same flow as getNearStoresData, but sends mode and regid, reads the "stores"
	 * array instead of "list", and shows no count.
	 */
	private void storesData(String mode) {
		storesModels = new ArrayList<StoresModel>();
		String url = Constants.stores_URL;
		RequestParams params = new RequestParams();
		params.addBodyParameter("type", "1");
		params.addBodyParameter("mode", mode);
		params.addBodyParameter("regid", regid);
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						

						try {
							userlist.headerFinished();
							json = new JSONObject(responseInfo.result);
							System.out.println(json.toString());
							Gson gson = new Gson();
							storesModels = gson.fromJson(
									json.optString("stores"),
									new TypeToken<List<StoresModel>>() {
									}.getType());

							if (storesModels != null&& storesModels.size()>0) {
								adapter = new SnaAdater(getApplicationContext(),
										storesModels);
								userlist.setAdapter(adapter);
								
								
							}  else {
								MyToast.show(SnanActivity.this, "该区域暂时没有数据！");
							}
							
							if ("fail".equals(json.getString("rsp"))) {
								MyToast.show(SnanActivity.this,
										json.getString("data"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
					@Override
					public void onFailure(HttpException e, String s) {
						MyToast.show(SnanActivity.this, s);
						userlist.headerFinished();
					}

				});

	
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.fanhui:
			finish();
			break;
		case R.id.quyu:
			// In region mode this activity is registered with MyApp before QuyuActivity opens with
			// the current mode; in nearby mode MainActivity opens with page 1.
			if(!flag){
				MyApp.getInstance().addSnaActivity(this);
				 intent = new Intent(SnanActivity.this, QuyuActivity.class);
				 intent.putExtra("mode", mode);
				 intent.putExtra("memberid", memberid);
			}else {
				intent = new Intent(SnanActivity.this, MainActivity.class);
				intent.putExtra("page", 1);
			}
			
			startActivity(intent);
			break;
		default:
			break;
		}
	}


	
}
