// Stand-in for xUtils 2.x.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class HttpUtils {

	// POST answers are not cached: the expiry changes nothing.
	public void configCurrentHttpCacheExpiry(long expiry) {
	}

	/**
	 * Unlike xUtils, whose send returns an HttpHandler that can cancel the request, this one
	 * returns nothing, so a sent request cannot be stopped.
	 */
	public void send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<String> callBack) {
		Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				conn.setRequestMethod(method.name());
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				try (OutputStream out = conn.getOutputStream()) {
					out.write(params.toFormBody().getBytes(StandardCharsets.UTF_8));
				}
				int status = conn.getResponseCode();
				if (status / 100 != 2) {
					throw new IOException("HTTP " + status);
				}
				String body = new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
				main.post(() -> callBack.onSuccess(new ResponseInfo<>(body)));
			} catch (IOException e) {
				main.post(() -> callBack.onFailure(new HttpException(e), e.getMessage()));
			}
		}).start();
	}
}
