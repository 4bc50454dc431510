// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.core.job;

import android.content.Context;
import android.util.Log;

public class JobActions {
	public static String scheduledJobAction() {
		return "thirdparty.adsdk.ads.job.SCHEDULED";
	}

	public static String directJobAction() {
		return "thirdparty.adsdk.ads.job.DIRECT";
	}

	public static String itemJobAction() {
		return "thirdparty.adsdk.ads.job.ITEM";
	}

	public static void runDirect(Context context) {
		Log.i("JobActions", "ran direct job");
	}
}
