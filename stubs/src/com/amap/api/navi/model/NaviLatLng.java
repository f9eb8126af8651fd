/* Stand-in for the AMap navigation SDK (an engine and its view, a renderer and a device): only what this app calls.
 * It plans the straight line from the phone's last GPS position to the end point. */
package com.amap.api.navi.model;

public class NaviLatLng {
	private final double latitude;
	private final double longitude;

	public NaviLatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
