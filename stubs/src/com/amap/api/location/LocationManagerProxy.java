/* Stand-in for the AMap location SDK (a device): positions come from Android's LocationManager. Only what this app calls. */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/** Hands the phone's GPS positions, the last known one first, to each listener as AMapLocations. */
public class LocationManagerProxy {
	private final LocationManager locationManager;
	private final Map<AMapLocationListener, LocationListener> listeners = new HashMap<AMapLocationListener, LocationListener>();
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private LocationManagerProxy(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public static LocationManagerProxy getInstance(Context context) {
		return new LocationManagerProxy(context);
	}

	/** provider is the SDK's name ("lbs"); the device answers from GPS. */
	public void requestLocationData(String provider, long minTime, float minDistance,
			final AMapLocationListener listener) {
		LocationListener forward = new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				listener.onLocationChanged(new AMapLocation(location));
			}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
			}

			@Override
			public void onProviderEnabled(String provider) {
			}

			@Override
			public void onProviderDisabled(String provider) {
			}
		};
		listeners.put(listener, forward);
		locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, minDistance, forward,
				Looper.getMainLooper());
		final Location last = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (last != null)
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					if (listeners.containsKey(listener))
						listener.onLocationChanged(new AMapLocation(last));
				}
			});
	}

	public void removeUpdates(AMapLocationListener listener) {
		LocationListener forward = listeners.remove(listener);
		if (forward != null)
			locationManager.removeUpdates(forward);
	}

	public void destroy() {
		for (LocationListener forward : listeners.values())
			locationManager.removeUpdates(forward);
		listeners.clear();
	}
}
