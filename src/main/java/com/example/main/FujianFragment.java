/*
 * Shows a map centred on the device's location, asks a server for nearby stores at each location
 * fix, and drops one marker per store with a custom info window. The map calls activate, which
 * starts AMap location updates; each successful fix in onLocationChanged stores the coordinates,
 * hands the fix to the map's listener and calls getNearStoresData, whose callback passes the
 * parsed StoresModel list to addMarkersToMap. Each marker carries its StoresModel, which
 * getInfoWindow reads to fill the popup and onInfoWindowClick reads to open the store's details.
 * The two buttons open the search screen, the right one passing the last fix.
 */
package com.example.main;

import android.content.Intent;
import android.graphics.Point;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.location.core.GeoPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.example.Model.StoresModel;
import com.example.Snan.SnaDetailsActivity;
import com.example.Snan.SnanActivity;
import com.example.Tool.Constants;
import com.example.Tool.MyToast;
import com.example.Tool.TextUitls;
import com.example.ysh.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused") public class FujianFragment extends Fragment implements View.OnClickListener,
		LocationSource, AMapLocationListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, AMap.OnMarkerDragListener {

	// 定位需要的声明
	private LocationManagerProxy mAMapLocationManager;
	/**
	 * Listener the map hands over in activate and that deactivate sets to null; onLocationChanged
	 * drops fixes while it is null, so fixes only reach the map between those two calls.
	 */
	private OnLocationChangedListener mListener;
	private MapView mapView;
	private AMap aMap;
	private View view;

	// xutils
	private HttpUtils httpUtils;
	/**
	 * Last parsed response of the nearby-stores request, replaced on each success.
	 */
	protected JSONObject json;
	/**
	 * Value of the response's "number" field, or "0" when the field is absent.
	 */
	protected String number;
	/**
	 * Set only through setMemberid; null until then, and forwarded as is to the details screen.
	 */
	private String memberid;// 会员id

	/**
	 * Last successful fix, 0.0 until the first one arrives; onClick sends these with the nearby
	 * search.
	 */
	private double latitude; // 纬度
	private double longitude; // 经度

	private StationInfoPopupWindow popWindow;
	private RelativeLayout mpop;
	private Marker currentMarker;
	/**
	 * Last fix in integer microdegrees, e.g. latitude 26.08 becomes 26080000.
	 */
	private GeoPoint point;

	private FrameLayout fl_fujin; // 高级
	private Button btn_right; // 附近按钮
	private Intent intent;
	
	/**
	 * Replaced with a fresh empty list before every request, then with the Gson result on success.
	 */
	private ArrayList<StoresModel> storesModels; // 数据
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fg2, container, false);
		// Registers the host activity with MyApp so exit can finish it; every new view adds it
		// again, so the list can hold the same activity more than once.
		MyApp.getInstance().addActivity(getActivity());
		mapView = (MapView) view.findViewById(R.id.map);
		fl_fujin=(FrameLayout) view.findViewById(R.id.fl_fujin); // 高级
		btn_right=(Button) view.findViewById(R.id.btn_right); // 附近
		// Runs before initMap so the map view has been created with the saved state by the time
		// getMap is read.
		mapView.onCreate(savedInstanceState);// 此方法必须重写
		initMap();
		initListener();
		return view;
	}

	private void initListener() {
		fl_fujin.setOnClickListener(this);
		btn_right.setOnClickListener(this);
	}

	private void initMap() {
		// Setup runs once; a second call with aMap already set does nothing.
		if (aMap == null) {
			aMap = mapView.getMap();
			setUpMap();
		}
	}

	private void setUpMap() {
		// Makes the map call activate and deactivate on this fragment; setMyLocationEnabled below
		// starts that cycle.
		aMap.setLocationSource(this);
		aMap.getUiSettings().setMyLocationButtonEnabled(true);
		aMap.getUiSettings().setZoomControlsEnabled(false);
		aMap.setMyLocationEnabled(true);
		aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
		aMap.setOnMarkerDragListener(this);// 设置marker可拖拽事件监听器
		aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
		aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
		aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
		aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
		// Sets only the zoom level; the centre is left to the location layer.
		aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
		
	}

	/**
	 * 方法必须重写
	 */
	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
		// Stops and destroys the location manager, so no fixes or store requests happen while the
		// fragment is paused.
		deactivate();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	/**
	 * Platform listener callbacks that AMapLocationListener requires; they are left empty and only
	 * the AMapLocation overload below does work.
	 */
	@Override
	public void onLocationChanged(Location location) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}
	@SuppressWarnings("unused")
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	// 定位成功后回调函数
	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// Ignores fixes that arrive while no map listener is registered.
		if (mListener != null && amapLocation != null) {
			// Error code 0 marks a successful fix; any other code is only logged in the else
			// branch.
			if (amapLocation != null
					&& amapLocation.getAMapException().getErrorCode() == 0) {
				point = new GeoPoint((int) (amapLocation.getLatitude() * 1E6),
						(int) (amapLocation.getLongitude() * 1E6));
				latitude = amapLocation.getLatitude();
				longitude = amapLocation.getLongitude();
				amapLocation.getAccuracy();// 获取精度信息
				// Each successful fix starts a new store request, so with the update settings in
				// activate the stores are fetched again as the device moves.
				getNearStoresData(amapLocation.getLatitude(),amapLocation.getLongitude());
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 定位时间
				Date date = new Date(amapLocation.getTime());
				df.format(date);
				amapLocation.getAddress(); // 地址，如果option中设置为不需要地址信息，将无法获取到地址
				amapLocation.getCountry(); // 国家信息
				amapLocation.getProvince(); // 省信息
				amapLocation.getCity(); // 城市信息
				amapLocation.getDistrict(); // 城区信息
				amapLocation.getStreet(); // 街道信息
				amapLocation.getStreet();
				amapLocation.getCityCode(); // 城市编码
				amapLocation.getAdCode(); // 地区编码
				amapLocation.getPoiName(); // 获取当前定位点POI信息
				System.out.println("amapLocation.getLatitude()"
						+ amapLocation.getLatitude()
						+ "amapLocation.getLongitude()"
						+ amapLocation.getLongitude());
				// Passes the fix to the map so its my-location dot follows the device.
				mListener.onLocationChanged(amapLocation);
			} else {
				String errText = "Location ERR:" + amapLocation.getAMapException().getErrorCode();
				Log.e("AmapErr", errText);
			}
		}
	}
	/**
	 * 获取附近商家
	 */
	private void getNearStoresData(double latitude, double longitude) {
		storesModels = new ArrayList<StoresModel>();
		httpUtils = new HttpUtils();
		String url = Constants.stores_near_URL;
		RequestParams params = new RequestParams();
		// Form fields of the POST; coordinates go as decimal strings built by concatenation, e.g.
		// 26.08 becomes "26.08".
		params.addBodyParameter("type", "1");
		params.addBodyParameter("sto_latitude", latitude+""); // 获取当前位置的纬度
		params.addBodyParameter("sto_longitude", longitude+""); // 获取当前位置的经度
		httpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							// A body that is not JSON throws JSONException here and the catch only
							// prints it, so nothing is shown to the user.
							json = new JSONObject(responseInfo.result);
							System.out.println(json.toString());
							Gson gson = new Gson();
							// "list" should hold a JSON array of stores; optString gives an empty
							// string when it is absent, Gson then returns null, and the size check
							// below treats that like an empty list.
							storesModels = gson.fromJson(
									json.optString("list"),
									new TypeToken<List<StoresModel>>() {
									}.getType());
							number = json.optString("number", "0");
							if (storesModels != null&& storesModels.size() > 0) {
								// Markers are added without clearing earlier ones, so each refresh
								// adds to those already on the map.
								addMarkersToMap(storesModels);
							} else {
								MyToast.show(getActivity(), "该区域暂时没有数据！");
							}
							// getString throws when "rsp" is missing, which ends this handler
							// after the markers are already placed; a "fail" value shows the
							// server's "data" text.
							String rsp = json.getString("rsp");
							if("fail".equals(rsp)){
								MyToast.show(getActivity(), json.getString("data"));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {
						MyToast.show(getActivity(), s);
					}
				});
	}
	protected void addMarkersToMap(ArrayList<StoresModel> storesModels) {
		for (StoresModel storesModel : storesModels) {
			// Store coordinates arrive as strings; a value that is not a number throws
			// NumberFormatException here, and nothing in this method catches it.
			LatLng latlng = new LatLng(Double.parseDouble(storesModel
					.getSto_latitude()), Double.parseDouble(storesModel
					.getSto_longitude())); // 经纬度
			aMap.addMarker(new MarkerOptions().position(latlng)
					.title(storesModel.getSto_name())
					.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_iconx)) // 图标的样式
					.draggable(true)) // 设置为可拖拽，长按进行拖拽
					.setObject(storesModel); // 设置当前覆盖物携带的数据
		}
		// Resets the zoom to 16 without recentring on the markers.
		aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		StoresModel storesModel = (StoresModel) marker.getObject();
		Intent intent = new Intent(getActivity(),
				SnaDetailsActivity.class); // 前往商家详情
		// The details screen receives the store id and the member id, which is null if setMemberid
		// was never called.
		intent.putExtra("stoid", storesModel.getStoid());
		intent.putExtra("memberid", memberid);
		startActivity(intent);
	}

	@Override
	public void activate(OnLocationChangedListener listener) {
		mListener = listener;
		// Creates the manager once per activate/deactivate cycle; deactivate nulls it so the next
		// activate builds a new one.
		if (mAMapLocationManager == null) {
			mAMapLocationManager = LocationManagerProxy.getInstance(getActivity());
			// Network-based location ("lbs") with updates at most every 60 000 ms and every 10 m
			// of movement.
			mAMapLocationManager.requestLocationData(
					"lbs", 60 * 1000, 10, this);
		}
	}

	@Override
	public void deactivate() {
		mListener = null;
		if (mAMapLocationManager != null) {
			mAMapLocationManager.removeUpdates(this);
			mAMapLocationManager.destroy();
		}
		mAMapLocationManager = null;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Opens the search screen with flag true and no coordinates.
		case R.id.fl_fujin: // 高级
			intent=new Intent();
			intent.setClass(getActivity(), SnanActivity.class);
			intent.putExtra("flag", true);
			startActivity(intent);
			break;
		case R.id.btn_right: // 附近的
			intent=new Intent();
			intent.setClass(getActivity(), SnanActivity.class);
			intent.putExtra("flag", true);
			// The key is spelled "lotitude" and must match what SnanActivity reads; values are the
			// last fix, or 0.0 before any fix.
			intent.putExtra("lotitude",latitude ); // 纬度
			intent.putExtra("longitude",longitude); // 经度
			startActivity(intent);
			break;
		}
	}
	@SuppressWarnings("unused")
	@Override
	public View getInfoContents(Marker marker) {
		StoresModel storesModel = (StoresModel) marker.getObject(); // 当前覆盖物的信息数据
		View infoContent = getActivity().getLayoutInflater().inflate(R.layout.view_map_popup_window, null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		infoContent.setLayoutParams(params);
		RatingBar bar = (RatingBar) infoContent.findViewById(R.id.room_ratingbar);
		// An empty level shows zero stars; otherwise the text must parse as a float, e.g. "4.5"
		// gives four and a half stars, and non-numeric text throws NumberFormatException.
		bar.setRating(TextUitls.isEmpty(storesModel.getSto_level()) ? 0 : Float.parseFloat(storesModel.getSto_level()));
		TextView tv_name = (TextView) infoContent.findViewById(R.id.tv_name); // 商家名字
		TextView tv_price = (TextView) infoContent.findViewById(R.id.tv_price); // 商家起价
		TextView tv_addressname = (TextView) infoContent.findViewById(R.id.tv_addressname);// 商家地点
		tv_name.setText(storesModel.getSto_name());
		// Shows currency sign, price, then "起", e.g. price "88" gives "￥88起" followed by the
		// trailing spaces.
		tv_price.setText("￥" + storesModel.getSto_price() + "起"
				+ "                                                 ");
		tv_addressname.setText(storesModel.getSto_addr());
		render(marker, infoContent);
		return infoContent;
	}
	@SuppressWarnings("unused")
	@Override
	public View getInfoWindow(Marker marker) {
		StoresModel storesModel = (StoresModel) marker.getObject();
		View infoWindow = getActivity().getLayoutInflater().inflate(R.layout.view_map_popup_window, null);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		infoWindow.setLayoutParams(params);
		RatingBar bar = (RatingBar) infoWindow.findViewById(R.id.room_ratingbar);
		bar.setRating(TextUitls.isEmpty(storesModel.getSto_level()) ? 0 : Float.parseFloat(storesModel.getSto_level())); // 商家评级
		TextView tv_name = (TextView) infoWindow.findViewById(R.id.tv_name); // 商家名字
		TextView tv_price = (TextView) infoWindow.findViewById(R.id.tv_price); // 商家起价
		TextView tv_addressname = (TextView) infoWindow.findViewById(R.id.tv_addressname);// 商家地点
		tv_name.setText(storesModel.getSto_name());
		tv_price.setText("￥" + storesModel.getSto_price() + "起"
				+ "                                                 ");
		tv_addressname.setText(storesModel.getSto_addr());
		render(marker, infoWindow);
		return infoWindow;
	}
	/**
	 * 自定义infowinfow窗口 如果要对窗口上各个item的点击进行监听，请参照此方法实现
	 */
	@SuppressWarnings("unused")
	public void render(Marker marker, View view) {

	}

	@Override
	public void onMapLoaded() {	}
	/**
	 * 监听点击marker事件
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		if (marker.equals(marker)) {
			System.out.println("marker值"+marker);
			if (marker != null) {
				marker.hideInfoWindow();
			} 
			marker.showInfoWindow();
		}
		// Returning false leaves the map's default marker click handling in place after the info
		// window calls above.
		return false;
	}
	@Override
	public void onMarkerDragEnd(Marker arg0) {
	}
	@Override
	public void onMarkerDrag(Marker arg0) {	}
	@Override
	public void onMarkerDragStart(Marker arg0) {  }
	/**
	 * Bounces a marker down onto its position: it starts 100 screen pixels above the marker and,
	 * every 16 ms for 1500 ms, sets the marker to a blend weighted by t between that start and the
	 * marker's current position. E.g. at 750 ms elapsed the input is 0.5 and t is
	 * BounceInterpolator's output for 0.5.
	 */
	public void jumpPoint(final Marker marker) {
		final Handler handler = new Handler();
		final long start = SystemClock.uptimeMillis();
		Projection proj = aMap.getProjection();
		Point startPoint = proj.toScreenLocation(marker.getPosition());
		// Negative y moves the start point up on screen.
		startPoint.offset(0, -100);
		final LatLng startLatLng = proj.fromScreenLocation(startPoint);
		final long duration = 1500;
		final Interpolator interpolator = new BounceInterpolator();
		handler.post(new Runnable() {
			@Override
			public void run() {
				long elapsed = SystemClock.uptimeMillis() - start;
				float t = interpolator.getInterpolation((float) elapsed / duration);
				double lng = t * marker.getPosition().longitude + (1 - t)* startLatLng.longitude;
				double lat = t * marker.getPosition().latitude + (1 - t)* startLatLng.latitude;
				marker.setPosition(new LatLng(lat, lng));
				// Keeps reposting itself while t is below 1.0.
				if (t < 1.0) {
					handler.postDelayed(this, 16);
				}
			}
		});
	}
	/**
	 * Called by the host to supply the member id that onInfoWindowClick forwards.
	 */
	public void setMemberid(String memberid) {
		this.memberid=memberid;
		System.out.println("memberid"+memberid);
	}
}
