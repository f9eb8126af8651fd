/* Stand-in for the AMap map SDK (a renderer): only what this app calls. No tiles are drawn. */
package com.amap.api.maps;

public final class CameraUpdateFactory {
	public static CameraUpdate zoomTo(float zoom) {
		return new CameraUpdate(zoom);
	}
}
