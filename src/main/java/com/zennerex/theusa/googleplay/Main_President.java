/*
 * Shows a list of presidents read from a database, with a detail panel for the selected one,
 * inside a horizontal scroll view that slides a side menu in and out. onCreate inflates the layout
 * and shows or hides a banner ad based on a stored purchase flag. It then wires click, swipe and
 * menu listeners, loads the rows through SelectList and fills the panel for the static Position.
 * The parallel lists filled by getdata share one index, so a row's view id, Position and the
 * argument to GetFileds all name the same entry. Row clicks, next, back and horizontal flings move
 * Position and animate the flag flipper in the matching direction.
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
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.zennerex.theusa.googleplay.uc.Main_App_State;
import com.zennerex.theusa.googleplay.uc.State_Menu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Main_President extends Activity {
	
	
	
	Main_App_State m_app ;
	State_Menu m ;
	/**
	 * A fling counts as a horizontal swipe only when the x travel between its two events exceeds
	 * this many pixels.
	 */
	private static final int SWIPE_MIN_DISTANCE = 220;
	private static final int SWIPE_MAX_OFF_PATH = 350;
	/**
	 * Minimum horizontal fling speed, in pixels per second, needed alongside SWIPE_MIN_DISTANCE.
	 */
	private static final int SWIPE_THRESHOLD_VELOCITY = 300;
	myAdapter adapter;
	/**
	 * Index of the president on display. It is static, so it survives between instances of this
	 * activity and a reopened screen resumes on the last viewed entry instead of index 0.
	 */
	static Integer Position 	    		=0;
	View.OnTouchListener gestureListener;
	private GestureDetector gestureDetector;
	private Boolean firstTimeStartup=true;
	Handler handler;
	private 		Animation slideLeftIn;
	private 		Animation slideLeftOut;
	private 		Animation slideRightIn;
	private 		Animation slideRightOut;
	MyHorizontalScrollView scrollView;
	AttributeSet 		attr;
	
	String ImageID,Level,MenuItem;
	private static final int EXIT = 0;
	/**
	 * Static so the static nested listener classes can read it; it holds the screen width in
	 * pixels, set in onCreate.
	 */
	static int width;
	int height;
	List<HashMap<String, Object>> aList;
	
	public static final String PREFS_FILE = "TheUSAPrefsFile";
	ArrayList<Integer>Id=new ArrayList<Integer>();
	/**
	 * Static state read and flipped by both ClickListenerForScrolling and SizeCallbackForMenu;
	 * false means the next toggle scrolls to 0.
	 */
	static boolean menuOut=false;

	/**
	 * Parallel lists: index j of each holds one field of the j-th cursor row. getdata appends to
	 * all of them in the same pass so their lengths stay equal.
	 */
	ArrayList<String>Presidents=new ArrayList<String>();
	ArrayList<String>NickName=new ArrayList<String>();
	ArrayList<String>President_Image=new ArrayList<String>();
	ArrayList<String>Term=new ArrayList<String>();
	ArrayList<String>Born=new ArrayList<String>();
	ArrayList<String>Spouse=new ArrayList<String>();
	ArrayList<String>PoliticalParty=new ArrayList<String>();
	ArrayList<String>RestingPlace=new ArrayList<String>();
	ArrayList<String>Died=new ArrayList<String>();
	ArrayList<String>Proffesion=new ArrayList<String>();
	private View currentSelectedView;
	/**
	 * Holds the row map bound by the most recent getView call and is overwritten on every bind.
	 */
	HashMap<String, Object> data = null;
	DataBaseHelper db = null;	
	Cursor cursor=null;
	String tag =null;
	int btnWidth;
	int flag=0;
	/**
	 * Starts as the preference key and is replaced in onCreate by the stored value, falling back
	 * to the key text itself when nothing is stored; only the value "1" hides the ad.
	 */
	public String IsPurchased = "IsPurchased"; 
	

	@Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        handler =new Handler();
	        aList=new ArrayList<HashMap<String,Object>>();
	        // The inflated root is itself the custom horizontal scroll view, so it is set as the
	        // content view directly and is given the menu and app views later through initViews.
	        scrollView = (MyHorizontalScrollView) LayoutInflater.from(this).inflate(R.layout.activity_mainscreen, null);
	        setContentView(scrollView);
	        Intent i=getIntent();
	        MenuItem=i.getStringExtra("MenuItem");
	        SharedPreferences settings = getSharedPreferences(PREFS_FILE, 0);
	        IsPurchased = settings.getString(IsPurchased, IsPurchased);

	        DisplayMetrics displaymetrics = new DisplayMetrics();
	        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
	        height = displaymetrics.heightPixels;
	        width = displaymetrics.widthPixels;
	        
	        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	        
	        
	        
            // attr is never assigned before this point, so both objects are built with a null
            // attribute set.
            m = new State_Menu(getApplicationContext(), attr);
	        m_app = new Main_App_State(getApplicationContext(), attr);
	        AdView adView = new AdView(this);
			adView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
			adView.setAdSize(AdSize.BANNER);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			adView.setLayoutParams(lp);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
			// When purchased, the ad container is hidden and the AdView, though already loading,
			// is never attached to it.
			if(IsPurchased.equals("1")){
				m_app.tabBarState_ad.setVisibility(View.GONE);
			}else{
				m_app.tabBarState_ad.addView(adView);
			}
			m_app.img_dash_cancelAdd.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					Alert();
				}
			});
	        
	        
	        // Reset because the static flag may still hold the value left by an earlier instance.
	        menuOut=false;
	        m.img_icon_home.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					
					Intent i=new Intent(Main_President.this, Main_Screen.class);
					startActivity(i);
					
				}
			});
	        	        
	        
	        slideLeftIn=AnimationUtils.loadAnimation(Main_President.this, R.anim.slide_left_in);
	        slideLeftOut=AnimationUtils.loadAnimation(Main_President.this, R.anim.slide_left_out);
	        slideRightIn=AnimationUtils.loadAnimation(Main_President.this, R.anim.slide_right_in);
	        slideRightOut=AnimationUtils.loadAnimation(Main_President.this, R.anim.slide_right_out);
	        
	        
	        m.txt_Title.setText("President");
	        m_app.flipper_Flag.setVisibility(View.VISIBLE);
	        m_app.img_president.setVisibility(View.VISIBLE);
	        // Default flipper direction is the forward (left) slide until next, back or a row
	        // click changes it.
	        m_app.flipper_Flag.setInAnimation(slideLeftIn);
	        m_app.flipper_Flag.setOutAnimation(slideLeftOut);
	        m_app.TableLyoutPresident.setVisibility(View.VISIBLE);	        
	         gestureDetector = new GestureDetector(new MyGestureDetector());
	        
	         gestureListener = new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					return gestureDetector.onTouchEvent(event);
				}
			};
	         // Touches on this view go to the gesture detector, so flings there call next or back
	         // through MyGestureDetector.
	         m_app.app.findViewById(R.id.SV_State).setOnTouchListener(gestureListener);
	        
	        
	        
	        m_app.btnSlide_state.setOnClickListener(new ClickListenerForScrolling(scrollView,m.menu,m_app.btnSlide_state));
	      
	        
	        m_app.img_in_Back.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					back();
				}
			});
	        
	        m_app.img_in_Pre.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					next();
				}
			});
	        /**
	         * Add all views in the Horizontal Scroll View.
	         */
	        final View[] children = new View[] { m.menu, m_app.app };
	        int scrollToViewIdx = 0;
	        // Index 0 is the menu and index 1 the app view; SizeCallbackForMenu narrows index 0
	        // and the scroll starts at the menu.
	        scrollView.initViews(children, scrollToViewIdx, new SizeCallbackForMenu(m_app.btnSlide_state,scrollView));

		
		// SelectList fills the lists through getdata, and GetFileds indexes them, so this order
		// must hold or GetFileds would read from empty lists.
		SelectList(m.list);
		GetFileds(Position);	
	       		
	    }
	 /**
	  * Walks the cursor from first to last row and appends one value per row to every parallel
	  * list. An empty cursor leaves them empty, and the lists are never cleared, so a second call
	  * would append the same rows again.
	  */
	 public void getdata(){
	    	
	    	db =new DataBaseHelper(this);
	    	db.open();
	    	cursor=db.getAllPresidents();
	    	if (cursor.moveToFirst()) {
	            do {
	                Id.add(db.getid(cursor));
	                Presidents.add(db.getpresidents(cursor));
	                NickName.add(db.getp_nickname(cursor));
	                President_Image.add(db.getp_image(cursor));
	                Term.add(db.getp_term(cursor));
	                Born.add(db.getp_born(cursor));
	                Spouse.add(db.getp_spouse(cursor));
	                PoliticalParty.add(db.getp_politicalparty(cursor));
	                RestingPlace.add(db.getp_restingplace(cursor));
	                Died.add(db.getp_died(cursor));
	                Proffesion.add(db.getp_proffesion(cursor));
	                
	                
	                
	            }
	            while (cursor.moveToNext());
	        }
	    	// The cursor is closed before the database it reads from.
	    	cursor.close();
	    	db.close();
	    	Log.e("StateName", "StateName"+Id.toString());
	    }

		
	    public void SelectList(ListView list) {
	     
	        // gets the data
	    	getdata();
	        if (Id != null) {
	        	Log.e("Selectimage", "Selectimage :"+Id.size());
	            // The loop bound is Id.size(), which relies on every parallel list having the same
	            // length as Id.
	            for (int j=0;j<Id.size();j++)
	            {
	   
	            	HashMap<String,Object> hm=new HashMap<String,Object>();
	            	hm.put("Presidents",Presidents.get(j));
	            	hm.put("NickName",NickName.get(j));
	            	hm.put("President_Image",President_Image.get(j));
	            	hm.put("Term",Term.get(j));
	            	hm.put("Born",Born.get(j));
	            	hm.put("Spouse",Spouse.get(j));
	            	hm.put("PoliticalParty",PoliticalParty.get(j));
	            	hm.put("RestingPlace",RestingPlace.get(j));
	            	hm.put("Died",Died.get(j));
	            	hm.put("Proffesion",Proffesion.get(j));
	            	
	            	
	   	            
	            	aList.add(hm);
	            	
	            }
	            
	        } 
	        // The from and to arrays are empty, so SimpleAdapter binds nothing itself; getView
	        // fills every field by hand.
	        adapter = new myAdapter(getBaseContext(), aList, R.layout.row_state, new String[] {},
					new int[] {});

	        list.setAdapter(adapter);
	      
	           
	    }
	    
	    
	    private void unhighlightCurrentRow(View rowView) {
	    	rowView.setBackgroundColor(Color.TRANSPARENT);
	    }

	    /**
	     * Creates a highlight on a row.
	     */
	    private void highlightCurrentRow(View rowView) {
	    	rowView.setBackgroundResource(R.drawable.listselect_gradient);
	  }
	    /**
	     * Private class, defines template used for all list rows.
	     */
	    private class myAdapter extends SimpleAdapter {

	        public myAdapter(Context context, List<? extends Map<String, ?>> data,
	                int resource, String[] from, int[] to) {
	            super(context, data, resource, from, to);
	        }

	        @SuppressWarnings("unchecked")

	    @Override
	        public View getView(int position, View convertView, ViewGroup parent) {
	            View rowView = convertView;
	            
	            // A recycled convertView is reused, and a new row is inflated only when none is
	            // supplied.
	            if (rowView == null) {
	            	rowView =getLayoutInflater().inflate(R.layout.row_state, null);
	            }
	            data = (HashMap<String, Object>) getItem(position);
	                       
	           
				TextView txt_State     = (TextView)  rowView.findViewById(R.id.txt_State);
	            TextView txt_Nickname     = (TextView)  rowView.findViewById(R.id.txt_Nickname);
	            ImageView img_State     = (ImageView)  rowView.findViewById(R.id.img_State);
	            
	            
				txt_State.setText(data.get("Presidents").toString());
				txt_Nickname.setText(data.get("NickName").toString());
				// The icon name is the stored image name plus "_icon", so a stored "abc" looks up
				// drawable abc_icon. If no such drawable exists, getIdentifier returns 0 and
				// getDrawable throws Resources.NotFoundException.
				Drawable drawable = getResources().getDrawable(getResources().getIdentifier(data.get("President_Image").toString()+"_icon", "drawable", getPackageName()));
	            img_State.setBackgroundDrawable(drawable);
	            Log.e("Pos", "Position"+position);
	            // The adapter position is stored as the view id so the click handler can recover
	            // the index; recycled rows get their id reset on each bind.
	            rowView.setId(position);
	        			  
	            rowView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						GetFileds(arg0.getId());
						int position=arg0.getId();
						// This compares against the old Position before it is updated. From 2,
						// tapping row 5 slides left with showNext; tapping row 2 itself falls to
						// the else branch and calls showPrevious.
						if(Position<position){
							m_app.flipper_Flag.setInAnimation(slideLeftIn);
					        m_app.flipper_Flag.setOutAnimation(slideLeftOut);
					        m_app.flipper_Flag.showNext();
						}else{
							m_app.flipper_Flag.setInAnimation(slideRightIn);
					        m_app.flipper_Flag.setOutAnimation(slideRightOut);
					        m_app.flipper_Flag.showPrevious();
						}
						Position=position;
						
					}
				});
	        
	            return rowView;
	        }
	        
	    }
	    @Override
	    public boolean onTouchEvent(MotionEvent event) {
	    // Touches that no child view consumes also reach the detector, so flings anywhere on the
	    // activity can page.
	    return gestureDetector.onTouchEvent(event);
	    }
	    
	   
	  /**
	   * The parameter shadows the static Position field. Every list is read at this index, so an
	   * index outside 0 to size-1 throws IndexOutOfBoundsException.
	   */
	  public void GetFileds(int Position){
		
			
		        
		
			m_app.Txt_Header_Name_State.setText	(Presidents.get(Position));
			m_app.Txt_Header_NikName_State.setText		(NickName.get(Position));
			m_app.Txt_Info_Fullname.setText						(Presidents.get(Position));
			m_app.Txt_Info_Born.setText						(Born.get(Position));
			
			m_app.Txt_Info_Spouse.setText				(Spouse.get(Position));
			m_app.Txt_Info_Political_Party.setText			(PoliticalParty.get(Position));
			m_app.Txt_Info_Resting_Place.setText			(RestingPlace.get(Position));
			
			m_app.Txt_Info_Term.setText						(Term.get(Position));
			m_app.Txt_Info_Died.setText				(Died.get(Position));
			m_app.Txt_Info_Proffesion.setText				(Proffesion.get(Position));
			m_app.Txt_flag_state.setText(Presidents.get(Position));
			
			
			
           
            
			// The large picture uses the stored image name without the "_icon" suffix used by list
			// rows.
			Drawable drawable=getResources().getDrawable(getResources().getIdentifier(President_Image.get(Position), "drawable", getPackageName()));
			m_app.img_president.setBackgroundDrawable(drawable);
			
	       
	 }
	  
	  class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
	        @Override
	        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
	              float velocityY) {
	       
	            try {
	                // A right-to-left swipe advances. For example, x going from 600 to 300 travels
	                // 300, which is more than 220, and at a speed of -800 its absolute value
	                // exceeds 300, so next runs.
	                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
	                    next();
	                } 
	                else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
	                    back();
	                }
	            } catch (Exception e) {
	            
	            }
	            // Any exception in the checks is ignored, and returning false reports the fling as
	            // not consumed in every case.
	            return false;
	        }
	    }
	    
	    public void next(){
	    	// Advances only when not already on the last index; with 44 entries, Position 43
	    	// leaves everything unchanged.
	    	if(Position<Id.size()-1){
	    	m_app.flipper_State.clearAnimation();
	    	m_app.flipper_Flag.setInAnimation(slideLeftIn);
			 m_app.flipper_Flag.setOutAnimation(slideLeftOut);
	         Position=Position+1;
	         GetFileds(Position);
	         // Scrolls the list so the new current row sits 5 pixels below the top.
	         m.list.setSelectionFromTop(Position, 5);
	 		 m.list.setSelected(true);
	         m_app.flipper_State.clearAnimation();
		    m_app.flipper_Flag.showNext();
	               
	            }
	     }
	     
	    public void back(){
	        // Steps back only from index 1 or above, so index 0 is a no-op; the flipper uses the
	        // right-slide animations for backward movement.
	        if(Position>=1){
	        	m_app.flipper_Flag.setInAnimation(slideRightIn);
			     m_app.flipper_Flag.setOutAnimation(slideRightOut);
	         Position=Position-1;
	         GetFileds(Position);
	         m.list.setSelectionFromTop(Position, 5);
	 		 m.list.setSelected(true);
	 		m_app.flipper_Flag.showPrevious();
	            }
	    }
	    
	    static class ClickListenerForScrolling implements View.OnClickListener {
	    	HorizontalScrollView scrollView;	    	
	    	View menu;							/* Menu to show */
	    	ImageView btnSlide_state;						/* The button clicking which we show the menu */

			public ClickListenerForScrolling(HorizontalScrollView scrollView,  View menu, ImageView btnSlide_state ) {
	    		super();
	    		this.scrollView = scrollView;
	    		this.menu = menu;
	    		this.btnSlide_state = btnSlide_state;
	    	}

			@Override
	    	public void onClick(View v) 
			{
				
				/* Check the width that is calculated and set it each time when the menu is clicked  
				   keeping unmodified the rest of the menu
				 **/
				menu.setLayoutParams(new LinearLayout.LayoutParams(width*35/100,LinearLayout.LayoutParams.MATCH_PARENT));

				// getMeasuredWidth reports the last measure pass, so the params set just above
				// affect it only after the next layout.
				int menuWidth = menu.getMeasuredWidth();
				
				// Ensure menu is visible
				menu.setVisibility(View.VISIBLE);
				//Find out how to open the menu			
				if (!menuOut) 
				{
	    			// Scroll to 0 to reveal menu
	    			int left = 0;
					scrollView.smoothScrollTo(left, 0);
					btnSlide_state.setBackgroundResource(R.drawable.open_arrow);

	    		} 
				else
				{
					// Scroll to menuWidth so menu isn't on screen.
	    			int left = menuWidth;
					scrollView.smoothScrollTo(left, 0);
					btnSlide_state.setBackgroundResource(R.drawable.close_arrow);
	    		}
	    		menuOut = !menuOut;
	    	}
	    }

		static class SizeCallbackForMenu implements MyHorizontalScrollView.SizeCallback {
        int btnWidth;
        int menuWidth;
        View btnSlide;
        HorizontalScrollView scrollView;

        public SizeCallbackForMenu(View btnSlide,HorizontalScrollView  scrollView2) {
                super();
                this.btnSlide = btnSlide;
                this.scrollView = scrollView2;
        }

        @Override
        public void onGlobalLayout() {
                btnWidth = btnSlide.getMeasuredWidth();
                // The scroll view width minus 65% of the screen width; with both at 1080 this
                // gives 1080 - 702 = 378, the same 35% the click listener applies.
                menuWidth = scrollView.getMeasuredWidth() - width*65/100;
                System.out.println("btnWidth="+btnWidth);
                
                // Runs the same open-or-close scroll as ClickListenerForScrolling and also inverts
                // menuOut, so each layout callback toggles the shared flag.
                if (!menuOut) 
                {
	    			int left = 0;
					scrollView.smoothScrollTo(left, 0);
					btnSlide.setBackgroundResource(R.drawable.open_arrow);
	    		} 
				else
				{
	    			int left = menuWidth;
					scrollView.smoothScrollTo(left, 0);
					btnSlide.setBackgroundResource(R.drawable.close_arrow);
	    			
	    		}
	    		menuOut = !menuOut;
			    }

        @Override
        public void getViewSize(int idx, int w, int h, int[] dims) {
                dims[0] = w;
                dims[1] = h;
                final int menuIdx = 0;
                if (idx == menuIdx) {
                        dims[0] = w - width*65/100;
                }
        }

}
	    public void Alert(){
			
			AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
			// This title is replaced by the setTitle call on the next line.
			alertDialogBuilder.setTitle("Alert");
			// setCancelable(false) means only the two buttons can close the dialog; Ok closes it
			// and opens Main_App_Store, Cancle just closes it.
			alertDialogBuilder.setTitle("Addvertisment Remove").setMessage("If you want to remove addvertisement?").setCancelable(false)	
			.setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
					
				}
			}).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
					
					Intent i = new Intent(Main_President.this,Main_App_Store.class);
					startActivity(i);
					
				}
			});
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
			
			
			}
	}
