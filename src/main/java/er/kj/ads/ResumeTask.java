/*
 * Packs the context so that the tracker lookup and the resume report happen later, on whichever
 * thread runs this Runnable.
 */
package er.kj.ads;

import android.content.Context;

import thirdparty.adsdk.ads.libs.adsbase.core.state.ActivityStateTracker;

/**
 * 将 Activity 的恢复报告给 ActivityStateTracker，与 onPause 对应
 *
 */
public class ResumeTask implements Runnable {

	private final Context context;

	public ResumeTask(Context context){
		this.context = context;
	}

	@Override
	public void run() {
		ActivityStateTracker.getInstance(context).onResume();
	}
}
