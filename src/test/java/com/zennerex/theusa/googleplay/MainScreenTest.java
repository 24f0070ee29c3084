/*
 * Home-screen tests, plus helpers the other test classes share. start builds an activity through
 * setup and advances the main looper by one second so delayed posts run. started clicks a view and
 * returns the intent of the next activity it started. The tests check the two-part frame's sizes,
 * each menu row's target and extra, the slide arrow, the ad bar depending on the purchase flag,
 * and the ad-removal dialog.
 */
package com.zennerex.theusa.googleplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		// idleFor moves the clock forward, so delayed posts run as well as pending ones.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return activity;
	}

	static Intent started(Activity from, View row) {
		row.performClick();
		return shadowOf(from).getNextStartedActivity();
	}

	/**
	 * commit writes synchronously, so an activity started afterwards reads the flag as "1".
	 */
	static void setPurchased() {
		RuntimeEnvironment.getApplication().getSharedPreferences("TheUSAPrefsFile", 0).edit()
				.putString("IsPurchased", "1").commit();
	}

	/** The side menu (child 0) and the screen's own view (child 1) of the shared frame. */
	static View[] frame(Activity activity) {
		// The scroll view's single child is the horizontal row built by initViews; the row's
		// children follow the order of the array given there.
		ViewGroup row = (ViewGroup) scroll(activity).getChildAt(0);
		return new View[] { row.getChildAt(0), row.getChildAt(1) };
	}

	static MyHorizontalScrollView scroll(Activity activity) {
		// The first child of android.R.id.content is the activity's own layout, which the tests
		// expect to be the scroll view.
		return (MyHorizontalScrollView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Lets a smooth scroll run to its end: time passes, and a drawing pass applies it. */
	static void settle(Activity activity) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View root = activity.getWindow().getDecorView();
		root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
	}

	@Test
	public void opensWithTheMenuBesideTheHomeView() {
		Main_Screen home = start(Main_Screen.class, null);
		View[] frame = frame(home);
		int width = scroll(home).getWidth();
		assertTrue(frame[0].findViewById(R.id.tr_State) != null);
		assertTrue(frame[1].findViewById(R.id.Txt_Header_Name) != null);
		// The menu is 35 percent of the scroll width, for example 168 for a width of 480. The
		// screen's view takes the full width and starts where the menu ends. A scroll of 0 means
		// the menu is in view.
		assertEquals(width * 35 / 100, frame[0].getWidth());
		assertEquals(width, frame[1].getWidth());
		assertEquals(frame[0].getRight(), frame[1].getLeft());
		assertEquals(0, scroll(home).getScrollX());
	}

	@Test
	public void menuRowsStartTheirScreens() {
		// The knowledge row sends "4", the same extra as the president row; the two start
		// different screens.
		assertRowsStart(start(Main_Screen.class, null), new Object[][] { { R.id.tr_State, Main_State.class, "1" },
				{ R.id.tr_Flag, Main_State.class, "2" }, { R.id.tr_Seal, Main_State.class, "3" },
				{ R.id.tr_President, Main_President.class, "4" }, { R.id.tr_Knowlage, Main_Test.class, "4" },
				{ R.id.tr_Store, Main_App_Store.class, "5" } });
	}

	/** Each row is {menu row id, screen it starts, its MenuItem extra}. */
	static void assertRowsStart(Activity from, Object[][] rows) {
		for (Object[] r : rows) {
			Intent intent = started(from, from.findViewById((Integer) r[0]));
			assertEquals(((Class<?>) r[1]).getName(), intent.getComponent().getClassName());
			assertEquals(r[2], intent.getStringExtra("MenuItem"));
		}
	}

	@Test
	public void slideArrowHidesAndShowsTheMenu() {
		Main_Screen home = start(Main_Screen.class, null);
		int menuWidth = frame(home)[0].getWidth();
		home.findViewById(R.id.BtnSlide).performClick();
		settle(home);
		// The first click must scroll by exactly the menu's width, hiding it, and the second must
		// scroll back to 0.
		assertEquals(menuWidth, scroll(home).getScrollX());
		home.findViewById(R.id.BtnSlide).performClick();
		settle(home);
		assertEquals(0, scroll(home).getScrollX());
	}

	@Test
	public void bannerShowsUnlessPurchased() {
		ViewGroup adBar = (ViewGroup) start(Main_Screen.class, null).findViewById(R.id.tabBar_ad);
		assertTrue(adBar.isShown());
		// With no purchase the ad view is expected to be the bar's last child. After a purchase
		// the bar is gone and holds only its one original child.
		assertTrue(adBar.getChildAt(adBar.getChildCount() - 1) instanceof AdView);

		setPurchased();
		adBar = (ViewGroup) start(Main_Screen.class, null).findViewById(R.id.tabBar_ad);
		assertEquals(View.GONE, adBar.getVisibility());
		assertEquals(1, adBar.getChildCount());
	}

	@Test
	public void cancelAdAlertOpensTheStoreOnOkOnly() {
		Main_Screen home = start(Main_Screen.class, null);
		home.findViewById(R.id.img_dash_cancelAdd).performClick();
		AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Addvertisment Remove", shadowOf(alert).getTitle().toString());
		// The negative button must start nothing. The positive button, tested next, must start the
		// store screen.
		alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(home).getNextStartedActivity());

		home.findViewById(R.id.img_dash_cancelAdd).performClick();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Main_App_Store.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
