package com.zennerex.theusa.googleplay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * The "More App" screen: hands the user to the app store's list of the maker's apps and closes.
 */
public class AppStrore extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=pub:Zennerex")));
		finish();
	}
}
