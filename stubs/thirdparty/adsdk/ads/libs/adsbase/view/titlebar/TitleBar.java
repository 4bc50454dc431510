// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.view.titlebar;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleBar extends LinearLayout {
	private static final int BACKGROUND = 0xff1565c0;

	public TitleBar(Context context, String title, TitleBarListener listener, boolean withBackButton) {
		super(context);
		setBackgroundColor(BACKGROUND);
		setGravity(Gravity.CENTER_VERTICAL);
		if (withBackButton) {
			Button back = new Button(context);
			back.setText("返回");
			back.setOnClickListener(v -> listener.onFinishRequested());
			addView(back);
		}
		TextView titleView = new TextView(context);
		titleView.setText(title);
		titleView.setTextColor(0xffffffff);
		titleView.setPadding(24, 24, 24, 24);
		addView(titleView);
	}

	public int getBackgroundColor() {
		return BACKGROUND;
	}
}
