// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.web.browser;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import thirdparty.adsdk.ads.libs.adsbase.js.base.handler.JsHandler;
import thirdparty.adsdk.ads.libs.adsbase.js.model.BrowserRequest;
import thirdparty.adsdk.ads.libs.adsbase.view.refresh.RefreshListener;
import thirdparty.adsdk.ads.libs.adsbase.view.refresh.RefreshView;
import thirdparty.adsdk.ads.libs.adsbase.web.browser.api.WebActionListener;
import thirdparty.adsdk.ads.libs.adsbase.web.browser.api.WebController;
import thirdparty.adsdk.ads.libs.adsbase.web.browser.api.WebPageListener;

public class DefaultWebController implements WebController {
	private final WebView webView;

	public DefaultWebController(Activity activity, JsHandler jsHandler, BrowserRequest request,
			WebPageListener pageListener, WebActionListener actionListener, RefreshListener refreshListener) {
		webView = new WebView(activity);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(jsHandler, "AdBridge");
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				pageListener.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				pageListener.onPageFinished(view, url);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				pageListener.onReceivedError(view, errorCode, description, failingUrl);
			}
		});
	}

	public View getCurrentView() {
		return webView;
	}

	public void loadUrl(String url) {
		webView.loadUrl(url);
	}

	public void postUrl(String url, byte[] postData) {
		webView.postUrl(url, postData);
	}

	public void reload() {
		webView.reload();
	}

	public boolean goBack() {
		if (!webView.canGoBack()) {
			return false;
		}
		webView.goBack();
		return true;
	}

	public void goForward() {
		webView.goForward();
	}

	public boolean canGoBack() {
		return webView.canGoBack();
	}

	public boolean canGoForward() {
		return webView.canGoForward();
	}

	public void clearHistory() {
		webView.clearHistory();
	}

	public RefreshView getRefreshView() {
		return null;
	}

	public void pause() {
		webView.onPause();
	}

	public void resume() {
		webView.onResume();
	}

	public void destroy() {
		webView.destroy();
	}
}
