// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.web.browser.api;

import android.graphics.Bitmap;
import android.webkit.WebView;

public interface WebPageListener {
	void onPageStarted(WebView view, String url, Bitmap favicon);

	void onPageFinished(WebView view, String url);

	void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
}
