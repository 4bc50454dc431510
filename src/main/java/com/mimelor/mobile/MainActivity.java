/*
 * Shows a form that takes a phone number or number prefix, posts it to a remote lookup service and
 * fills six labels (province, city, area code, zip, carrier, card type) from the JSON reply.
 * onCreate sets up the banner ad first, then wires the query button, whose click handler checks
 * the input before calling getRemoteInfo. The progress dialog is shared state: getRemoteInfo
 * creates it and every response path dismisses it. The back-key and lifecycle overrides pass
 * events on to the SpotManager singleton so its interstitial is closed and released along with the
 * activity.
 */
package com.mimelor.mobile;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import er.kj.ads.AdManager;
import thirdparty.adsdk.ads.banner.AdSize;
import thirdparty.adsdk.ads.banner.AdView;
import thirdparty.adsdk.ads.banner.AdViewListener;
import thirdparty.adsdk.ads.spot.SpotManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面类
 *
 */
public class MainActivity extends Activity {
	/**
	 * Log tag used only by the banner ad listener.
	 */
	String TAG="MainActivity";
	private EditText phoneSecEditText;
	private Button queryButton;
	private TextView tv_sf,tv_cs,tv_qc,tv_yb,tv_yys,tv_klx;
	private TextView resultView;
	private RelativeLayout rly_llcontext;
	/**
	 * Replaced on every query; the response callbacks dismiss whichever dialog this field holds
	 * when they run.
	 */
	private ProgressDialog dialog;
	Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		this.context = this;
		// initAd reads the context field, so it must run after the assignment above; it stacks the
		// banner over the inflated layout with addContentView.
		initAd();
		phoneSecEditText = (EditText) findViewById(R.id.phone_sec);
		resultView = (TextView) findViewById(R.id.result_text);
		queryButton = (Button) findViewById(R.id.query_btn);
		rly_llcontext = (RelativeLayout) findViewById(R.id.rly_llcontext);
		tv_sf = (TextView) findViewById(R.id.tv_sf);
		tv_cs = (TextView) findViewById(R.id.tv_cs);
		tv_qc = (TextView) findViewById(R.id.tv_qc);
		tv_yb = (TextView) findViewById(R.id.tv_yb);
		tv_yys = (TextView) findViewById(R.id.tv_yys);
		tv_klx = (TextView) findViewById(R.id.tv_klx);
		queryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String phoneSec = phoneSecEditText.getText().toString().trim();
				// Accepts trimmed input of at least seven characters, e.g. "1380013" is queried
				// while "138001" is rejected; the length test alone already excludes the empty
				// string.
				if(!"".equals(phoneSec)&& phoneSec.length()>=7){
					getRemoteInfo(phoneSec);
				}else{
					// On rejected input any earlier result is cleared and the detail panel hidden,
					// so stale data is never shown next to the error.
					phoneSecEditText.setError("您输入的手机号码（段）有误！");
					phoneSecEditText.requestFocus();
					resultView.setText("");
					rly_llcontext.setVisibility(View.GONE);
				}
			}
		});

	}

	/**
	 * Shows a cancelable progress dialog, posts phone, dtype=json and key as form fields, then
	 * updates the views from the callbacks; cancelling the dialog does not stop the request.
	 */
	public void getRemoteInfo(String phoneSec) {

		dialog = new ProgressDialog(MainActivity.this);
		dialog.setMessage("正在加载数据...");
		dialog.setCancelable(true);
		dialog.show();
		String httpUrl = "http://apis.juhe.cn/mobile/get";
		HttpUtils http = new HttpUtils();
		RequestParams params = new RequestParams();
		// 添加参数
		params.addBodyParameter("phone", phoneSec);
		params.addBodyParameter("dtype", "json");
		params.addBodyParameter("key", "YOUR_JUHE_APP_KEY");
		http.configCurrentHttpCacheExpiry(10 * 1000L);
		http.send(HttpRequest.HttpMethod.POST, httpUrl, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						dialog.dismiss();
						// 请求成功 获取返回结果
						try {
							JSONObject obj = new JSONObject(
									responseInfo.result);
							// Only resultcode 200 counts as a hit; a missing resultcode throws
							// JSONException and ends in the catch below.
							int resultcode = obj.getInt("resultcode");
							if (resultcode == 200) {
								// All six fields are read before the panel is made visible, so a
								// reply missing any key throws and shows nothing rather than a
								// half-filled panel.
								JSONObject result = obj.getJSONObject("result");
								System.out.println("========="+result);
								String province = result.getString("province");
								String city = result.getString("city");
								String areacode = result.getString("areacode");
								String zip = result.getString("zip");
								String company = result.getString("company");
								String card = result.getString("card");
								rly_llcontext.setVisibility(View.VISIBLE);
								tv_sf.setText(province);
								tv_cs.setText(city);
								tv_qc.setText(areacode);
								tv_yb.setText(zip);
								tv_yys.setText(company);
								tv_klx.setText(card);
							}else{
								rly_llcontext.setVisibility(View.GONE);
								Toast.makeText(getBaseContext(), "未查询到结果！请重新输入", Toast.LENGTH_SHORT).show();
							}
						} catch (JSONException e) {
							e.printStackTrace();
							// Malformed JSON is reported to the user the same way as a non-200
							// result.
							rly_llcontext.setVisibility(View.GONE);
							dialog.dismiss();
							Toast.makeText(getBaseContext(), "未查询到结果！请重新输入", Toast.LENGTH_SHORT).show();
						}

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// 请求失败 msg 为错误信息
						rly_llcontext.setVisibility(View.GONE);
						dialog.dismiss();
						Toast.makeText(getBaseContext(), "未查询到结果！请重新输入", Toast.LENGTH_SHORT).show();

					}
				});
	}
	/**
	 * 加载广告条
	 */
	private void initAd() {
		//初始化广告
		AdManager.getInstance(context).init("YOUR_APP_ID", "YOUR_APP_SECRET", false);
		// The banner wraps its content and sits in the bottom-right corner of the content frame.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		//居右下显示
		layoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
		AdView adView = new AdView(context, AdSize.FIT_SCREEN);
		adView.setAdListener(new AdViewListener() {
			
			@Override
			public void onSwitchedAd(AdView arg0) {
				Log.i(TAG, "广告条切换");
			}
			
			@Override
			public void onReceivedAd(AdView arg0) {
				Log.i(TAG, "请求广告成功");
			}
			
			@Override
			public void onFailedToReceivedAd(AdView arg0) {
				Log.i(TAG, "请求广告失败");
			}
		});
		 ((Activity)context).addContentView(adView, layoutParams);
	}
	
	@Override
	public void onBackPressed() {
		// 插屏关闭时，交由开发者控制Activity的退出时机
		if (!SpotManager.getInstance(context).disMiss()) {
			// When disMiss returns true the back press is consumed; only a false result lets the
			// default handling finish the activity.
			super.onBackPressed();
		}
	}

	@Override
	protected void onStop() {
		// Interstitial cleanup runs before the framework's own onStop.
		SpotManager.getInstance(context).onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		SpotManager.getInstance(context).onDestroy();
		super.onDestroy();
	}
}
