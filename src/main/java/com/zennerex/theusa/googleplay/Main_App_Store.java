/*
 * Builds the app's main screen as a horizontal scroll view that holds a side menu and a store
 * panel, and tracks whether the full-version product has been bought. onCreate inflates the
 * layout, reads the purchase flag from shared preferences, sizes the store widgets from the screen
 * size, and wires the menu rows and store buttons. The buy button opens the purchase activity, and
 * onActivityResult stores the flag on success. restore asks the billing helper for past purchases
 * and writes the same flag. The static width and menuOut are shared with the nested scroll
 * classes, which toggle the menu.
 */
package com.zennerex.theusa.googleplay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zennerex.inapp.ui.base.RemoveAdsActivity;
import com.zennerex.inapp.ui.base.Toaster;
import com.zennerex.inapp.utils.IabHelper;
import com.zennerex.inapp.utils.IabResult;
import com.zennerex.theusa.googleplay.uc.Main_Menu;
import com.zennerex.theusa.googleplay.uc.Main_Store;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_App_Store extends Activity
{
	public static final int		REQUEST_PASSPORT_PURCHASE	= 2012;

	/**
	 * Static so the static nested listener classes can size the menu from the screen width that
	 * onCreate stores.
	 */
	static int					width;
	int							btnWidth;
	int							height;
	AttributeSet				attr;
	/**
	 * Menu open state shared by both nested classes; each one reads it to pick a scroll target and
	 * then flips it.
	 */
	static boolean				menuOut						= false;
	Handler						handler						= new Handler();
	MyHorizontalScrollView		scrollView;
	static String				inapp						= "hasusa";
	private static final String	TAG1						= "BillingService";
	public static String		btn_inapp					= "theusa001";
	public Handler				mTransactionHandler			= new Handler()
															{
																@Override
																public void handleMessage(Message msg)
																{
																	SharedPreferences settings1 = Main_App_Store.this.getSharedPreferences(PREFS_FILE, 0);
																	SharedPreferences.Editor editor1 = settings1.edit();
																}
															};

	/**
	 * Preferences file that onCreate, dealWithSuccessfulPurchase and restore all read or write for
	 * the purchase flag.
	 */
	public static final String					PREFS_FILE					= "TheUSAPrefsFile";
	public static ArrayList<String>				IsRestoreItem				= new ArrayList<String>();
	/**
	 * Starts as the preference key; onCreate replaces it with the stored value, so it stays
	 * "IsPurchased" until a purchase has written "1".
	 */
	public String								IsPurchased					= "IsPurchased";
	Main_Store									m_app						= null;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Inflate our UI from its XML layout description.
		LayoutInflater inflater = LayoutInflater.from(this);
		scrollView = (MyHorizontalScrollView) inflater.inflate(R.layout.activity_mainscreen, null);
		setContentView(scrollView);
		mContext = this;
		SharedPreferences settings = getSharedPreferences(PREFS_FILE, 0);
		// Reads the flag under the key "IsPurchased", with the key itself as the default, so only
		// a saved "1" counts as purchased.
		IsPurchased = settings.getString(IsPurchased, IsPurchased);

		WindowManager wm = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
		final Display display = wm.getDefaultDisplay();
		width = display.getWidth();
		height = display.getHeight();
		Log.e("width", "width" + width);
		Log.e("height", "width" + height);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		final Main_Menu m = new Main_Menu(getApplicationContext(), attr);
		m_app = new Main_Store(getApplicationContext(), attr);

		// Sizes are percentages of the screen; on a 1280x720 display height1 is 670 and
		// storeDetailsHeight is 670*85/100 = 569.
		final int height1 = height - 50;
		final int storeDetailsHeight = height1 * 85 / 100;
		m_app.ly_StoreDetails.getLayoutParams().width = width * 95 / 100;
		m_app.ly_StoreDetails.getLayoutParams().height = storeDetailsHeight;

		// These weighted wrap-content params replace the width and height set just above, keeping
		// only the margins; the top margin is 720*2/100 = 14 on a 720-pixel-high screen.
		LinearLayout.LayoutParams lP_ly_StoreDetails = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
		lP_ly_StoreDetails.setMargins(30, height * 2 / 100, 0, 30);
		m_app.ly_StoreDetails.setLayoutParams(lP_ly_StoreDetails);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
		// Pushes the store scroll area down by 13% of the height, 93 pixels on a 720-pixel-high
		// screen.
		layoutParams.setMargins(30, height * 13 / 100, 30, 0);
		m_app.SV_App_Store.setLayoutParams(layoutParams);

		// Each store button gets 20% of the width and 10% of the height, 256x72 on a 1280x720
		// screen.
		m_app.btn_Inapp.setWidth(width * 20 / 100);
		m_app.btn_Inapp.setHeight(height * 10 / 100);
		m_app.btn_MoreApp.setWidth(width * 20 / 100);
		m_app.btn_MoreApp.setHeight(height * 10 / 100);
		m_app.btn_Restore.setWidth(width * 20 / 100);
		m_app.btn_Restore.setHeight(height * 10 / 100);
		// Restoring is offered only while the stored flag is not "1".
		if (IsPurchased.equals("1"))
		{
			m_app.btn_Restore.setVisibility(View.GONE);
		}
		else
		{
			m_app.btn_Restore.setVisibility(View.VISIBLE);
		}
		m_app.btn_Restore.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0)
			{
				// A fresh list is created before each restore.
				IsRestoreItem = new ArrayList<String>();
				restore(getApplicationContext());
			}
		});

		// Reset before initViews so the first layout callback starts from the closed state.
		menuOut = false;
		m_app.btn_MoreApp.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent myIntent = new Intent(v.getContext(), AppStrore.class);
				myIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivityForResult(myIntent, 0);
			}

		});
		m_app.btn_Inapp.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// When already purchased the button only refreshes the store panel; otherwise it
				// needs a network connection before opening the purchase screen for SKU
				// "theusa001".
				if (IsPurchased.equals("1"))
				{
					update();
				}
				else
				{
					if (isOnline(getApplicationContext()))
					{
						Intent intent = new Intent(Main_App_Store.this, RemoveAdsActivity.class);
						RemoveAdsActivity.setSelect_SKU("theusa001");
						// The request code routes the result to dealWithSuccessfulPurchase or
						// dealWithFailedPurchase in onActivityResult.
						startActivityForResult(intent, REQUEST_PASSPORT_PURCHASE);
					}
					else
					{
						Toast.makeText(Main_App_Store.this, "Internet Connetion not availabel ", Toast.LENGTH_SHORT).show();
					}
				}

			}

		});
		m.tr_State.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				// The state, flag and seal rows open the same activity and differ only in the
				// MenuItem extra "1", "2" or "3".
				Intent myIntent = new Intent(Main_App_Store.this, Main_State.class);
				myIntent.putExtra("MenuItem", "1");
				startActivity(myIntent);
			}
		});
		m.tr_Flag.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent myIntent = new Intent(Main_App_Store.this, Main_State.class);
				myIntent.putExtra("MenuItem", "2");
				startActivity(myIntent);
			}
		});
		m.tr_Seal.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				Intent myIntent = new Intent(Main_App_Store.this, Main_State.class);
				myIntent.putExtra("MenuItem", "3");
				startActivity(myIntent);
			}
		});

		m.tr_President.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent myIntent = new Intent(Main_App_Store.this, Main_President.class);
				myIntent.putExtra("MenuItem", "4");
				startActivity(myIntent);
			}
		});
		m.tr_Knowlage.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent myIntent = new Intent(Main_App_Store.this, Main_Test.class);
				myIntent.putExtra("MenuItem", "4");
				startActivity(myIntent);
			}
		});

		m_app.BtnSlide_Store.setOnClickListener(new ClickListenerForScrolling(scrollView, m.menu, m_app.BtnSlide_Store));

		// Set the right views in the right sequence.
		View[] children = new View[] { m.menu, m_app.app };
		int scrollToViewIdx = 0;
		scrollView.initViews(children, scrollToViewIdx, new SizeCallbackForMenu(m_app.BtnSlide_Store, scrollView));
		update();
	}

	/**
	 * Hides the store panel once the in-memory flag is "1"; it does not re-read preferences.
	 */
	public void update()
	{
		if (IsPurchased.equals("1"))
		{
			m_app.ly_App_Store.setVisibility(View.GONE);
		}
		else
		{
			m_app.ly_App_Store.setVisibility(View.VISIBLE);
		}
	}

	public void Alert()
	{
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		// set title
		alertDialogBuilder.setTitle("Alert");
		// set dialog message
		alertDialogBuilder.setMessage("Please purchase full version of this Application.").setCancelable(false).setNegativeButton("Cancle", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
			}
		}).setPositiveButton("Ok", new DialogInterface.OnClickListener()
		{
			public void onClick(DialogInterface dialog, int id)
			{
				dialog.cancel();
			}
		});
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
		// show it
		alertDialog.show();
	}

	/**
	 * Any failure inside the try, including a null active network info, is reported as offline.
	 */
	public static boolean isOnline(Context context)
	{
		try
		{
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

			if (cm != null)
			{
				return cm.getActiveNetworkInfo().isConnected();
			}
		}
		catch (Exception e)
		{
			return false;
		}
		return false;

	}

	static class ClickListenerForScrolling implements View.OnClickListener
	{
		HorizontalScrollView	scrollView;
		View					menu;
		ImageView				btnSlide;

		public ClickListenerForScrolling(HorizontalScrollView scrollView, View menu, ImageView btnSlide)
		{
			super();
			this.scrollView = scrollView;
			this.menu = menu;
			this.btnSlide = btnSlide;
		}

		@Override
		public void onClick(View v)
		{
			// Gives the menu 35% of the screen width before reading its measured width for the
			// close scroll.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width * 35 / 100, LinearLayout.LayoutParams.MATCH_PARENT);
			menu.setLayoutParams(lp);
			int menuWidth = menu.getMeasuredWidth();
			// Ensure menu is visible
			menu.setVisibility(View.VISIBLE);

			// Scroll to 0 or menuWidth according to menuOut
			if (!menuOut)
			{
				scrollView.smoothScrollTo(0, 0);
				btnSlide.setBackgroundResource(R.drawable.open_arrow);
			}
			else
			{
				scrollView.smoothScrollTo(menuWidth, 0);
				btnSlide.setBackgroundResource(R.drawable.close_arrow);
			}
			// Toggle
			menuOut = !menuOut;
		}
	}

	static class SizeCallbackForMenu implements MyHorizontalScrollView.SizeCallback
	{
		int						btnWidth;
		int						menuWidth;
		View					btnSlide;
		HorizontalScrollView	scrollView;

		public SizeCallbackForMenu(View btn, HorizontalScrollView scrollView)
		{
			super();
			this.btnSlide = btn;
			this.scrollView = scrollView;
		}

		@Override
		public void onGlobalLayout()
		{
			btnWidth = btnSlide.getMeasuredWidth();
			// With a scroll view as wide as a 1280-pixel screen this is 1280 - 832 = 448, the same
			// 35% menu width that getViewSize gives.
			menuWidth = scrollView.getMeasuredWidth() - ((width * 65) / 100);
			System.out.println("btnWidth=" + btnWidth);
			// Goes through the same toggle as a click, so the first layout after onCreate moves to
			// x = 0 and leaves menuOut true.
			if (!menuOut)
			{
				scrollView.smoothScrollTo(0, 0);
				btnSlide.setBackgroundResource(R.drawable.open_arrow);
			}
			else
			{
				scrollView.smoothScrollTo(menuWidth, 0);
				btnSlide.setBackgroundResource(R.drawable.close_arrow);
			}
			// Toggle
			menuOut = !menuOut;
		}

		@Override
		public void getViewSize(int idx, int w, int h, int[] dims)
		{
			// Every child keeps the scroll view's size except index 0, the menu, which loses 65%
			// of the screen width: w = 1280 gives 448.
			dims[0] = w;
			dims[1] = h;
			if (idx == 0)
			{
				dims[0] = w - ((width * 65) / 100);
			}
		}
	}

	private Context	mContext;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Only the purchase request is handled; results from the more-apps activity, started with
		// code 0, are ignored.
		if (REQUEST_PASSPORT_PURCHASE == requestCode)
		{
			if (RESULT_OK == resultCode)
			{
				dealWithSuccessfulPurchase();
			}
			else
			{
				dealWithFailedPurchase();
			}
		}
	}

	private void dealWithSuccessfulPurchase()
	{
		Log.d("", "Passport purchased");
		Toaster toaster = new Toaster(mContext);
		toaster.popBurntToast("Passport purchased");
		SharedPreferences settings = mContext.getSharedPreferences(PREFS_FILE, 0);
		SharedPreferences.Editor editor = settings.edit();
		// The key is the current IsPurchased value; the field is not changed, so the store panel
		// keeps its state until onCreate reads the flag again.
		editor.putString(IsPurchased, "1");
		editor.commit();
	}

	private void dealWithFailedPurchase()
	{
		Log.d("", "Passport purchase failed");
		Toaster toaster = new Toaster(mContext);
		toaster.popBurntToast("Passport purchase failed");
	}

	/**
	 * Static and driven by callbacks: startSetup runs asynchronously, and the flag is written only
	 * inside the setup-finished listener, so it can land after this method returns.
	 */
	public static void restore(final Context mContext)
	{

		IabHelper.OnIabSetupFinishedListener mSetupFinishedListener;

		{

			final String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
			final IabHelper billingHelper = new IabHelper(mContext, base64EncodedPublicKey);

			mSetupFinishedListener = new IabHelper.OnIabSetupFinishedListener()
			{
				@Override
				public void onIabSetupFinished(IabResult result)
				{
					String ID = null;
					try
					{
						// The purchase list is turned into a string and parsed back as a JSON
						// array; if the remote call fails, ID stays null.
						ID = billingHelper.getAllPurchases().toString();
					}
					catch (RemoteException e1)
					{
						e1.printStackTrace();
					}

					Log.d("Purchases: ", "" + ID);

					JSONArray jArray;
					try
					{
						jArray = new JSONArray(ID);

						for (int i = 0; i < jArray.length(); i++)
						{
							JSONObject json_data = jArray.getJSONObject(i);
							Log.d("To be restored:", " PRODUCT ID's " + json_data.getString("productId"));

							SharedPreferences settings = mContext.getSharedPreferences(PREFS_FILE, 0);
							SharedPreferences.Editor editor = settings.edit();

							// Only the product "theusa001" sets the flag, under the literal key
							// "IsPurchased"; other products are logged and skipped.
							if (json_data.getString("productId").toString().equals("theusa001"))
							{

								editor.putString("IsPurchased", "1");
								editor.commit();

							}
						}
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}

				}
			};
			billingHelper.startSetup(mSetupFinishedListener);
		}
	}
}
