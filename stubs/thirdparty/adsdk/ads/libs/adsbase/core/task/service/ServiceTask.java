// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.core.task.service;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public abstract class ServiceTask implements Serializable {
	public static final String EXTRA_TASK = "thirdparty.adsdk.ads.task";

	public abstract void execute(Context context);

	public void writeTo(Intent intent) {
		intent.putExtra(EXTRA_TASK, this);
	}
}
