// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.banner;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	private AdViewListener listener;

	public AdView(Context context, AdSize size) {
		super(context);
		setText("AD");
		setGravity(Gravity.CENTER);
		setTextColor(0xffffffff);
		setBackgroundColor(0xff1565c0);
		setPadding(48, 16, 48, 16);
	}

	public void setAdListener(AdViewListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (listener != null) {
			listener.onReceivedAd(this);
		}
	}
}
