/*
 * Starts driving navigation to a point given as "latitude" and "longitude" string extras. onCreate
 * parses them and asks the AMapNavi instance to plan a drive route that has only this end point.
 * The listener callbacks then start GPS navigation on success, or toast the error code and close
 * on failure. The navi view's lifecycle calls are forwarded from the activity's.
 */
package com.example.main;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.NaviLatLng;
import com.example.Tool.MyToast;
import com.example.ysh.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航：从当前位置规划驾车路线到商家，规划成功后开始GPS导航
 */
public class GPSNaviActivity extends Activity implements AMapNaviListener {
	private AMapNaviView naviView;
	private AMapNavi aMapNavi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_basic_navi);
		MyApp.getInstance().addActivity(this);
		naviView = (AMapNaviView) findViewById(R.id.navi_view);
		// AMapNaviView needs the activity's lifecycle calls, starting with this onCreate, as
		// onResume, onPause and onDestroy below continue.
		naviView.onCreate(savedInstanceState);
		aMapNavi = AMapNavi.getInstance(getApplicationContext());
		aMapNavi.setAMapNaviListener(this);
		List<NaviLatLng> end = new ArrayList<NaviLatLng>();
		try {
			end.add(new NaviLatLng(Double.parseDouble(getIntent().getStringExtra("latitude")),
					Double.parseDouble(getIntent().getStringExtra("longitude"))));
		} catch (RuntimeException e) { // 没有坐标或坐标不是数字
			onCalculateRouteFailure(0);
			return;
		}
		aMapNavi.calculateDriveRoute(end, null, AMapNavi.DrivingDefault);
	}

	@Override
	public void onCalculateRouteSuccess() {
		// Runs only after a route has been planned, so navigation starts on that route.
		aMapNavi.startNavi(AMapNavi.GPSNaviMode);
	}

	@Override
	public void onCalculateRouteFailure(int errorInfo) {
		MyToast.show(this, "路线规划失败，错误码：" + errorInfo);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		naviView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		naviView.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Navigation is stopped before the view is destroyed, so guidance does not continue after
		// the screen closes.
		aMapNavi.stopNavi();
		naviView.onDestroy();
	}
}
