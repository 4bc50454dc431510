// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.view.titlebar;

import android.app.Activity;

public class StatusBarTintManager {
	private final Activity activity;
	private boolean enabled;

	public StatusBarTintManager(Activity activity) {
		this.activity = activity;
	}

	public void setStatusBarTintEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setStatusBarTintColor(int color) {
		if (enabled) {
			activity.getWindow().setStatusBarColor(color);
		}
	}
}
