/*
 * Shows one database row at a time, with fields such as name, capital, bird and population, on a
 * two-pane screen. A slide-out list menu and a detail pane are both children of a
 * MyHorizontalScrollView. onCreate loads all rows into parallel lists through getdata, fills the
 * menu list with myAdapter, and then GetFileds copies the fields at the current index into the
 * detail views. The index is kept in the static Position and changed by the Back and Next buttons,
 * by horizontal flings and by taps on list rows; each change picks a slide direction and flips a
 * ViewFlipper. The MenuItem extra chooses the plain view ("1"), flag images ("2") or seal images
 * ("3"), and a stored preference decides whether an ad banner is added.
 */
package com.zennerex.theusa.googleplay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zennerex.theusa.googleplay.MyHorizontalScrollView.SizeCallback;
import com.zennerex.theusa.googleplay.uc.Main_App_State;
import com.zennerex.theusa.googleplay.uc.State_Menu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Main_State extends Activity{
	/**
	 * Static so that the static nested listener and size-callback classes can size the menu from
	 * the screen width set in onCreate.
	 */
	static int width;
	int height;

	State_Menu m;
	Main_App_State m_app;
	String ImageID, Level, MenuItem;
	private View currentSelectedView;
	private static final int EXIT = 0;
	myAdapter adapter;
	private Boolean firstTimeStartup = true;
	Handler handler = new Handler();

	public static final String PREFS_FILE = "TheUSAPrefsFile";

	// Animation
	private Animation slideLeftIn;
	private Animation slideLeftOut;
	private Animation slideRightIn;
	private Animation slideRightOut;

	private GestureDetector gestureDetector;
	View.OnTouchListener gestureListener;

	private static final int SWIPE_MIN_DISTANCE = 220;
	private static final int SWIPE_MAX_OFF_PATH = 350;
	private static final int SWIPE_THRESHOLD_VELOCITY = 300;

	/**
	 * Shared by ClickListenerForScrolling and SizeCallbackForMenu; each toggle reads it to pick
	 * the scroll target and then inverts it.
	 */
	static boolean menuOut = false;
	/**
	 * Index of the row shown in the detail pane, shared by next, back and the row click handler;
	 * valid values run from 0 to Id.size() - 1.
	 */
	static Integer Position = 0;

	MyHorizontalScrollView scrollView;
	AttributeSet attr;
	List<HashMap<String, Object>> aList = new ArrayList<HashMap<String, Object>>();
	int btnWidth;

	/**
	 * The lists from Id to state_des are parallel: getdata appends one entry to each per row, so
	 * the same index refers to the same row in all of them.
	 */
	ArrayList<Integer> Id = new ArrayList<Integer>();
	ArrayList<String> StateName = new ArrayList<String>();
	ArrayList<String> Capital = new ArrayList<String>();
	ArrayList<String> Nicknames = new ArrayList<String>();
	ArrayList<String> Area = new ArrayList<String>();
	ArrayList<String> AreaCodes = new ArrayList<String>();
	ArrayList<String> Bird = new ArrayList<String>();
	ArrayList<String> County = new ArrayList<String>();
	ArrayList<String> Flower = new ArrayList<String>();
	ArrayList<String> Highestpoint = new ArrayList<String>();
	ArrayList<String> Lowestpoint = new ArrayList<String>();
	ArrayList<String> Tree = new ArrayList<String>();
	ArrayList<String> population = new ArrayList<String>();
	ArrayList<String> state_image = new ArrayList<String>();
	ArrayList<String> state_des = new ArrayList<String>();

	HashMap<String, Object> data = null;
	DataBaseHelper db = null;
	Cursor cursor = null;
	String tag = null;
	int flag = 0;

	/**
	 * Holds the preference key until onCreate replaces it with the stored value.
	 */
	public String IsPurchased = "IsPurchased";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The inflated layout root is the horizontal scroll view itself, so it becomes the content
		// view directly.
		scrollView = (MyHorizontalScrollView) LayoutInflater.from(this)
				.inflate(R.layout.activity_mainscreen, null);
		setContentView(scrollView);

		MenuItem = getIntent().getStringExtra("MenuItem");

		// Get the saved purchase setting
		SharedPreferences settings = getSharedPreferences(PREFS_FILE, 0);
		// The current field value is used both as the key and as the default, so with no stored
		// value the field keeps that text and only a stored "1" hides the banner.
		IsPurchased = settings.getString(IsPurchased, IsPurchased);

		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		height = displaymetrics.heightPixels;
		width = displaymetrics.widthPixels;
		// Uses the pixel sizes read just above; width later drives the 35% and 65% menu splits.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		m = new State_Menu(getApplicationContext(), attr);
		m_app = new Main_App_State(getApplicationContext(), attr);

		// Create the adView.
		AdView adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		adView.setAdSize(AdSize.BANNER);

		LayoutParams layoutParams = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		adView.setLayoutParams(layoutParams);

		// Start loading the ad.
		adView.loadAd(new AdRequest.Builder().build());

		// The ad is built and loading starts in both cases; it is only added to the tab bar when
		// the stored flag is not "1".
		if (IsPurchased.equals("1")) {
			// remove banner if version is paid version
			m_app.tabBarState_ad.setVisibility(View.GONE);
		} else {
			m_app.tabBarState_ad.addView(adView);
		}

		m_app.img_dash_cancelAdd.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Alert();

			}

		});
		
		m.img_icon_home.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(Main_State.this,Main_Screen.class));

			}
		});

		slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
		slideLeftOut = AnimationUtils
				.loadAnimation(this, R.anim.slide_left_out);
		slideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
		slideRightOut = AnimationUtils.loadAnimation(this,
				R.anim.slide_right_out);

		// Only "1", "2" and "3" make a flipper visible and set its slide-left animations; any
		// other value leaves both flippers in their layout state.
		if (MenuItem.equals("1")) {
			menuOut = false;
			m.txt_Title.setText("State");
			m_app.flipper_State.setVisibility(View.VISIBLE);
			m_app.flipper_State.setInAnimation(slideLeftIn);
			m_app.flipper_State.setOutAnimation(slideLeftOut);

		} else if (MenuItem.equals("2") || MenuItem.equals("3")) {
			m_app.img_flag_state.setVisibility(View.VISIBLE);
			if (MenuItem.equals("2")) {
				menuOut = false;
				m.txt_Title.setText("Flag");
			} else {
				menuOut = false;
				m.txt_Title.setText("Seal");
			}
			// In flag and seal modes the state flipper's animation is cleared so only the flag
			// flipper animates.
			m_app.flipper_State.clearAnimation();
			m_app.flipper_Flag.setVisibility(View.VISIBLE);
			m_app.flipper_Flag.setInAnimation(slideLeftIn);
			m_app.flipper_Flag.setOutAnimation(slideLeftOut);
		}

		// Flings on the SV_State view and touches the activity receives both go to
		// MyGestureDetector, which calls next or back.
		gestureDetector = new GestureDetector(new MyGestureDetector());
		gestureListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				return gestureDetector.onTouchEvent(event);
			}
		};
		m_app.app.findViewById(R.id.SV_State).setOnTouchListener(gestureListener);

		m_app.btnSlide_state.setOnClickListener(new ClickListenerForScrolling(
				scrollView, m.menu, m_app.btnSlide_state));

		m_app.img_in_Back.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				back();
			}
		});

		m_app.img_in_Pre.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				next();
			}
		});

		final View menu = m.menu;
		View app = m_app.app;

		View[] children = new View[] { menu, app };
		int scrollToViewIdx = 0;
		// The menu is child 0 and the detail pane is child 1; SizeCallbackForMenu shrinks only
		// child 0.
		scrollView.initViews(children, scrollToViewIdx,
				new SizeCallbackForMenu(m_app.btnSlide_state, scrollView));

		// Order matters: SelectList loads the lists through getdata, and GetFileds(0) reads index
		// 0 of them, so at least one row must be loaded before it runs.
		SelectList(m.list);
		Position = 0;
		GetFileds(Position);
	}

	/**
	 * Reads every row through the cursor into the parallel lists. The lists are only appended to,
	 * so a second call would add every row again and desynchronise the list adapter from
	 * Id.size().
	 */
	public void getdata() {
		db = new DataBaseHelper(this);
		db.open();
		cursor = db.getAll();
		// moveToFirst returns false on an empty result, which skips the loop and leaves all lists
		// empty.
		if (cursor.moveToFirst()) {

			do {
				Id.add(db.getid(cursor));
				StateName.add(db.getstatename(cursor));
				Capital.add(db.getcapital(cursor));
				Nicknames.add(db.getnickname(cursor));
				Area.add(db.getarea(cursor));
				AreaCodes.add(db.getareacode(cursor));
				Bird.add(db.getbird(cursor));
				County.add(db.getcounty(cursor));
				Flower.add(db.getflower(cursor));
				Highestpoint.add(db.gethighestpoint(cursor));
				Lowestpoint.add(db.getlowestpoint(cursor));
				Tree.add(db.gettree(cursor));
				population.add(db.getpopulation(cursor));
				state_image.add(db.getstate_image(cursor));
				state_des.add(db.getstate_des(cursor));

			} while (cursor.moveToNext());
		}
		// Cursor and database are closed once all values are copied, so later reads use only the
		// in-memory lists.
		cursor.close();
		db.close();

		Log.e("StateName", "StateName" + StateName.toString());
		Log.e("Capital", "Capital" + Capital.toString());
	}

	/**
	 * Builds one map per loaded row, using the same keys that myAdapter.getView reads, and
	 * attaches the adapter to the given list.
	 */
	public void SelectList(ListView list) {

		getdata();

		if (Id != null) {
			Log.e("Selectimage", "Selectimage :" + Id.size());
			for (int j = 0; j < Id.size(); j++) {
				HashMap<String, Object> hm = new HashMap<String, Object>();
				hm.put("StateName", StateName.get(j));
				hm.put("Capital", Capital.get(j));
				hm.put("Nicknames", Nicknames.get(j));
				hm.put("Area", Area.get(j));
				hm.put("AreaCodes", AreaCodes.get(j));
				hm.put("Bird", Bird.get(j));
				hm.put("County", County.get(j));
				hm.put("Flower", Flower.get(j));
				hm.put("Highestpoint", Highestpoint.get(j));
				hm.put("Lowestpoint", Lowestpoint.get(j));
				hm.put("Tree", Tree.get(j));
				hm.put("population", population.get(j));
				hm.put("state_image", state_image.get(j));
				hm.put("state_des", state_des.get(j));
				aList.add(hm);
			}
		}
		// The from and to arrays are empty because myAdapter.getView binds the row views itself.
		adapter = new myAdapter(getBaseContext(), aList, R.layout.row_state,
				new String[] {}, new int[] {});
		list.setAdapter(adapter);

	}

	private void unhighlightCurrentRow(View rowView) {
		rowView.setBackgroundColor(Color.TRANSPARENT);

	}

	private void highlightCurrentRow(View rowView) {
		rowView.setBackgroundResource(R.drawable.listselect_gradient);

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Fills the detail pane for one index. Images are looked up by name as drawable resources: the
	 * row's state_image text is used as is for the main picture, and with suffixes for flag or
	 * seal, so an image name abc becomes abc_flag in mode "2" and abc_seal in mode "3". A name
	 * with no matching drawable gives identifier 0, which getDrawable rejects with an exception.
	 */
	public void GetFileds(int Position) {

		Drawable drawable = null;

		drawable = getResources().getDrawable(
				getResources().getIdentifier(state_image.get(Position),
						"drawable", getPackageName()));

		m_app.img_in_state.setBackgroundDrawable(drawable);
		m_app.Txt_Header_Name_State.setText(StateName.get(Position));
		m_app.Txt_Header_NikName_State.setText(Nicknames.get(Position));
		m_app.Txt_Name_State.setText(StateName.get(Position));
		m_app.Txt_Info_State.setText(state_des.get(Position));
		m_app.Txt_Info_StateName.setText(StateName.get(Position));
		m_app.Txt_Info_Capital.setText(Capital.get(Position));
		m_app.Txt_Info_Nickname.setText(Nicknames.get(Position));
		m_app.Txt_Info_Area.setText(Area.get(Position));
		m_app.Txt_Info_AreaCodes.setText(AreaCodes.get(Position));
		m_app.Txt_Info_Bird.setText(Bird.get(Position));
		m_app.Txt_Info_County.setText(County.get(Position));
		m_app.Txt_Info_Flower.setText(Flower.get(Position));
		m_app.Txt_Info_Highestpoint.setText(Highestpoint.get(Position));
		m_app.Txt_Info_LowestPoint.setText(Lowestpoint.get(Position));
		m_app.Txt_Info_Tree.setText(Tree.get(Position));
		m_app.Txt_Info_Population.setText(population.get(Position));
		m_app.Txt_flag_state.setText(StateName.get(Position));

		Drawable drawableImage = null;

		// In mode "1" neither branch runs, so drawableImage stays null and the flag image's
		// background is cleared.
		if (MenuItem.equals("2")) {
			drawableImage = getResources().getDrawable(
					getResources().getIdentifier(
							state_image.get(Position) + "_flag", "drawable",
							getPackageName()));
		} else if (MenuItem.equals("3")) {
			drawableImage = getResources().getDrawable(
					getResources().getIdentifier(
							state_image.get(Position) + "_seal", "drawable",
							getPackageName()));
		}

		m_app.img_flag_state.setBackgroundDrawable(drawableImage);

	}

	/**
	 * Moves one row forward; at the last index nothing happens. With 50 rows, Position 48 becomes
	 * 49 and a later call at 49 is ignored.
	 */
	public void next() {
		if (Position < Id.size() - 1) {
			// Animations are set before showNext so the flip slides left; back sets slide-right
			// animations for the opposite direction.
			if (MenuItem.equals("1")) {
				m_app.flipper_State.setInAnimation(slideLeftIn);
				m_app.flipper_State.setOutAnimation(slideLeftOut);
			} else if (MenuItem.equals("2") || MenuItem.equals("3")) {
				m_app.flipper_State.clearAnimation();
				m_app.flipper_Flag.setInAnimation(slideLeftIn);
				m_app.flipper_Flag.setOutAnimation(slideLeftOut);
			}

			Position = Position + 1;

			// The detail views are filled before the flipper moves, so the incoming page shows the
			// new row.
			GetFileds(Position);
			// Scrolls the menu list so the current row sits 5 pixels below the list's top.
			m.list.setSelectionFromTop(Position, 5);
			m.list.setSelected(true);

			if (MenuItem.equals("1")) {
				m_app.flipper_State.showNext();
			} else if (MenuItem.equals("2") || MenuItem.equals("3")) {
				m_app.flipper_State.clearAnimation();
				m_app.flipper_Flag.showNext();
			}

		}

	}

	/**
	 * Moves one row back; at index 0 nothing happens.
	 */
	public void back() {
		if (Position >= 1) {

			if (MenuItem.equals("1")) {

				m_app.flipper_State.setInAnimation(slideRightIn);
				m_app.flipper_State.setOutAnimation(slideRightOut);
			} else if(MenuItem.equals("2") || MenuItem.equals("3")){
				m_app.flipper_Flag.setInAnimation(slideRightIn);
				m_app.flipper_Flag.setOutAnimation(slideRightOut);
			}

			Position = Position - 1;

			GetFileds(Position);
			m.list.setSelectionFromTop(Position, 5);
			m.list.setSelected(true);

			if (MenuItem.equals("1")) {
				m_app.flipper_State.showPrevious();
			} else if(MenuItem.equals("2") || MenuItem.equals("3")){
				m_app.flipper_Flag.showPrevious();
			}

		}

	}

	/**
	 * Treats a horizontal fling as navigation: the finger must travel more than SWIPE_MIN_DISTANCE
	 * pixels in x and move faster than SWIPE_THRESHOLD_VELOCITY pixels per second. For example, a
	 * fling from x 500 to x 250 at 400 px/s covers 250 pixels leftward and calls next; the same
	 * motion rightward calls back.
	 */
	class MyGestureDetector extends SimpleOnGestureListener {
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			try {
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// Swipe right to left
					next();
				}

				else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					// Swipe left to right
					back();

				}
			} catch (Exception e) {
			}
			// Any exception during the check is ignored, and returning false leaves the fling
			// unconsumed.
			return false;
		}
	}

	/**
	 * Toggles the slide-out menu from the arrow button by scrolling the horizontal view, flipping
	 * the static menuOut after each click.
	 */
	static class ClickListenerForScrolling implements OnClickListener {
		HorizontalScrollView scrollView;
		View menu;
		ImageView btnSlide_state;

		public ClickListenerForScrolling(HorizontalScrollView scrollView,
				View menu, ImageView btnSlide_state) {
			super();
			this.scrollView = scrollView;
			this.menu = menu;
			this.btnSlide_state = btnSlide_state;
		}

		@Override
		public void onClick(View v) {

			// Sets the menu to 35% of the screen width, e.g. 350 pixels on a 1000-pixel-wide
			// screen.
			menu.setLayoutParams(new LayoutParams(
					width*35/100, LayoutParams.FILL_PARENT));
			// The measured width comes from the last layout pass, not from the parameters set just
			// above, which only apply at the next layout.
			int menuWidth = menu.getMeasuredWidth();

			// Ensure menu is visible
			menu.setVisibility(View.VISIBLE);

			// When menuOut is false, scrolling to 0 reveals the menu; otherwise, scrolling by the
			// menu width moves it off screen.
			if (!menuOut) {
				// Scroll to 0 to reveal menu
				int left = 0;
				scrollView.smoothScrollTo(left, 0);
				btnSlide_state.setBackgroundResource(R.drawable.open_arrow);
			} else {
				// Scroll to menuWidth so menu isn't on screen.
				int left = menuWidth;
				scrollView.smoothScrollTo(left, 0);
				btnSlide_state.setBackgroundResource(R.drawable.close_arrow);
			}
			menuOut = !menuOut;
		}
	}

	/**
	 * Sizes the children of the HSV so that the menu takes part of the screen
	 * width.
	 */
	static class SizeCallbackForMenu implements SizeCallback {
		/**
		 * Set on each global layout; only printed.
		 */
		int btnWidth;
		View btnSlide;
		HorizontalScrollView scrollView;

		public SizeCallbackForMenu(View btnSlide, HorizontalScrollView scrollView) {
			super();
			this.btnSlide = btnSlide;
			this.scrollView = scrollView;
		}

		@Override
		public void onGlobalLayout() {
			btnWidth = btnSlide.getMeasuredWidth();
			// Scroll width minus 65% of the screen width, the same value getViewSize gives the
			// menu when the scroll view spans the screen.
			menuWidth = scrollView.getMeasuredWidth() - width*65/100;

			System.out.println("btnWidth=" + btnWidth);
			if (!menuOut) {
				// Scroll to 0 to reveal menu
				int left = 0;
				scrollView.smoothScrollTo(left, 0);
				btnSlide.setBackgroundResource(R.drawable.open_arrow);
			} else {
				// Scroll to menuWidth so menu isn't on screen.
				int left = menuWidth;
				scrollView.smoothScrollTo(left, 0);
				btnSlide.setBackgroundResource(R.drawable.close_arrow);
			}
			menuOut = !menuOut;
		}

		int menuWidth;

		@Override
		public void getViewSize(int idx, int w, int h, int[] dims) {
			dims[0] = w;
			dims[1] = h;
			if (idx == 0) {
				dims[0] = w - width*65/100;
			}
		}
	}

	/**
	 * Binds each row itself, because the base adapter was given no from or to mappings, and wires
	 * row taps to jump to that row.
	 */
	private class myAdapter extends SimpleAdapter {

		public myAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource, String[] from,
				int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View rowView = convertView;
			// Reuses a recycled row view when one is given and inflates row_state only otherwise.
			if (rowView == null) {
				rowView = getLayoutInflater().inflate(R.layout.row_state, null);
			}
			// Stored in the activity's shared data field, which is overwritten for every row
			// bound.
			data = (HashMap<String, Object>) getItem(position);
			TextView txt_State = (TextView) rowView
					.findViewById(R.id.txt_State);
			TextView txt_Nickname = (TextView) rowView
					.findViewById(R.id.txt_Nickname);
			ImageView img_State = (ImageView) rowView
					.findViewById(R.id.img_State);

			txt_State.setText(data.get("StateName").toString());
			txt_Nickname.setText(data.get("Nicknames").toString());

			Drawable drawable = null;

			// Row icons use the drawable named "icon_" + state_image + "_home_map", e.g.
			// icon_abc_home_map for an image name abc.
			drawable = getResources().getDrawable(
					getResources().getIdentifier(
							"icon_" + data.get("state_image").toString()
									+ "_home_map", "drawable",
							getPackageName()));

			img_State.setBackgroundDrawable(drawable);

			Log.e("Pos", "Position" + position);
			// The row's view id carries its list position, so the click handler reads the index
			// back with getId.
			rowView.setId(position);
			rowView.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Fills the detail pane for the tapped row before deciding the slide direction
					// from the old Position.
					GetFileds(v.getId());
					int position = v.getId();
					// A higher index slides left like next; the same or a lower index slides right
					// like back.
					if (Position < position) {

						if (MenuItem.equals("1")) {
							m_app.flipper_State.setInAnimation(slideLeftIn);
							m_app.flipper_State.setOutAnimation(slideLeftOut);
							m_app.flipper_State.showNext();
						} else if (MenuItem.equals("2")
								|| MenuItem.equals("3")) {

							m_app.flipper_State.clearAnimation();

							m_app.flipper_Flag.setInAnimation(slideLeftIn);
							m_app.flipper_Flag.setOutAnimation(slideLeftOut);
							m_app.flipper_Flag.showNext();
						}
					} else {

						if (MenuItem.equals("1")) {
							m_app.flipper_State.setInAnimation(slideRightIn);
							m_app.flipper_State.setOutAnimation(slideRightOut);
							m_app.flipper_State.showPrevious();
						} else if (MenuItem.equals("2")
								|| MenuItem.equals("3")) {
							m_app.flipper_State.clearAnimation();
							m_app.flipper_Flag.setInAnimation(slideRightIn);
							m_app.flipper_Flag.setOutAnimation(slideRightOut);
							m_app.flipper_Flag.showPrevious();
						}
					}

					// Position is updated last because the comparison above needs the previous
					// index.
					Position = position;
				}
			});

			return rowView;
		}
	}

	/**
	 * Shows a non-cancelable dialog about removing ads; OK opens Main_App_Store and Cancel only
	 * closes the dialog.
	 */
	public void Alert() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		// Replaced by the second setTitle call below, so that title is the one shown.
		alertDialogBuilder.setTitle("Alert");
		// set dialog message
		alertDialogBuilder
				.setTitle("Addvertisment Remove")
				.setMessage("If you want to remove addvertisement?")
				.setCancelable(false)
				.setNegativeButton("Cancle",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						})
				.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						// open the store screen
						dialog.cancel();
						startActivity(new Intent(Main_State.this,
								Main_App_Store.class));
					}
				});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
}
