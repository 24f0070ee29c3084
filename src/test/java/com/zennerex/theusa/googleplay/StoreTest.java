/*
 * Robolectric tests of the store screen: buying and restoring ad removal, the more-apps link, the
 * offline case and the menu rows. buyRemoveAds captures the intent the store starts, builds the
 * billing screen from it and hands that screen's result code back to the store. The billing
 * screen's answer and the owned purchases are static switches on the billing classes, so unpaid
 * resets both after each test. A saved purchase is read back from shared preferences by
 * purchased().
 */
package com.zennerex.theusa.googleplay;

import static com.zennerex.theusa.googleplay.BrowseTest.states;
import static com.zennerex.theusa.googleplay.MainScreenTest.assertRowsStart;
import static com.zennerex.theusa.googleplay.MainScreenTest.start;
import static com.zennerex.theusa.googleplay.MainScreenTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import com.zennerex.inapp.ui.base.RemoveAdsActivity;
import com.zennerex.inapp.utils.IabHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	/**
	 * Without this reset, the paid answer or an owned purchase would carry into whichever test
	 * runs next, because JUnit fixes no order.
	 */
	@After
	public void unpaid() {
		RemoveAdsActivity.setAnswersPaid(false);
		IabHelper.clearOwnedPurchases();
	}

	/**
	 * Null means nothing was ever saved; after a purchase or restore the tests expect "1".
	 */
	static String purchased() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("TheUSAPrefsFile", 0)
				.getString("IsPurchased", null);
	}

	/** Taps Remove ads and hands the billing screen's answer back to the store, as Android does. */
	static void buyRemoveAds(Main_App_Store store) {
		store.findViewById(R.id.btn_Inapp).performClick();
		// The shadow records the request instead of launching it, so its intent and request code
		// can be checked and reused.
		IntentForResult request = shadowOf(store).getNextStartedActivityForResult();
		assertEquals(RemoveAdsActivity.class.getName(), request.intent.getComponent().getClassName());
		assertEquals(Main_App_Store.REQUEST_PASSPORT_PURCHASE, request.requestCode);
		// setup() runs onCreate, where the billing screen sets its result and finishes at once,
		// which the next line checks.
		Activity billing = Robolectric.buildActivity(RemoveAdsActivity.class, request.intent).setup().get();
		assertTrue(billing.isFinishing());
		// This delivers the billing result code to the store's result callback with the original
		// intent and no data, as Android would.
		shadowOf(store).receiveResult(request.intent, shadowOf(billing).getResultCode(), null);
	}

	@Test
	public void moreAppsHandsTheUserToTheMakersApps() {
		Main_App_Store store = start(Main_App_Store.class, null);
		Intent more = started(store, store.findViewById(R.id.btn_MoreApp));
		assertEquals(AppStrore.class.getName(), more.getComponent().getClassName());
		// The captured intent is used to build AppStrore so the market intent that it starts in
		// turn can be read.
		Activity appStore = Robolectric.buildActivity(AppStrore.class, more).setup().get();
		Intent market = shadowOf(appStore).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(Uri.parse("market://search?q=pub:Zennerex"), market.getData());
		// AppStrore only forwards to the market and closes itself.
		assertTrue(appStore.isFinishing());
	}

	@Test
	public void removeAdsUnpaidSavesNothing() {
		Main_App_Store store = start(Main_App_Store.class, null);
		buyRemoveAds(store);
		assertEquals("Passport purchase failed", ShadowToast.getTextOfLatestToast());
		assertNull(purchased());
		// An unpaid answer must leave the banner visible on a screen opened afterwards.
		assertTrue(states("1").findViewById(R.id.tabBarState_ad).isShown());
	}

	@Test
	public void removeAdsPaidHidesEveryBanner() {
		// Set before the click, because the billing screen reads it in onCreate.
		RemoveAdsActivity.setAnswersPaid(true);
		buyRemoveAds(start(Main_App_Store.class, null));
		assertEquals("Passport purchased", ShadowToast.getTextOfLatestToast());
		assertEquals("1", purchased());

		// Each screen is started fresh after the purchase, so hiding its banner cannot come from
		// the store's own view state.
		assertEquals(View.GONE, start(Main_Screen.class, null).findViewById(R.id.tabBar_ad).getVisibility());
		assertEquals(View.GONE, states("1").findViewById(R.id.tabBarState_ad).getVisibility());
		// Position is a static field that an earlier test may have changed, so it is reset before
		// the screen starts.
		Main_President.Position = 0;
		assertEquals(View.GONE, start(Main_President.class, null).findViewById(R.id.tabBarState_ad).getVisibility());
		Main_Test.Position = 0;
		assertEquals(View.GONE, start(Main_Test.class, null).findViewById(R.id.tabBarTest_ad).getVisibility());
		Main_App_Store store = start(Main_App_Store.class, null);
		// Once paid, the store also hides its app section and the Restore button.
		assertEquals(View.GONE, store.findViewById(R.id.ly_App_Store).getVisibility());
		assertEquals(View.GONE, store.findViewById(R.id.btn_Restore).getVisibility());
	}

	@Test
	public void removeAdsOfflineToastsAndStartsNothing() {
		ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network reads as offline, and the store must stop before starting billing.
		shadowOf(network).setActiveNetworkInfo(null);
		Main_App_Store store = start(Main_App_Store.class, null);
		store.findViewById(R.id.btn_Inapp).performClick();
		assertEquals("Internet Connetion not availabel ", ShadowToast.getTextOfLatestToast());
		// Null means no activity was started for a result.
		assertNull(shadowOf(store).getNextStartedActivityForResult());
	}

	@Test
	public void restoreSavesThePurchaseOnlyWhenOwned() {
		Main_App_Store store = start(Main_App_Store.class, null);
		store.findViewById(R.id.btn_Restore).performClick();
		// With no owned purchase, restore saves nothing.
		assertNull(purchased());

		// Same store, second click: only now is an owned purchase reported, and the flag becomes
		// "1".
		IabHelper.addOwnedPurchase("theusa001");
		store.findViewById(R.id.btn_Restore).performClick();
		assertEquals("1", purchased());
	}

	@Test
	public void menuRowsOpenTheOtherScreens() {
		// Each entry gives a row's view id, the screen it should open and the value that
		// assertRowsStart checks for that start.
		assertRowsStart(start(Main_App_Store.class, null), new Object[][] { { R.id.tr_State, Main_State.class, "1" },
				{ R.id.tr_Flag, Main_State.class, "2" }, { R.id.tr_Seal, Main_State.class, "3" },
				{ R.id.tr_President, Main_President.class, "4" }, { R.id.tr_Knowlage, Main_Test.class, "4" } });
	}
}
