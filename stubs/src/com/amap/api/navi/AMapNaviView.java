/* Stand-in for the AMap navigation SDK (an engine and its view, a renderer and a device): only what this app calls.
 * It plans the straight line from the phone's last GPS position to the end point. */
package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.TextView;

/** Shows the distance of the route being navigated. */
public class AMapNaviView extends TextView {
	public AMapNaviView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void onCreate(Bundle savedInstanceState) {
		AMapNavi.getInstance(getContext()).naviView = this;
	}

	void showRoute(int meters) {
		setText("导航中，距目的地 " + meters + " 米");
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
		AMapNavi.getInstance(getContext()).naviView = null;
	}
}
