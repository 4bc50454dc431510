// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.view.titlebar;

public interface TitleBarListener {
	void onFinishRequested();

	void onShown();

	void onHidden();
}
