/* Stand-in for the AMap location SDK (a device): positions come from Android's LocationManager. Only what this app calls. */
package com.amap.api.location.core;

public class AMapLocException extends Exception {
	public static final int ERROR_CODE_NONE = 0;
	private final int errorCode;

	public AMapLocException(int errorCode) {
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
