/*
 * Stand-in for the maker's billing library screen that sells the ad removal: it answers at once,
 * unpaid (RESULT_CANCELED); only a test's own call to setAnswersPaid makes it answer RESULT_OK.
 */
package com.zennerex.inapp.ui.base;

import android.app.Activity;
import android.os.Bundle;

public class RemoveAdsActivity extends Activity {

	private static String selectSku;
	private static boolean answersPaid = false;

	public static void setSelect_SKU(String sku) {
		selectSku = sku;
	}

	/** For tests only. */
	public static void setAnswersPaid(boolean paid) {
		answersPaid = paid;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(answersPaid && selectSku != null ? RESULT_OK : RESULT_CANCELED);
		finish();
	}
}
