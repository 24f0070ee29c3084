/*
 * Runs the app's home screen: a horizontal scroller holding a side menu and the main panel, where
 * menu rows open the state, president, quiz and store screens. On start it reads a purchase flag
 * from shared preferences and, unless the flag is "1", places a banner ad in the panel's ad bar.
 * The panel's cancel icon opens a dialog that sends the user to the store screen.
 * SizeCallbackForMenu sizes the menu and positions it after layout, and ClickListenerForScrolling
 * slides it in and out; both use the static menuOut flag.
 */
package com.zennerex.theusa.googleplay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zennerex.theusa.googleplay.uc.Main_App;
import com.zennerex.theusa.googleplay.uc.Main_Menu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Main_Screen extends Activity {
    MyHorizontalScrollView scrollView;
    AttributeSet attr;
    /**
     * Static so the static nested listener and callback classes can compute the 35% menu width
     * from the screen width set in onCreate.
     */
    static int width;
    int btnWidth;
    int height;
    /**
     * Shared toggle for the menu's slide direction, flipped by both nested classes; it is static,
     * so onCreate resets it for each new instance.
     */
    static boolean menuOut = false;
    
    Handler handler = new Handler();
    public static final String PREFS_FILE = "TheUSAPrefsFile";
	/**
	 * Serves first as the preference key and as its own default value; onCreate then overwrites it
	 * with the stored value, so afterwards it holds the flag, not the key.
	 */
	public String IsPurchased = "IsPurchased";

   
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup content view
        scrollView = (MyHorizontalScrollView) LayoutInflater.from(this).inflate(R.layout.activity_mainscreen, null);
        setContentView(scrollView);
        
        SharedPreferences settings = getSharedPreferences(PREFS_FILE, 0);
	    // With no stored value the default is the key string itself, which is not "1", so the ad
	    // is shown.
	    IsPurchased = settings.getString(IsPurchased, IsPurchased);
	    
	    
	    WindowManager wm = (WindowManager) getApplication().getSystemService(WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		
			width = display.getWidth(); 
			height = display.getHeight();
		
		       
		      Log.e("width", "width" + width);
		      Log.e("height", "width" + height);

		 getWindow()
					.addFlags(
							WindowManager.LayoutParams.FLAG_FULLSCREEN
									| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			
     	
    	Main_Menu m = new Main_Menu(getApplicationContext(), attr);
    	Main_App m_app = new Main_App(getApplicationContext(), attr);
		   // Create an ad.
	    AdView adView = new AdView(this);
	    adView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
	    adView.setAdSize(AdSize.BANNER);
	    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
	    adView.setLayoutParams(layoutParams);
		// Initiate a generic request.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);

	    // The ad is built and loaded whatever the flag says; only a value of exactly "1" hides the
	    // whole ad bar, and anything else adds the banner to it.
	    if(IsPurchased.equals("1")){
	    	m_app.tabBar_ad.setVisibility(View.GONE);
	    }
	    else{
	    	m_app.tabBar_ad.addView(adView);
	    }
	    
	    // Reset before initViews so the first onGlobalLayout scrolls to 0, showing the menu, then
	    // flips the flag to true.
	    menuOut = false;
	    
	    m_app.img_dash_cancelAdd.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
			      
				  Alert();

			  }					
		});
	    
	    
		// The three state rows open the same Main_State screen and differ only in the MenuItem
		// string "1", "2" or "3"; the president and quiz rows both pass "4", but to different
		// screens.
		m.tr_State.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
			      Intent intent = new Intent(Main_Screen.this,
							Main_State.class);
			      intent.putExtra("MenuItem","1");
				  startActivity(intent);
			  }					
		});
		
		m.tr_Flag.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
			      Intent intent = new Intent(Main_Screen.this,
							Main_State.class);
			      intent.putExtra("MenuItem","2");

				  startActivity(intent);
			  }					
		});
		m.tr_Seal.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
			      Intent intent = new Intent(Main_Screen.this,
							Main_State.class);
			      intent.putExtra("MenuItem","3");
				  startActivity(intent);
			  }					
		});
		
		m.tr_President.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
			      Intent intent = new Intent(Main_Screen.this,
							Main_President.class);
			      intent.putExtra("MenuItem","4");
				  startActivity(intent);
			  }					
		});
		m.tr_Knowlage.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
			      Intent intent = new Intent(Main_Screen.this,
							Main_Test.class);
			      intent.putExtra("MenuItem","4");
				  startActivity(intent);
			  }					
		});
		
		m.tr_Store.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
			      Intent intent = new Intent(Main_Screen.this,
							Main_App_Store.class);
			      intent.putExtra("MenuItem","5");
				  startActivity(intent);
			  }					
		});
		
		m_app.btnSlide.setOnClickListener(new ClickListenerForScrolling(scrollView,
				m.menu, m_app.btnSlide));
		
		 // Index 0 must be the menu, the child getViewSize narrows to 35%; index 1 is the main
		 // panel.
		 final View[] children = new View[] {  m.menu, m_app.app };
	     
	     
		 // Scroll to the menu (view[0]) when layout finished.
		 	int scrollToViewIdx = 0;
		 	scrollView.initViews(children, scrollToViewIdx, new SizeCallbackForMenu(m_app.btnSlide,scrollView));

		
	
    }
    
    
    /**
     * Asks whether to remove ads. The dialog is not cancelable, so it closes only through Cancle,
     * which just closes it, or Ok, which closes it and opens Main_App_Store. The second setTitle
     * replaces the first title.
     */
    public void Alert(){
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);   
		
		alertDialogBuilder.setTitle("Alert");
		
		alertDialogBuilder.setTitle("Addvertisment Remove")
	    .setMessage("If you want to remove addvertisement?")
	    .setCancelable(false)
	    .setNegativeButton("Cancle",new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog,int id) {
			dialog.cancel();				
		    }
		  })
		  
	    .setPositiveButton("Ok",new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog,int id) {
			dialog.cancel();
			Intent intent = new Intent(Main_Screen.this,
					Main_App_Store.class);
			startActivity(intent);
		    }
		  });
		
		AlertDialog alertDialog = alertDialogBuilder.create();
		
			
		alertDialog.show();
}


    /**
     * Each click slides the menu. It first forces the menu to 35% width and makes it visible. When
     * menuOut is true it scrolls to the menu's last measured width, hiding it; otherwise it
     * scrolls to 0. The flag flips afterwards.
     */
    static class ClickListenerForScrolling implements View.OnClickListener {
        HorizontalScrollView scrollView;
        View menu;
        ImageView btnSlide;

        public ClickListenerForScrolling(HorizontalScrollView scrollView, View menu, ImageView btnSlide) {
            super();
            this.scrollView = scrollView;
            this.menu = menu;
            this.btnSlide = btnSlide;
        }

        @Override
        public void onClick(View v) {

            int menuWidth = menu.getMeasuredWidth();

            // Ensure menu is visible
            menu.setLayoutParams(new LinearLayout.LayoutParams( width*35/100,
    				LinearLayout.LayoutParams.MATCH_PARENT));
            menu.setVisibility(View.VISIBLE);

            // Scroll to 0 to reveal menu
            int left = 0;
            if (menuOut) {
                // Scroll to menuWidth so menu isn't on screen.

                left = menuWidth;
                scrollView.smoothScrollTo(left, 0);
                btnSlide.setBackgroundResource(R.drawable.close_arrow);

            } else {
                scrollView.smoothScrollTo(left, 0);
                btnSlide.setBackgroundResource(R.drawable.open_arrow);
            }
            menuOut = !menuOut;
        }
    }

    static class SizeCallbackForMenu implements MyHorizontalScrollView.SizeCallback {
    	int btnWidth;
        int menuWidth;
        HorizontalScrollView scrollView;
        View btnSlide;

        public SizeCallbackForMenu( View btnSlide, HorizontalScrollView scrollView) {
            super();
            this.btnSlide = btnSlide;
            this.scrollView = scrollView;
        }

        @Override
        public void onGlobalLayout() {
            btnWidth = btnSlide.getMeasuredWidth();
            // Hiding offset is the scroller width minus 65% of the screen, e.g. 720 - 468 = 252 on
            // a 720-pixel-wide screen.
            menuWidth = scrollView.getMeasuredWidth() - width*65/100;
            System.out.println("btnWidth=" + btnWidth);

                int left = 0;

                if (menuOut) {
                    // Scroll to menuWidth so menu isn't on screen.
                    left = menuWidth;
                    scrollView.smoothScrollTo(left, 0);
                    btnSlide.setBackgroundResource(R.drawable.close_arrow);
                }

                else {
                    scrollView.smoothScrollTo(left, 0);
                    btnSlide.setBackgroundResource(R.drawable.open_arrow);
                }
                menuOut =!menuOut;

        }

        @Override
        public void getViewSize(int idx, int w, int h, int[] dims) {
            dims[0] = w;
            dims[1] = h;
            // Only child 0, the menu, is narrowed, which leaves it 35% of the screen when w equals
            // the screen width.
            if (idx == 0) {
                dims[0] = w - (width*65/100);
            }
        }
    };

   
      }
