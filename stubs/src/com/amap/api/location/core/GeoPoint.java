/* Stand-in for the AMap location SDK (a device): positions come from Android's LocationManager. Only what this app calls. */
package com.amap.api.location.core;

public final class GeoPoint {
	final int latitudeE6;
	final int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}
}
