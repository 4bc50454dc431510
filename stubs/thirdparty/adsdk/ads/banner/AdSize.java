// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.banner;

public enum AdSize {
	FIT_SCREEN
}
