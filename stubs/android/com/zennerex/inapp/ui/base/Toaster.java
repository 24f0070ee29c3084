/*
 * Stand-in for the maker's billing library toast helper: shows the message as a Toast.
 */
package com.zennerex.inapp.ui.base;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

	private final Context context;

	public Toaster(Context context) {
		this.context = context;
	}

	public void popBurntToast(String message) {
		Toast.makeText(context, message, Toast.LENGTH_LONG).show();
	}
}
