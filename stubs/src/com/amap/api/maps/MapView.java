/* Stand-in for the AMap map SDK (a renderer): only what this app calls. No tiles are drawn. */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/** A plain view holding one AMap: its markers are a column of labels. */
public class MapView extends FrameLayout {
	private final AMap map;

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout markerLabels = new LinearLayout(context);
		markerLabels.setOrientation(LinearLayout.VERTICAL);
		addView(markerLabels);
		map = new AMap(this, markerLabels);
	}

	public AMap getMap() {
		return map;
	}

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onResume() {
		map.onResume();
	}

	public void onPause() {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void onDestroy() {
	}
}
