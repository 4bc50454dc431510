// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.web.browser.api;

import android.view.View;

import thirdparty.adsdk.ads.libs.adsbase.view.refresh.RefreshView;

public interface WebController {
	View getCurrentView();

	void loadUrl(String url);

	void postUrl(String url, byte[] postData);

	void reload();

	boolean goBack();

	void goForward();

	boolean canGoBack();

	boolean canGoForward();

	void clearHistory();

	RefreshView getRefreshView();

	void pause();

	void resume();

	void destroy();
}
