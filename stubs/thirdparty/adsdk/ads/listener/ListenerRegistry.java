// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.listener;

import android.content.Context;
import android.util.Log;

public class ListenerRegistry {
	private static final ListenerRegistry INSTANCE = new ListenerRegistry();

	public static ListenerRegistry getInstance() {
		return INSTANCE;
	}

	public void dispatch(Context context, int listenerId) {
		Log.i("ListenerRegistry", "dispatch to listener " + listenerId);
	}
}
