// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.core.packages;

import android.content.Context;
import android.util.Log;

import thirdparty.adsdk.ads.libs.adsbase.core.task.service.ServiceTask;

public class PackageTask extends ServiceTask {
	private final String packageName;

	public PackageTask(String packageName) {
		this.packageName = packageName;
	}

	public void execute(Context context) {
		Log.i("PackageTask", "install task for " + packageName);
	}
}
