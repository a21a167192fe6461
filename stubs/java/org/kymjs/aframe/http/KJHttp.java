/*
 * Stand-in for the KJHttp client of org.kymjs.aframe, which no registry serves, written from the
 * app's callers. get makes a real GET on a worker thread and answers on the main thread. When the
 * system property kjhttp.host is set (e.g. http://127.0.0.1:8090), the request keeps the URL's
 * path and query and goes to that scheme, host and port instead.
 */
package org.kymjs.aframe.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class KJHttp {

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public void get(final String url, final HttpCallBack callBack) {
		new Thread() {
			@Override
			public void run() {
				try {
					URL target = new URL(url);
					String host = System.getProperty("kjhttp.host");
					if (host != null) {
						target = new URL(host + target.getFile());
					}
					HttpURLConnection conn = (HttpURLConnection) target.openConnection();
					final int code = conn.getResponseCode();
					if (code >= 400) {
						final String message = conn.getResponseMessage();
						conn.disconnect();
						post(callBack, null, code, message, null);
						return;
					}
					InputStream in = conn.getInputStream();
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) != -1;) {
						body.write(buffer, 0, n);
					}
					in.close();
					post(callBack, null, code, null, body.toString("UTF-8"));
				} catch (Exception e) {
					post(callBack, e, -1, e.getMessage(), null);
				}
			}
		}.start();
	}

	private void post(final HttpCallBack callBack, final Throwable error, final int code,
			final String message, final String body) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				if (body != null) {
					callBack.onSuccess(body);
				} else {
					callBack.onFailure(error, code, message);
				}
			}
		});
	}
}
