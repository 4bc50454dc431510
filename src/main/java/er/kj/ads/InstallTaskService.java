/*
 * Runs one ServiceTask carried serialized in the Intent under ServiceTask.EXTRA_TASK on the
 * IntentService worker thread; PackageReceiver starts it this way. Null intents, other extra types
 * and thrown errors are ignored.
 */
package er.kj.ads;

import android.app.IntentService;
import android.content.Intent;

import thirdparty.adsdk.ads.libs.adsbase.core.task.service.ServiceTask;

import java.io.Serializable;

/**
 * 在后台执行 Intent 中携带的序列化任务的 IntentService
 *
 */
public class InstallTaskService extends IntentService {
	
	public InstallTaskService(){
		super("Android");
	}

	@Override
	protected final void onHandleIntent(Intent intent) {
		if(intent != null){
			try {
				Serializable serializable = intent.getSerializableExtra(ServiceTask.EXTRA_TASK);
				if(serializable instanceof ServiceTask){
					ServiceTask task = (ServiceTask) serializable;
					task.execute(this);
				}
			} catch (Throwable e) {
			}
		}
	}
}
