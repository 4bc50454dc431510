// Stand-in for the ad SDK.
package thirdparty.adsdk.ads.libs.adsbase.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

public class NavigationBar extends LinearLayout {
	private final Button back, forward;

	public NavigationBar(Context context, NavigationBarListener listener) {
		super(context);
		setBackgroundColor(0xffeeeeee);
		back = addButton("后退", listener::onBackClick);
		forward = addButton("前进", listener::onForwardClick);
		addButton("刷新", listener::onRefreshClick);
		addButton("关闭", listener::onCloseClick);
		setBackEnable(false);
		setForwardEnable(false);
	}

	private Button addButton(String word, Runnable action) {
		Button button = new Button(getContext());
		button.setText(word);
		button.setOnClickListener(v -> action.run());
		addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		return button;
	}

	public void setBackEnable(boolean enabled) {
		back.setEnabled(enabled);
	}

	public void setForwardEnable(boolean enabled) {
		forward.setEnabled(enabled);
	}
}
