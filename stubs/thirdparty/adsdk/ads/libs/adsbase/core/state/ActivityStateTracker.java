// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.core.state;

import android.content.Context;
import android.util.Log;

public class ActivityStateTracker {
	private static final ActivityStateTracker INSTANCE = new ActivityStateTracker();

	public static ActivityStateTracker getInstance(Context context) {
		return INSTANCE;
	}

	public void onPause() {
		Log.i("ActivityStateTracker", "onPause");
	}

	public void onResume() {
		Log.i("ActivityStateTracker", "onResume");
	}
}
