// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.view.refresh;

public interface RefreshListener {
	void onRefresh(RefreshView refreshView);

	boolean onPull(int dx, int dy, float ratio);
}
