/*
 * Loads a list of areas from the server and shows them in a grid, with the current area's name in
 * a header. Tapping an area opens SnanActivity, passing the chosen area's regid. It also forwards
 * the mode and memberid values that this screen received in its own launch intent. The request
 * starts from onCreate, and the grid stays empty until the response has been parsed.
 */
package com.example.Flou;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.example.Model.AreaModel;
import com.example.Snan.SnanActivity;
import com.example.Tool.Constants;
import com.example.Tool.MyToast;
import com.example.main.MyApp;
import com.example.ysh.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class QuyuActivity extends Activity implements View.OnClickListener {

	private FrameLayout fanhui;
	private HttpUtils httpUtils;
	private GridView gview;
	private List<AreaModel> areaModels;
	protected JSONObject json;
	private String mode;
	private String memberid;
	private TextView tv_current_name;
	private String currentArea;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quyu);
		MyApp.getInstance().addActivity(this);
		// Registers this screen in both of the app-wide lists kept by MyApp.
		MyApp.getInstance().addSnaActivity(this);
		fanhui = (FrameLayout) findViewById(R.id.fanhui);
		tv_current_name = (TextView) findViewById(R.id.tv_current_name);
		gview = (GridView) findViewById(R.id.gview);
		// A transparent selector stops the grid from drawing a highlight on pressed or selected
		// cells.
		gview.setSelector(new ColorDrawable(Color.TRANSPARENT));
		initData();
		initListener();
	}

	private void initListener() {
		fanhui.setOnClickListener(this);
		gview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1,
					int position, long arg3) {

				// The adapter's getItem returns the AreaModel at this position, so the cast
				// matches the list that initData passed in.
				AreaModel areaModel = (AreaModel) gview
						.getItemAtPosition(position);
				Intent intent = new Intent(QuyuActivity.this, SnanActivity.class);
				intent.putExtra("regid", areaModel.getRegid());
				intent.putExtra("mode", mode);
				intent.putExtra("memberid", memberid);
				// If SnanActivity is already in the task, CLEAR_TOP finishes the activities above
				// it, including this one.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);

			}

		});
	}

	private void initData() {
		// These are read before the request is sent, so the click handler can forward them. Each
		// is null if the launcher did not supply it.
		mode = getIntent().getStringExtra("mode");
		memberid = getIntent().getStringExtra("memberid");

		httpUtils = new HttpUtils();
		String url = Constants.area_URL;

		// A POST with no parameters. The whole screen's content comes from this one response.
		httpUtils.send(HttpRequest.HttpMethod.POST, url,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {

						try {
							json = new JSONObject(responseInfo.result);
							System.out.println(json.toString());
							Gson gson = new Gson();
							// The "reglist" value is read as a string and then parsed by Gson. If
							// the key is absent, optString returns an empty string.
							areaModels = gson
									.fromJson(
											json.optString("reglist"),
											new TypeToken<List<AreaModel>>() {
											}.getType());
							// getString throws if "info" is missing. The catch below then skips
							// the adapter setup, so the header and grid stay unchanged.
							currentArea = json.getString("info");
							tv_current_name.setText("当前为:"+currentArea);
							// Gson can yield null for empty input. In that case no adapter is set
							// and the grid shows nothing.
							if (areaModels != null) {

								TypeAdater adapter = new TypeAdater(QuyuActivity.this,
										areaModels);
								gview.setAdapter(adapter);

							}
						} catch (JSONException e) {
							e.printStackTrace();
						}

					}

					@Override
					public void onFailure(HttpException e, String s) {
						// On a network or HTTP failure, the message string from xUtils is shown as
						// is, and the grid stays empty.
						MyToast.show(QuyuActivity.this, s);

					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.fanhui:
			finish();
			break;
		default:
			break;
		}
	}

}
