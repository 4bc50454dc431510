// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.web.browser.api;

public interface WebActionListener {
	void onRetry();
}
