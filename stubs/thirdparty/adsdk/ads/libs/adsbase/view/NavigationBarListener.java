// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.view;

public interface NavigationBarListener {
	void onBackClick();

	void onForwardClick();

	void onRefreshClick();

	void onCloseClick();
}
