// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.core.job;

import android.content.Context;
import android.util.Log;

public class ScheduledJob implements Runnable {
	public ScheduledJob(Context context) {
	}

	public void run() {
		Log.i("ScheduledJob", "ran scheduled job");
	}
}
