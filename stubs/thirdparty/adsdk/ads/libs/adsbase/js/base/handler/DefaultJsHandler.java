// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.js.base.handler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import java.nio.charset.StandardCharsets;

import thirdparty.adsdk.ads.libs.adsbase.js.bridge.JsActionHandler;
import thirdparty.adsdk.ads.libs.adsbase.js.model.BrowserRequest;

public class DefaultJsHandler implements JsHandler {
	private final Handler main = new Handler(Looper.getMainLooper());
	private final JsActionHandler actions;

	public DefaultJsHandler(Context context, JsActionHandler actions, BrowserRequest request) {
		this.actions = actions;
	}

	@JavascriptInterface
	public void loadUrl(String url) {
		main.post(() -> actions.loadUrl(url));
	}

	@JavascriptInterface
	public void postUrl(String url, String data) {
		main.post(() -> actions.postUrl(url, data == null ? null : data.getBytes(StandardCharsets.UTF_8)));
	}

	@JavascriptInterface
	public void closePage() {
		main.post(actions::closePage);
	}

	@JavascriptInterface
	public void clearHistory() {
		main.post(actions::clearHistory);
	}

	@JavascriptInterface
	public void onMessage(String message) {
		main.post(() -> actions.onMessage(message));
	}
}
