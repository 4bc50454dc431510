/*
 * Starts AdBrowserActivity from an intent that carries a BrowserRequest and checks the views it
 * builds under ids 2, 3 and 4: the title bar, the WebView and the navigation bar. The flags,
 * method and post data of the request decide which bars appear and how the page loads. A missing
 * request makes the activity finish during create.
 */
package er.kj.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import thirdparty.adsdk.ads.libs.adsbase.js.base.handler.DefaultJsHandler;
import thirdparty.adsdk.ads.libs.adsbase.js.model.BrowserRequest;

@RunWith(RobolectricTestRunner.class)
public class AdBrowserActivityTest {

	private static ActivityController<AdBrowserActivity> open(BrowserRequest request) {
		return Robolectric.buildActivity(AdBrowserActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				AdBrowserActivity.class).putExtra(BrowserRequest.EXTRA_REQUEST, request));
	}

	@Test
	public void showsBarsLoadsUrlAndCloses() {
		// Compared with the POST test, this request adds only flag 0x08, and only here does view 4
		// exist; listener id 7 shows up in the log at teardown.
		ActivityController<AdBrowserActivity> controller = open(
				new BrowserRequest("http://ads.test/a", "活动", 0x10 | 0x20 | 0x08, 1, null, 7)).setup();
		AdBrowserActivity activity = controller.get();
		ViewGroup titleBar = activity.findViewById(2);
		assertEquals("活动", ((TextView) titleBar.getChildAt(1)).getText().toString());
		ShadowWebView web = shadowOf((WebView) activity.findViewById(3));
		assertEquals("http://ads.test/a", web.getLastLoadedUrl());

		// the page's script, through the JS bridge
		DefaultJsHandler bridge = (DefaultJsHandler) web.getJavascriptInterface("AdBridge");
		bridge.loadUrl("http://ads.test/b");
		bridge.clearHistory();
		// Bridge methods only post to the main looper, so nothing reaches the WebView until the
		// looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("http://ads.test/b", web.getLastLoadedUrl());
		assertTrue(web.wasClearHistoryCalled());

		ViewGroup navBar = activity.findViewById(4);
		// Child 3 is the close button, the fourth button the bar adds.
		navBar.getChildAt(3).performClick();
		assertTrue(activity.isFinishing());
		controller.pause().stop().destroy();
		assertEquals("dispatch to listener 7", ShadowLog.getLogsForTag("ListenerRegistry").get(0).msg);
	}

	@Test
	public void postsDataAndTitleBackCloses() {
		AdBrowserActivity activity = open(new BrowserRequest("http://ads.test/p", "提交", 0x10 | 0x20, 2, "a=1", 0))
				.setup().get();
		// With method 2 and post data, no loaded URL is recorded.
		assertNull(shadowOf((WebView) activity.findViewById(3)).getLastLoadedUrl());
		assertNull(activity.findViewById(4));
		((ViewGroup) activity.findViewById(2)).getChildAt(0).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noRequestCloses() {
		// Only create() runs, which is enough for a null request to finish the activity; destroy()
		// then closes the lifecycle it started.
		ActivityController<AdBrowserActivity> controller = open(null).create();
		assertTrue(controller.get().isFinishing());
		controller.destroy();
	}
}
