// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.js.bridge;

public interface JsActionHandler {
	boolean loadUrl(String url);

	boolean postUrl(String url, byte[] postData);

	boolean closePage();

	boolean clearHistory();

	void onMessage(String message);
}
