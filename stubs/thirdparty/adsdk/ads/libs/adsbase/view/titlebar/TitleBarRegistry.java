// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.view.titlebar;

import java.util.ArrayList;
import java.util.List;

public class TitleBarRegistry {
	private static final TitleBarRegistry INSTANCE = new TitleBarRegistry();
	private final List<TitleBarListener> listeners = new ArrayList<>();

	public static TitleBarRegistry getInstance() {
		return INSTANCE;
	}

	public void register(TitleBarListener listener) {
		listeners.add(listener);
	}
}
