// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.js.model;

import java.io.Serializable;

public class BrowserRequest implements Serializable {
	public static final String EXTRA_REQUEST = "thirdparty.adsdk.ads.browser.request";

	private final String url, title, postData;
	private final int flags, method, listenerId;

	public BrowserRequest(String url, String title, int flags, int method, String postData, int listenerId) {
		this.url = url;
		this.title = title;
		this.flags = flags;
		this.method = method;
		this.postData = postData;
		this.listenerId = listenerId;
	}

	public String getUrl() {
		return url;
	}

	public String getTitle() {
		return title;
	}

	public int getFlags() {
		return flags;
	}

	public int getMethod() {
		return method;
	}

	public String getPostData() {
		return postData;
	}

	public int getListenerId() {
		return listenerId;
	}
}
