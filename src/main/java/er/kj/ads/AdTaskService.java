/*
 * An IntentService that picks one of three job kinds by Intent action: a scheduled job, a direct
 * job, or a single item job whose JobItem travels as the serializable extra "android". Other
 * actions, a missing or wrongly typed extra, and anything thrown during the job end silently.
 */
package er.kj.ads;

import android.app.Application;
import android.app.IntentService;
import android.content.Intent;

import thirdparty.adsdk.ads.libs.adsbase.core.job.ItemJob;
import thirdparty.adsdk.ads.libs.adsbase.core.job.JobActions;
import thirdparty.adsdk.ads.libs.adsbase.core.job.JobItem;
import thirdparty.adsdk.ads.libs.adsbase.core.job.ScheduledJob;

import java.io.Serializable;

/**
 * 按 action 分派后台任务的 IntentService.
 */
public class AdTaskService extends IntentService {

	
	public AdTaskService(){
		super("androidOne");
	}

	@Override
	protected final void onHandleIntent(Intent intent) {
		if(intent != null){
			try {
				Application context = getApplication();
				if(JobActions.scheduledJobAction().equals(intent.getAction())){
					new ScheduledJob(context).run();
				}else if(JobActions.directJobAction().equals(intent.getAction())){
					JobActions.runDirect(context);
				}else if(JobActions.itemJobAction().equals(intent.getAction())){
					Serializable adObj = intent.getSerializableExtra("android");
					if(adObj!=null && adObj instanceof JobItem){
						new ItemJob(context, (JobItem) adObj).run();
					}
				}
			} catch (Throwable e) {
			}
		}
	}
}
