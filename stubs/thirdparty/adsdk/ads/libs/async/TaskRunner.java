// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.async;

public class TaskRunner {
	public static void run(Runnable task) {
		new Thread(task).start();
	}
}
