/* Stand-in for the AMap map SDK (a renderer): only what this app calls. No tiles are drawn. */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

/** Screen pixels and coordinates, linear around the camera's centre: 256 * 2^zoom pixels to 360 degrees. */
public final class Projection {
	private final LatLng center;
	private final double pixelsPerDegree;
	private final int width, height;

	Projection(LatLng center, float zoom, int width, int height) {
		this.center = center;
		this.pixelsPerDegree = 256 * Math.pow(2, zoom) / 360;
		this.width = width;
		this.height = height;
	}

	public Point toScreenLocation(LatLng latLng) {
		return new Point((int) Math.round(width / 2 + (latLng.longitude - center.longitude) * pixelsPerDegree),
				(int) Math.round(height / 2 - (latLng.latitude - center.latitude) * pixelsPerDegree));
	}

	public LatLng fromScreenLocation(Point point) {
		return new LatLng(center.latitude - (point.y - height / 2) / pixelsPerDegree,
				center.longitude + (point.x - width / 2) / pixelsPerDegree);
	}
}
