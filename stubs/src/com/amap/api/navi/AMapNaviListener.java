/* Stand-in for the AMap navigation SDK (an engine and its view, a renderer and a device): only what this app calls.
 * It plans the straight line from the phone's last GPS position to the end point. */
package com.amap.api.navi;

public interface AMapNaviListener {
	void onCalculateRouteSuccess();

	void onCalculateRouteFailure(int errorInfo);
}
