/* Stand-in for the AMap map SDK (a renderer): only what this app calls. No tiles are drawn. */
package com.amap.api.maps;

public final class CameraUpdate {
	final float zoom;

	CameraUpdate(float zoom) {
		this.zoom = zoom;
	}
}
