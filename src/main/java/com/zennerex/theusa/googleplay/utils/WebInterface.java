/*
 * Sends a JSON body by HTTP POST and reads the whole reply into memory as UTF-8 text. Any
 * exception on the way is logged and turned into null. This includes a status of 400 or more,
 * because HttpURLConnection's getInputStream throws for those.
 */
package com.zennerex.theusa.googleplay.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls the app's web services.
 */
public class WebInterface {

	/** POSTs json to url and returns the reply's text, or null when the request fails. */
	public static String doWS(Context context, String url, String json) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = connection.getOutputStream();
			out.write(json.getBytes("UTF-8"));
			out.close();
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Copies the reply up to 4096 bytes at a time until read returns -1 at the end of the
			// stream.
			for (int n; (n = in.read(buffer)) != -1;) {
				reply.write(buffer, 0, n);
			}
			in.close();
			return reply.toString("UTF-8");
		} catch (Exception e) {
			Log.print("WebInterface :: doWS()", e + "");
			return null;
		} finally {
			// Runs on both success and failure, so the connection is released either way.
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
