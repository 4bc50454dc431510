// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.core.job;

import android.content.Context;
import android.util.Log;

public class ItemJob implements Runnable {
	private final JobItem item;

	public ItemJob(Context context, JobItem item) {
		this.item = item;
	}

	public void run() {
		Log.i("ItemJob", "ran item job for " + item);
	}
}
