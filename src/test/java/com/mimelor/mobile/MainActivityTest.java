package com.mimelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import lookup.LookupServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import thirdparty.adsdk.ads.banner.AdView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private static final String NOT_FOUND = "未查询到结果！请重新输入";
	private static String port;
	/**
	 * JUnit makes a new instance for each test, so each test gets its own activity, already
	 * created, started and resumed.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	@BeforeClass
	public static void startLookupService() throws Exception {
		// Port 0 takes any free port, which is kept as text for the proxy property.
		port = String.valueOf(LookupServer.start(0).getAddress().getPort());
		System.setProperty("http.proxyHost", "127.0.0.1");
	}

	private void query(String number) {
		((EditText) activity.findViewById(R.id.phone_sec)).setText(number);
		activity.findViewById(R.id.query_btn).performClick();
		ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
		// This waits at most 100 rounds of 100 ms, and it ends at once when no dialog is showing.
		for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
			main.poll(100);
			main.idle();
		}
	}

	private String shown(int... ids) {
		StringBuilder text = new StringBuilder();
		for (int id : ids) {
			text.append(((TextView) activity.findViewById(id)).getText()).append(' ');
		}
		return text.toString().trim();
	}

	private int panel() {
		return activity.findViewById(R.id.rly_llcontext).getVisibility();
	}

	@Test
	public void startsWithBannerAndBackLeaves() {
		assertEquals("查询", shown(R.id.query_btn));
		ViewGroup content = activity.findViewById(android.R.id.content);
		View banner = content.getChildAt(content.getChildCount() - 1);
		assertTrue(banner instanceof AdView && banner.isShown());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void lookupShowsTheSegmentsRow() {
		System.setProperty("http.proxyPort", port);
		query("13800138000");
		assertEquals(View.VISIBLE, panel());
		assertEquals("北京 北京 010 100000 中国移动 移动全球通卡",
				shown(R.id.tv_sf, R.id.tv_cs, R.id.tv_qc, R.id.tv_yb, R.id.tv_yys, R.id.tv_klx));
		// Seven digits are enough, because the server looks up only the first seven.
		query("1390571");
		assertEquals("浙江 杭州 0571", shown(R.id.tv_sf, R.id.tv_cs, R.id.tv_qc));
	}

	@Test
	public void checkedMistakesHideThePanel() {
		query("138001");
		assertNotNull(((EditText) activity.findViewById(R.id.phone_sec)).getError());
		// No dialog appears at all, because the six-digit input is refused with a field error
		// before any request is made.
		assertNull(ShadowDialog.getLatestDialog());

		System.setProperty("http.proxyPort", port);
		query("13800138000");
		query("1999999");
		assertEquals(View.GONE, panel());
		assertEquals(NOT_FOUND, ShadowToast.getTextOfLatestToast());

		ShadowToast.reset();
		// A refused connection gives the same toast as an unknown segment.
		System.setProperty("http.proxyPort", "1"); // nothing listens there
		query("13800138000");
		assertEquals(NOT_FOUND, ShadowToast.getTextOfLatestToast());
	}
}
