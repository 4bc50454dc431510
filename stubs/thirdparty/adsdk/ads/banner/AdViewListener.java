// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.banner;

public interface AdViewListener {
	void onReceivedAd(AdView adView);

	void onFailedToReceivedAd(AdView adView);

	void onSwitchedAd(AdView adView);
}
