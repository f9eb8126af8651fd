/* Stand-in for the AMap location SDK (a device): positions come from Android's LocationManager. Only what this app calls. */
package com.amap.api.location;

import android.location.Location;

import com.amap.api.location.core.AMapLocException;

/** A position from the phone; the device does no reverse geocoding, so the address parts are null. */
public class AMapLocation extends Location {
	public AMapLocation(Location location) {
		super(location);
	}

	public AMapLocException getAMapException() {
		return new AMapLocException(AMapLocException.ERROR_CODE_NONE);
	}

	public String getAddress() {
		return null;
	}

	public String getCountry() {
		return null;
	}

	public String getProvince() {
		return null;
	}

	public String getCity() {
		return null;
	}

	public String getDistrict() {
		return null;
	}

	public String getStreet() {
		return null;
	}

	public String getCityCode() {
		return null;
	}

	public String getAdCode() {
		return null;
	}

	public String getPoiName() {
		return null;
	}
}
