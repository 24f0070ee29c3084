/*
 * Sends a device id and a fixed app id as JSON through WebInterface.doWS, reads the status string
 * from the reply and reports it to a Handler. onPreExecute shows a progress dialog the user cannot
 * cancel, doInBackground makes the call off the UI thread and fills the status field, and
 * onPostExecute dismisses the dialog and sends the message.
 */
package com.zennerex.theusa.googleplay.process;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.zennerex.theusa.googleplay.bean.Bean;
import com.zennerex.theusa.googleplay.utils.Log;
import com.zennerex.theusa.googleplay.utils.WebInterface;

import org.json.JSONObject;

public class GetStartedProcess extends AsyncTask<Void, Void, Integer> {
	/**
	 * Set only when the reply parses and has a status key; any exception in doInBackground leaves
	 * it null.
	 */
	String status = null;
	String Message = null;
	String deviceid = null;

	public Activity caller;
	private Handler handler;

	private ProgressDialog mProgressDialog;

	public GetStartedProcess(Activity ctx, String devid, Handler h) {
		caller = ctx;
		handler = h;
		deviceid = devid;
		
	}

	@Override
	protected void onPreExecute() {
		mProgressDialog = new ProgressDialog(caller);
		mProgressDialog.setMessage("Retrieving Application...");
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
	}

	@Override
	protected Integer doInBackground(Void... arg0) {
		int result = 0;

		try {
						
			String url = "http://devapps.example/app/response.php";

			JSONObject json = new JSONObject();

			try {
				json.put("device_id", deviceid);

				json.put("app_id", "10");
				

			} catch (Exception e) {
			}

			Log.print("Json", json.toString() + "");

			String apiResponse = WebInterface.doWS(caller, url, json.toString());

			Log.debug("apiResponse in GetAdProcess", apiResponse.toString()
					+ "");

			JSONObject jsonDoc = new JSONObject(apiResponse.toString());

			Bean bean = new Bean();

			bean.status = jsonDoc.getString("status");
			
			status = bean.status;

		} catch (Exception e) {
			Log.print(getClass() + " :: doInBackground()", e + "");
			Log.debug(getClass() + " :: doInBackground()", e + "");
			e.printStackTrace();
		}

		// Always 0; onPostExecute reads the status field, not this value.
		return result;
	}

	@Override
	protected void onPostExecute(Integer result) {

		try {
			mProgressDialog.dismiss();
			Message msg = new Message();
			// A null status sends an empty message with what 0, and a status of "1" gives what 1
			// and arg1 1. A non-numeric status throws at parseInt, so no message is sent.
			if (status != null) {

				msg.arg1 = Integer.parseInt(status);
				msg.what = 1;
			}
			Log.print(getClass() + " :: onPostExecute()", status);
			handler.sendMessage(msg);
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}

}
