/*
 * Feeds package broadcasts to PackageReceiver and action intents to AdTaskService, then checks
 * what ran through the log tags of the SDK classes. An added package should start
 * InstallTaskService, and handling that service's intent runs the install task for the package
 * name. Each known AdTaskService action should run exactly one job.
 */
package er.kj.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import thirdparty.adsdk.ads.libs.adsbase.core.job.JobActions;
import thirdparty.adsdk.ads.libs.adsbase.core.job.JobItem;

@RunWith(RobolectricTestRunner.class)
public class AdTaskServicesTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private void receive(String action, String data) {
		// Calls onReceive directly with a package: URI, so no broadcast is registered or sent.
		new PackageReceiver().onReceive(app, new Intent(action, Uri.parse(data)));
	}

	@Test
	public void installedPackageRunsItsInstallTask() {
		receive(Intent.ACTION_PACKAGE_ADDED, "package:com.example.one");
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(InstallTaskService.class.getName(), started.getComponent().getClassName());
		// The started service is only recorded, so its intent is handled here by hand.
		Robolectric.buildIntentService(InstallTaskService.class, started).create().handleIntent();
		assertEquals("install task for com.example.one", ShadowLog.getLogsForTag("PackageTask").get(0).msg);

		receive(Intent.ACTION_PACKAGE_REMOVED, "package:com.example.one");
		receive(Intent.ACTION_PACKAGE_ADDED, "package:");
		// The earlier start was already taken from the queue, so null means neither the removal
		// nor the empty name started a service.
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void adTaskServiceRunsTheJobOfItsAction() {
		for (Intent intent : new Intent[] { new Intent(JobActions.scheduledJobAction()),
				new Intent(JobActions.directJobAction()),
				new Intent(JobActions.itemJobAction()).putExtra("android", new JobItem()),
				new Intent(JobActions.itemJobAction()), new Intent("unknown") }) {
			Robolectric.buildIntentService(AdTaskService.class, intent).create().handleIntent();
		}
		assertEquals(1, ShadowLog.getLogsForTag("ScheduledJob").size());
		assertEquals(1, ShadowLog.getLogsForTag("JobActions").size());
		assertEquals(1, ShadowLog.getLogsForTag("ItemJob").size());
	}
}
