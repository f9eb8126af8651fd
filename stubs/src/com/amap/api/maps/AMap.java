/* Stand-in for the AMap map SDK (a renderer): only what this app calls. No tiles are drawn. */
package com.amap.api.maps;

import android.location.Location;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

/** Keeps what is set on it; each marker is a tappable label in the map view, an info window a view laid over it. */
public final class AMap implements Marker.Host, LocationSource.OnLocationChangedListener {
	public static final int LOCATION_TYPE_LOCATE = 1;

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public interface OnMapLoadedListener {
		void onMapLoaded();
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnMarkerDragListener {
		void onMarkerDragStart(Marker marker);

		void onMarkerDrag(Marker marker);

		void onMarkerDragEnd(Marker marker);
	}

	private final FrameLayout view;
	private final LinearLayout markerLabels;
	private final UiSettings uiSettings = new UiSettings();
	private LocationSource locationSource;
	private boolean myLocationEnabled;
	private int myLocationType;
	private OnInfoWindowClickListener onInfoWindowClickListener;
	private InfoWindowAdapter infoWindowAdapter;
	private OnMapLoadedListener onMapLoadedListener;
	private OnMarkerClickListener onMarkerClickListener;
	private OnMarkerDragListener onMarkerDragListener;
	private LatLng center = new LatLng(0, 0);
	private float zoom = 10;
	private Marker infoWindowMarker;
	private View infoWindow;

	AMap(FrameLayout view, LinearLayout markerLabels) {
		this.view = view;
		this.markerLabels = markerLabels;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void setLocationSource(LocationSource locationSource) {
		this.locationSource = locationSource;
	}

	/** As the real map does, turning it on asks the location source for positions. */
	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
		if (enabled && locationSource != null)
			locationSource.activate(this);
	}

	void onResume() {
		setMyLocationEnabled(myLocationEnabled);
	}

	public void setMyLocationType(int type) {
		myLocationType = type;
	}

	public void setOnMarkerDragListener(OnMarkerDragListener listener) {
		onMarkerDragListener = listener;
	}

	public void setOnMapLoadedListener(OnMapLoadedListener listener) {
		onMapLoadedListener = listener;
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		onMarkerClickListener = listener;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		onInfoWindowClickListener = listener;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public void moveCamera(CameraUpdate update) {
		zoom = update.zoom;
	}

	public Projection getProjection() {
		return new Projection(center, zoom, view.getWidth(), view.getHeight());
	}

	@Override
	public void onLocationChanged(Location location) {
		center = new LatLng(location.getLatitude(), location.getLongitude());
	}

	/**
	 * Markers are stacked here as labels in a column with no placement by coordinates, whereas the
	 * real map draws each marker at its LatLng.
	 */
	public Marker addMarker(MarkerOptions options) {
		TextView label = new TextView(view.getContext());
		label.setPadding(16, 16, 16, 16);
		final Marker marker = new Marker(this, label, options);
		label.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker))
					marker.showInfoWindow();
			}
		});
		markerLabels.addView(label);
		return marker;
	}

	@Override
	public void showInfoWindow(final Marker marker) {
		if (infoWindow != null)
			view.removeView(infoWindow);
		// With no adapter nothing is shown here, whereas the real map then shows a default window
		// with the marker's title and snippet.
		infoWindow = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
		if (infoWindow == null && infoWindowAdapter != null)
			infoWindow = infoWindowAdapter.getInfoContents(marker);
		infoWindowMarker = infoWindow == null ? null : marker;
		if (infoWindow == null)
			return;
		infoWindow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onInfoWindowClickListener != null)
					onInfoWindowClickListener.onInfoWindowClick(marker);
			}
		});
		view.addView(infoWindow, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}

	@Override
	public void hideInfoWindow(Marker marker) {
		if (marker == infoWindowMarker && infoWindow != null) {
			view.removeView(infoWindow);
			infoWindow = null;
			infoWindowMarker = null;
		}
	}
}
