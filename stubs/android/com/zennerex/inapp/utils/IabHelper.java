/*
 * Stand-in for the maker's billing library helper: setup always succeeds, and the owned purchases
 * are none unless a test's own call to addOwnedPurchase gave one.
 */
package com.zennerex.inapp.utils;

import android.content.Context;
import android.os.RemoteException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class IabHelper {

	private static final List<String> owned = new ArrayList<String>();

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public IabHelper(Context context, String base64PublicKey) {
	}

	/** For tests only. */
	public static void addOwnedPurchase(String productId) {
		owned.add(productId);
	}

	/** For tests only. */
	public static void clearOwnedPurchases() {
		owned.clear();
	}

	public void startSetup(OnIabSetupFinishedListener listener) {
		listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
	}

	/** The owned purchases, as a JSON array of objects with "productId". */
	public JSONArray getAllPurchases() throws RemoteException {
		JSONArray purchases = new JSONArray();
		try {
			for (String productId : owned) {
				purchases.put(new JSONObject().put("productId", productId));
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return purchases;
	}
}
