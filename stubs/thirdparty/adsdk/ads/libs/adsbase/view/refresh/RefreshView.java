// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.view.refresh;

public interface RefreshView {
	void refresh();
}
