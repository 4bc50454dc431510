// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.spot;

import android.content.Context;
import android.util.Log;

public class SpotManager {
	private static final SpotManager INSTANCE = new SpotManager();

	public static SpotManager getInstance(Context context) {
		return INSTANCE;
	}

	public boolean disMiss() {
		Log.i("SpotManager", "disMiss: no interstitial showing");
		return false;
	}

	public void onStop() {
		Log.i("SpotManager", "onStop");
	}

	public void onDestroy() {
		Log.i("SpotManager", "onDestroy");
	}
}
