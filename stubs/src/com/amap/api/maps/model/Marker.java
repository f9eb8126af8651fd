/* Stand-in for the AMap map SDK (a renderer): only what this app calls. No tiles are drawn. */
package com.amap.api.maps.model;

import android.widget.TextView;

/** A marker: a plain tappable label with its title, on the map that made it. */
public final class Marker {
	/** What the map does for its markers. */
	public interface Host {
		void showInfoWindow(Marker marker);

		void hideInfoWindow(Marker marker);
	}

	private final Host host;
	private LatLng position;
	private Object object;

	public Marker(Host host, TextView label, MarkerOptions options) {
		this.host = host;
		this.position = options.position;
		label.setText(options.title);
		if (options.icon != null)
			label.setCompoundDrawablesWithIntrinsicBounds(options.icon.resourceId, 0, 0, 0);
	}

	public LatLng getPosition() {
		return position;
	}

	public void setPosition(LatLng position) {
		this.position = position;
	}

	public Object getObject() {
		return object;
	}

	public void setObject(Object object) {
		this.object = object;
	}

	public void showInfoWindow() {
		host.showInfoWindow(this);
	}

	public void hideInfoWindow() {
		host.hideInfoWindow(this);
	}
}
