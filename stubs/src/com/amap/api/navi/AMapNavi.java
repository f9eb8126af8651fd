/* Stand-in for the AMap navigation SDK (an engine and its view, a renderer and a device): only what this app calls.
 * It plans the straight line from the phone's last GPS position to the end point. */
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.NaviLatLng;

import java.util.List;

public class AMapNavi {
	public static final int DrivingDefault = 0;
	public static final int GPSNaviMode = 1;
	private static final int ERROR_NO_POSITION = 2;
	private static final int ERROR_BAD_POINT = 3;
	private static AMapNavi instance;

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private AMapNaviListener listener;
	private int routeMeters = -1;
	AMapNaviView naviView;

	private AMapNavi(Context context) {
		this.context = context;
	}

	public static synchronized AMapNavi getInstance(Context context) {
		if (instance == null || instance.context != context.getApplicationContext())
			instance = new AMapNavi(context.getApplicationContext());
		return instance;
	}

	public void setAMapNaviListener(AMapNaviListener listener) {
		this.listener = listener;
	}

	/** A driving route from the phone's current position; the answer reaches the listener afterwards. */
	public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location here = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		NaviLatLng end = to.get(to.size() - 1);
		final int error = here == null ? ERROR_NO_POSITION
				: Math.abs(end.getLatitude()) > 90 || Math.abs(end.getLongitude()) > 180 ? ERROR_BAD_POINT : 0;
		if (error == 0) {
			float[] meters = new float[1];
			Location.distanceBetween(here.getLatitude(), here.getLongitude(), end.getLatitude(),
					end.getLongitude(), meters);
			routeMeters = Math.round(meters[0]);
		}
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (error == 0)
					listener.onCalculateRouteSuccess();
				else
					listener.onCalculateRouteFailure(error);
			}
		});
		return error == 0;
	}

	public boolean startNavi(int naviType) {
		if (routeMeters < 0 || naviView == null)
			return false;
		naviView.showRoute(routeMeters);
		return true;
	}

	public void stopNavi() {
		routeMeters = -1;
	}
}
