/*
 * Turns package-added broadcasts into background work: the installed package name is taken from
 * the data URI, resolved through PackageNames, wrapped in a PackageTask and written into an Intent
 * that starts InstallTaskService. Other actions, a null resolved name and any error, such as a
 * missing data URI, do nothing.
 */
package er.kj.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import thirdparty.adsdk.ads.libs.adsbase.core.packages.PackageTask;
import thirdparty.adsdk.ads.libs.common.pkg.PackageNames;

/**
 * 程序包接收器，监听应用安装
 *
 */
public class PackageReceiver extends BroadcastReceiver {
	
	private static int instanceCount = 0;
	private int instanceId = ++PackageReceiver.instanceCount;
	
	@Override
	public final void onReceive(Context context, Intent intent) {
		try {
			String action = intent.getAction();
			if(Intent.ACTION_PACKAGE_ADDED.equals(action)){
				Uri uri = intent.getData();
				String packageName = PackageNames.resolve(uri.getSchemeSpecificPart());
				if(packageName!=null){
					// 交由后台服务处理
					PackageTask taskInfo = new PackageTask(packageName);
					Intent startIntent = new Intent(context, InstallTaskService.class);
					// The task is serialized into the start Intent so the service can read it back
					// from its extra.
					taskInfo.writeTo(startIntent);
					context.startService(startIntent);
				}
			}else{
				if(Intent.ACTION_PACKAGE_REMOVED.equals(action)){
					// ignore
				}
			}
		} catch (Throwable e) {
		}
	}
}
