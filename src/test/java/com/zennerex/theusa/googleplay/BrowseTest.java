/*
 * Robolectric tests of the browsing screens: states, flags, seals and presidents. Each screen is
 * opened with a "MenuItem" extra that chooses its content. The helpers read text fields, build
 * list rows through the adapter and turn drawable names into resource ids. They compare those ids
 * with the id a view's background was loaded from, and they fake finger strokes by sending touch
 * events to the window. The tests check that arrows, list rows and swipes move between
 * neighbouring entries and stop at the first and last entries.
 */
package com.zennerex.theusa.googleplay;

import static com.zennerex.theusa.googleplay.MainScreenTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

	/**
	 * Every one of these text views must be non-empty once a state is shown. When one is empty,
	 * assertFilled names it by its resource entry name.
	 */
	static final int[] STATE_FIELDS = { R.id.Txt_Header_Name_State, R.id.Txt_Header_NikName_State,
			R.id.Txt_Name_State, R.id.Txt_Info_State, R.id.Txt_Info_StateName, R.id.Txt_Info_Nickname,
			R.id.Txt_Info_Capital, R.id.Txt_Info_Area, R.id.Txt_Info_AreaCodes, R.id.Txt_Info_Bird,
			R.id.Txt_Info_County, R.id.Txt_Info_Flower, R.id.Txt_Info_Highestpoint, R.id.Txt_Info_LowestPoint,
			R.id.Txt_Info_Tree, R.id.Txt_Info_Population };
	static final int[] PRESIDENT_FIELDS = { R.id.Txt_Header_Name_State, R.id.Txt_Header_NikName_State,
			R.id.Txt_Info_Fullname, R.id.Txt_Info_Born, R.id.Txt_Info_Spouse, R.id.Txt_Info_Political_Party,
			R.id.Txt_Info_Resting_Place, R.id.Txt_Info_Term, R.id.Txt_Info_Died, R.id.Txt_Info_Proffesion };

	/**
	 * By the tests below, "1" opens the state details, "2" flags and "3" seals. start, from
	 * MainScreenTest, also advances the main looper by one second after setup.
	 */
	static Main_State states(String menuItem) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main_State.class);
		return start(Main_State.class, intent.putExtra("MenuItem", menuItem));
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static String header(Activity activity) {
		return text(activity, R.id.Txt_Header_Name_State);
	}

	/**
	 * Passing a null convertView makes the adapter build a fresh row for any position. Rows
	 * outside the visible part of the list can then be read and clicked without scrolling.
	 */
	static View row(Activity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.list);
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * getIdentifier returns 0 when no drawable has that name.
	 */
	static int drawable(String name) {
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "drawable",
				RuntimeEnvironment.getApplication().getPackageName());
	}

	/**
	 * The Robolectric shadow reports which resource id the background drawable was created from.
	 */
	static int shownDrawable(Activity activity, int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/** Checks every list row for its name, nickname and icon, and returns the names in order. */
	static String[] listedNames(Activity activity) {
		ListAdapter adapter = ((ListView) activity.findViewById(R.id.list)).getAdapter();
		String[] names = new String[adapter.getCount()];
		for (int i = 0; i < names.length; i++) {
			View row = row(activity, i);
			names[i] = ((TextView) row.findViewById(R.id.txt_State)).getText().toString();
			assertFalse(((TextView) row.findViewById(R.id.txt_Nickname)).getText().toString().isEmpty());
			assertNotNull(row.findViewById(R.id.img_State).getBackground());
		}
		return names;
	}

	static void assertFilled(Activity activity, int[] fields) {
		for (int id : fields) {
			assertFalse(activity.getResources().getResourceEntryName(id), text(activity, id).isEmpty());
		}
	}

	/** A quick finger stroke over the details, from (fromX, fromY) to (toX, toY). */
	static void swipe(Activity activity, float fromX, float fromY, float toX, float toY) {
		// All four events share downTime t. The moves at +20 and +40 ms make the stroke quick. For
		// (300,300)→(20,300) the midpoint move is at x=160. After the events, the main looper is
		// drained so any work they posted runs.
		long t = SystemClock.uptimeMillis();
		View window = activity.getWindow().getDecorView();
		// Sending the events to the decor view passes them through the whole hierarchy, as a real
		// finger would.
		window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, toX, toY, 0));
		window.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, toY, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void statesListEveryStateAndShowTheFirstInFull() {
		Main_State screen = states("1");
		String[] names = listedNames(screen);
		// 50 rows in alphabetical order, the order getAll's ORDER BY statename gives.
		assertEquals(50, names.length);
		assertEquals("Alabama", names[0]);
		assertEquals("Wyoming", names[49]);
		assertTrue(screen.findViewById(R.id.vfState).isShown());
		assertEquals("State", text(screen, R.id.txt_Title));
		assertEquals("Alabama", header(screen));
		assertEquals("Montgomery", text(screen, R.id.Txt_Info_Capital));
		assertFilled(screen, STATE_FIELDS);
		// The state's picture is expected to be the drawable named after the lower-case state
		// name.
		assertEquals(drawable("alabama"), shownDrawable(screen, R.id.img_in_state));
	}

	@Test
	public void statesMoveByArrowsRowsAndSwipesAndStopAtTheEnds() {
		Main_State screen = states("1");
		View back = screen.findViewById(R.id.img_in_Back);
		View next = screen.findViewById(R.id.img_in_Pre);
		// Back on the first entry must leave it in place. Next on the last entry does the same
		// further down.
		back.performClick();
		assertEquals("Alabama", header(screen));
		next.performClick();
		assertEquals("Alaska", header(screen));
		assertEquals(drawable("alaska"), shownDrawable(screen, R.id.img_in_state));
		back.performClick();
		assertEquals("Alabama", header(screen));

		// Alphabetically, row 4 is California: 0 Alabama, 1 Alaska, 2 Arizona, 3 Arkansas, 4
		// California.
		row(screen, 4).performClick();
		assertEquals("California", header(screen));
		next.performClick();
		assertEquals("Colorado", header(screen));

		// A right-to-left stroke must act like the next arrow, moving from Colorado to
		// Connecticut.
		swipe(screen, 300, 300, 20, 300);
		assertEquals("Connecticut", header(screen));

		// Row 49 is the last state, so the next arrow must keep it shown.
		row(screen, 49).performClick();
		next.performClick();
		assertEquals("Wyoming", header(screen));
	}

	@Test
	public void flagsAndSealsShowThePictureOfTheShownState() {
		Main_State flags = states("2");
		assertEquals("Flag", text(flags, R.id.txt_Title));
		assertTrue(flags.findViewById(R.id.img_flag_state).isShown());
		// In the flag and seal modes, the details flipper is expected to be hidden and only the
		// picture shown.
		assertFalse(flags.findViewById(R.id.vfState).isShown());
		assertEquals("Alabama", text(flags, R.id.Txt_flag_state));
		assertEquals(drawable("alabama_flag"), shownDrawable(flags, R.id.img_flag_state));
		flags.findViewById(R.id.img_in_Pre).performClick();
		assertEquals(drawable("alaska_flag"), shownDrawable(flags, R.id.img_flag_state));

		Main_State seals = states("3");
		assertEquals("Seal", text(seals, R.id.txt_Title));
		assertEquals(drawable("alabama_seal"), shownDrawable(seals, R.id.img_flag_state));
	}

	@Test
	public void presidentsListEveryPresidentAndMove() {
		// Position is static, so it is reset here to stop an earlier test from choosing the first
		// entry shown.
		Main_President.Position = 0;
		Main_President screen = start(Main_President.class, new Intent().putExtra("MenuItem", "4"));
		// The cursor is expected to be closed once the screen has loaded its list.
		assertTrue(screen.cursor.isClosed());
		String[] names = listedNames(screen);
		assertEquals(45, names.length);
		assertEquals("George Washington", names[0]);
		assertEquals("President", text(screen, R.id.txt_Title));
		assertEquals("George Washington", header(screen));
		assertFilled(screen, PRESIDENT_FIELDS);
		assertTrue(screen.findViewById(R.id.TableLyoutPresident).isShown());
		assertEquals(drawable("p_washington"), shownDrawable(screen, R.id.img_president));

		screen.findViewById(R.id.img_in_Back).performClick();
		assertEquals("George Washington", header(screen));
		screen.findViewById(R.id.img_in_Pre).performClick();
		assertEquals("John Adams", header(screen));
		assertEquals("1797-1801", text(screen, R.id.Txt_Info_Term));
		// Row 15 is the sixteenth president. Back then gives the fifteenth, and a left stroke
		// moves forward to the sixteenth again.
		row(screen, 15).performClick();
		assertEquals("Abraham Lincoln", header(screen));
		screen.findViewById(R.id.img_in_Back).performClick();
		assertEquals("James Buchanan", header(screen));
		swipe(screen, 300, 300, 20, 300);
		assertEquals("Abraham Lincoln", header(screen));

		// The last field starts below the visible area. An upward stroke from y=440 to y=150 must
		// scroll the details without changing the entry. Afterwards the field is visible in full,
		// so its visible height equals its height.
		View last = screen.findViewById(R.id.Txt_Info_Proffesion);
		Rect shown = new Rect();
		assertFalse(last.getGlobalVisibleRect(shown));
		swipe(screen, 200, 440, 200, 150);
		assertEquals("Abraham Lincoln", header(screen));
		assertTrue(last.getGlobalVisibleRect(shown));
		assertEquals(last.getHeight(), shown.height());
	}

	@Test
	public void menuHomeIconOpensHome() {
		Main_State screen = states("1");
		screen.findViewById(R.id.img_icon_home).performClick();
		assertEquals(Main_Screen.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}
}
