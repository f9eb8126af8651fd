/*
 * Home screen with a slideshow of images fetched from the server and five image buttons that each
 * open SnanActivity in a different mode. onCreateView finds the views first, then starts the image
 * request, then attaches click listeners, since both later steps use fields initView fills. The
 * request callback collects each entry's "pic_path" and hands the list to the slideshow. The host
 * sets the member id through setMemberid, and every button forwards it.
 */
package com.example.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.Snan.SnanActivity;
import com.example.Tool.Constants;
import com.example.Tool.MyToast;
import com.example.main.viewpage.SlideShowView;
import com.example.ysh.R;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused") public class HomeFragment extends Fragment implements
		View.OnClickListener {

	View view;
	private ImageView sna;
	private ImageView mote;
	private ImageView flou;
	private ImageView yzh;
	private ImageView zlam;
	String memberid;
	List<String> imglist = new ArrayList<String>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		view = inflater.inflate(R.layout.fg1, container, false);
		MyApp.getInstance().addActivity(getActivity());
		initView();
		initData();
		initListener();
		return view;
	}

	private void initListener() {
		sna.setOnClickListener(this);
		mote.setOnClickListener(this);
		flou.setOnClickListener(this);
		yzh.setOnClickListener(this);
		zlam.setOnClickListener(this);
	}

	// xutils
	private HttpUtils httpUtils;
	/**
	 * Image URLs for the slideshow, cleared and refilled on each successful response.
	 */
	private List<String> imageUrls = new ArrayList<String>();

	private void initData() {
		httpUtils = new HttpUtils();
		String url = Constants.index_URL;
		// POST with no parameters; the response body must be a JSON array of objects.
		httpUtils.send(HttpRequest.HttpMethod.POST, url,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						try {
							// A body that is not a JSON array, or an entry missing "pic_path" or
							// "pic_name", throws JSONException and shows the retry toast instead
							// of updating the slideshow.
							JSONArray arr = new JSONArray(responseInfo.result);
							imageUrls.clear();
							for (int i = 0; i < arr.length(); i++) {
								JSONObject temp = (JSONObject) arr.get(i);
								String pic_path =temp.getString("pic_path");
								String pic_name =temp.getString("pic_name");
								System.out.println(pic_path+","+pic_name);
								imageUrls.add(pic_path);
							}
							// Passes the whole list; an empty array gives an empty list.
							slideshowView.setFlag(imageUrls);
						} catch (JSONException e) {
							e.printStackTrace();
							MyToast.show(getActivity(), "数据异常，请稍后再试");
						}

					}

					// 其他情况
					@Override
					public void onFailure(HttpException e, String s) {
						MyToast.show(getActivity(), s);
					}
				});

	}

	private SlideShowView slideshowView;

	private void initView() {
		flou = (ImageView) view.findViewById(R.id.flou);
		sna = (ImageView) view.findViewById(R.id.sna);
		mote = (ImageView) view.findViewById(R.id.mote);
		yzh = (ImageView) view.findViewById(R.id.yzh);
		zlam = (ImageView) view.findViewById(R.id.zlam);

		// Must be found before the request in initData completes, since its callback calls setFlag
		// on this field.
		slideshowView = (SlideShowView) view.findViewById(R.id.slideshowView);

	}

	@Override
	public void onClick(View v) {
		// Buttons map to modes flou "1", mote "2", sna "3", yzh "4", zlam "5"; each sends an empty
		// regid and flag false, while the map screen's buttons send flag true.
		switch (v.getId()) {
		case R.id.flou:
			Intent intent = new Intent(getActivity(), SnanActivity.class);
			intent.putExtra("mode", "1");
			// Null until setMemberid is called.
			intent.putExtra("memberid", memberid);
			intent.putExtra("regid", "");
			intent.putExtra("flag", false);
			startActivity(intent);
			break;
		case R.id.mote:
			Intent intent1 = new Intent(getActivity(), SnanActivity.class);
			intent1.putExtra("mode", "2");
			intent1.putExtra("memberid", memberid);
			intent1.putExtra("regid", "");
			intent1.putExtra("flag", false);
			startActivity(intent1);
			break;
		case R.id.sna:
			Intent intent2 = new Intent(getActivity(), SnanActivity.class);
			intent2.putExtra("mode", "3");
			intent2.putExtra("memberid", memberid);
			intent2.putExtra("regid", "");
			intent2.putExtra("flag", false);
			startActivity(intent2);
			break;
		case R.id.yzh:
			Intent intent3 = new Intent(getActivity(), SnanActivity.class);
			intent3.putExtra("mode", "4");
			intent3.putExtra("memberid", memberid);
			intent3.putExtra("regid", "");
			intent3.putExtra("flag", false);
			startActivity(intent3);
			break;
		case R.id.zlam:
			Intent intent4 = new Intent(getActivity(), SnanActivity.class);
			intent4.putExtra("mode", "5");
			intent4.putExtra("memberid", memberid);
			intent4.putExtra("regid", "");
			intent4.putExtra("flag", false);
			startActivity(intent4);
			break;
		}

	}

	public void setMemberid(String memberid) {
		this.memberid=memberid;
		System.out.println("memberid"+memberid);
	}

}
