/* Stand-in for the AMap location SDK (a device): positions come from Android's LocationManager. Only what this app calls. */
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
	void onLocationChanged(AMapLocation location);
}
