/*
 * Shows the results of a finished quiz: it reads the right and wrong counts, the quiz type and
 * parallel lists of questions, chosen answers, correct answers and image names from the launching
 * intent, and lists one row per question. ListViewBind turns the parallel lists into maps that
 * myAdapter renders, colouring each chosen answer green or red. The screen sits in a horizontal
 * scroller holding a side menu and the review panel. SizeCallbackForMenu sizes them and sets the
 * first position, and ClickListenerForScrolling slides the menu in and out; both use the shared
 * static menuOut flag. Menu rows restart the quiz of the matching type or return home.
 */
package com.zennerex.theusa.googleplay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TableRow;
import android.widget.TextView;

import com.zennerex.theusa.googleplay.uc.Main_Review_App;
import com.zennerex.theusa.googleplay.uc.Test_Menu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Main_Review extends Activity {
	 MyHorizontalScrollView scrollView;
	 AttributeSet attr;
	 /**
	  * Static so the static nested listener and callback classes, which have no outer instance,
	  * can scale the menu from the screen width set in onCreate.
	  */
	 static int width;
	 int btnWidth;
	 
	 int height;
	 /**
	  * Shared by ClickListenerForScrolling and SizeCallbackForMenu; each flips it after scrolling,
	  * so it records which way the next slide goes. Being static it outlives this activity
	  * instance, which is why onCreate resets it.
	  */
	 static boolean menuOut = false;
	 /**
	  * Parallel lists from the intent: index i of each belongs to question i, and ListViewBind
	  * reads Your_Ans, Correct_Ans and the image list at every index of Question.
	  */
	 ArrayList Question;
		ArrayList Your_Ans;
		ArrayList Correct_Ans;
		ArrayList President_Image;
		ArrayList state_image;

		ArrayList<HashMap<String, String>> mylist = new ArrayList<HashMap<String, String>>();
		/**
		 * Reassigned by myAdapter.getView for each row it draws, so it holds only the map of the
		 * most recently drawn row.
		 */
		HashMap<String, Object> data = null;

	 
	 Test_Menu m ;
	 Main_Review_App m_app;
	 Handler handler = new Handler();
		myAdapter adapter;
	 int CCount=0;
	 int WCount=0;
	 /**
	  * Quiz type from the intent, default 0; only types 0 and 1 give rows an image, and it also
	  * picks the highlighted menu row.
	  */
	 int ItemTest=0;
	 
	 
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Setup content view
	    scrollView = (MyHorizontalScrollView) LayoutInflater.from(this).inflate(R.layout.activity_mainscreen, null);
	    setContentView(scrollView);
	    
	    // Counts and quiz type default to 0 when absent; the list extras have no default, and
	    // ListViewBind needs at least Question to be present.
	    CCount = getIntent().getIntExtra("CCount", 0);
		WCount = getIntent().getIntExtra("WCount", 0);
		ItemTest = getIntent().getIntExtra("ItemTest", 0);
		Question = getIntent().getStringArrayListExtra("Question");
		Your_Ans = getIntent().getStringArrayListExtra("Your_Ans");
		Correct_Ans = getIntent().getStringArrayListExtra("Correct_Ans");
		President_Image = getIntent().getStringArrayListExtra("President_Image");
		state_image = getIntent().getStringArrayListExtra("state_image");

	    
	    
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
			
	    m = new Test_Menu(getApplicationContext(), attr);
	    m_app = new Main_Review_App(getApplicationContext(), attr);
	   
	   
	    // Review panel height is 85% of the screen height less 50 pixels, e.g. height 800 gives
	    // 750*85/100 = 637 with integer division; width is 95%, e.g. 480 gives 456.
	    int h = ((height - 50) * 85 / 100) ;
        m_app.ly_review.getLayoutParams().width = (width * 95 / 100);
        m_app.ly_review.getLayoutParams().height = (h);
	    
        m_app.list.getLayoutParams().width = (width * 95 / 100);

      
        m_app.tv_right.setText(""+CCount);
        m_app.tv_wrong.setText(""+WCount);
        
        // Must run after the intent extras are read above, since it builds the rows from those
        // lists.
        ListViewBind();
	    
        // Title band is 10% of the screen height with a top margin of 13%, e.g. 80 and 104 pixels
        // on an 800-pixel screen.
        LinearLayout.LayoutParams layoutParamsTitle = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, ((height * 10) / 100));
        layoutParamsTitle.setMargins(30, ((height * 13) / 100), 30, 0);
        m_app.ly_reviewTitle.setLayoutParams(layoutParamsTitle);
        
        
        LinearLayout.LayoutParams layoutParamslist = new LinearLayout.LayoutParams(
        		LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParamslist.setMargins(30, 0, 30, 10);

		m_app.ly_list.setLayoutParams(layoutParamslist);
        
        
    	// Reset before initViews so the first onGlobalLayout takes the menuOut-false branch,
    	// scrolling to 0 and then flipping the flag to true.
    	menuOut=false;
        
        
    	// Depends on ItemTest already having been read from the intent.
    	highlightCurrentRow();

    	
    	
		m.img_icon_home.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
				  
				  Intent myIntent = new Intent(Main_Review.this, Main_Screen.class);
				  startActivity(myIntent);

			  }					
		});
		
		// Each quiz row restarts the test with its own ItemTest code; these codes must match the
		// ones highlightCurrentRow checks, where tree is 6 and trivia is 7.
		m.tr_Identify_State.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
				  Intent myIntent = new Intent(getApplicationContext(), Main_Test.class);
				  myIntent.putExtra("ItemTest", 0);
				  startActivityForResult(myIntent, 0);
			  }
		});
		
		m.tr_Identify_President.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
				  Intent myIntent = new Intent(getApplicationContext(), Main_Test.class);
				  myIntent.putExtra("ItemTest", 1);
				  startActivityForResult(myIntent, 0);			  }
		});
		m.tr_Identify_Bird.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
				  
				  Intent myIntent = new Intent(getApplicationContext(), Main_Test.class);
				  myIntent.putExtra("ItemTest", 2);
				  startActivityForResult(myIntent, 0);
			    
			  }					
		});
		
		m.tr_Identify_Flower.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
				  Intent myIntent = new Intent(getApplicationContext(), Main_Test.class);
				  myIntent.putExtra("ItemTest", 3);
				  startActivityForResult(myIntent, 0);
			    
			  }
		});
		m.tr_Nick_Name.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
				  Intent myIntent = new Intent(getApplicationContext(), Main_Test.class);
				  myIntent.putExtra("ItemTest", 4);
				  startActivityForResult(myIntent, 0);
			  }
		});
		m.tr_What_is_Capital.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
				  Intent myIntent = new Intent(getApplicationContext(), Main_Test.class);
				  myIntent.putExtra("ItemTest", 5);
				  startActivityForResult(myIntent, 0);
				    
			  }					
		});
		m.tr_President_Trivia.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
				  Intent myIntent = new Intent(getApplicationContext(), Main_Test.class);

				  myIntent.putExtra("ItemTest", 7);
				  startActivityForResult(myIntent, 0);
				    
			  }					
		});
		m.tr_Identify_Tree.setOnClickListener(new View.OnClickListener() {
			  public void onClick(View v) {
				  Intent myIntent = new Intent(getApplicationContext(), Main_Test.class);
				  myIntent.putExtra("ItemTest", 6);
				  startActivityForResult(myIntent, 0);
				    
			  }					
		});
		
		
		
		m_app.BtnSlideReview.setOnClickListener(new ClickListenerForScrolling(scrollView,
				m.menu, m_app.BtnSlideReview));
		
		 // Order matters: index 0 is the menu, the child that SizeCallbackForMenu.getViewSize
		 // narrows, and index 1 is the review panel.
		 final View[] children = new View[] {  m.menu, m_app.app};
	     
	     
		 // Scroll to the menu (view[0]) when layout finished.
		 	int scrollToViewIdx = 0;
		 	scrollView.initViews(children, scrollToViewIdx, new SizeCallbackForMenu(m_app.BtnSlideReview,scrollView));

	
	
	}

	
	
	
	
	/**
	 * Builds one map per question with a 1-based ID and the answer strings, plus an image name
	 * only for quiz types 0 and 1. It appends to mylist without clearing it, so each call adds a
	 * full new set of rows. Your_Ans, Correct_Ans and the matching image list must be at least as
	 * long as Question, or get(i) throws.
	 */
	public void ListViewBind() {
		

		
		for (int i = 0; i < Question.size(); i++) {

			HashMap<String, String> data = new HashMap<String, String>();

			data.put("ID", "" + (i + 1));
			data.put("Question", Question.get(i).toString());
			data.put("Your_Ans", Your_Ans.get(i).toString());
			data.put("Correct_Ans", Correct_Ans.get(i).toString());
			

			if (ItemTest == 0) {
				data.put("image", state_image.get(i).toString());
			} else if (ItemTest == 1) {

				data.put("image", President_Image.get(i).toString());
			}

			mylist.add(data);
			
			
		}

		Log.e("mylist", "mylist" + mylist.toString());
		// Empty from/to arrays leave SimpleAdapter nothing to bind itself; getView fills every
		// view by hand.
		adapter = new myAdapter(getBaseContext(), mylist, R.layout.review_row,
				new String[] {},
				new int[] {});
		m_app.list.setAdapter(adapter);
		
	
		
	}
	
	/**
	 * SimpleAdapter subclass whose getView draws review_row from the item maps, reading the outer
	 * activity's ItemTest, resources and data field.
	 */
	private class myAdapter extends SimpleAdapter {

		public myAdapter(Context context,
				List<? extends Map<String, ?>> data, int resource,
				String[] from, int[] to) {

			super(context, data, resource, from, to);
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			View v = convertView;
			// Inflates only when there is no recycled view; a reused row keeps its old content
			// until every field below is set again.
			if (v == null) {
				LayoutInflater inflater = getLayoutInflater();

				v = inflater.inflate(R.layout.review_row, null);

			}
			data = (HashMap<String, Object>) getItem(position);

			TextView tv_No = (TextView) v.findViewById(R.id.tv_No);
			TextView tv_Question = (TextView) v.findViewById(R.id.tv_Question);
			TextView tv_Correct_Ans = (TextView) v
					.findViewById(R.id.tv_Correct_Ans);
			TextView tv_Your_Ans = (TextView) v.findViewById(R.id.tv_Your_Ans);
			ImageView img_Q = (ImageView) v.findViewById(R.id.img_Q);
			
			
			 // The resource name is built from the row's image value: for type 0 it is "icon_" +
			 // value + "_home_map", for type 1 value + "_icon"; e.g. value v gives icon_v_home_map
			 // or v_icon.
			 Drawable dd = null;
				if (ItemTest == 0) {

					dd = getResources().getDrawable(
							getResources().getIdentifier("icon_"
									+ data.get("image").toString() + "_home_map",
									"drawable", getPackageName()));
				} else if (ItemTest == 1) {

					dd = getResources().getDrawable(
							getResources().getIdentifier(data.get("image")
									.toString()
									+ "_icon", "drawable",
									getPackageName()));
				}
				// For other quiz types dd stays null, which clears any image a recycled row still
				// shows.
				img_Q.setBackgroundDrawable(dd);
			
			
			
			tv_No.setText(data.get("ID").toString());
			tv_Question.setText(data.get("Question").toString());

			int GreenTextColor = getResources().getColor(R.color.GreenTextColor);
			int RedTextColor = getResources().getColor(R.color.RedTextColor);

			SpannableStringBuilder builder = new SpannableStringBuilder();
			String Your_Ans =data.get("Your_Ans").toString();
			SpannableString Spannable = new SpannableString(Your_Ans);
			

			// Exact, case-sensitive string comparison: the chosen answer turns green only when it
			// equals the correct answer, red otherwise; an empty answer gives a zero-length span.
			if(data.get("Your_Ans").toString().equals(data.get("Correct_Ans").toString())){
				Spannable.setSpan(new ForegroundColorSpan(GreenTextColor),0, Your_Ans.length(), 0);
			}else{
				Spannable.setSpan(new ForegroundColorSpan(RedTextColor),0, Your_Ans.length(), 0);
			}
			builder.append(Spannable);

			tv_Your_Ans.setText(builder);
			
			
			tv_Correct_Ans.setText(data.get("Correct_Ans").toString());
			

			return v;
		}

	}
	
	
	/**
	 * Slides the side menu on each click, reading and flipping the same static menuOut that
	 * SizeCallbackForMenu flips.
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

			// Measured before the new layout params below take effect, so the hide offset uses the
			// menu's last measured width.
			int menuWidth = menu.getMeasuredWidth();

			// Ensure menu is visible
			menu.setLayoutParams(new LinearLayout.LayoutParams( width * 35 / 100,
					LinearLayout.LayoutParams.MATCH_PARENT));
			menu.setVisibility(View.VISIBLE);

			// Scroll to 0 to reveal menu
			int left = 0;
			// With menuOut true the menu is showing, so this branch scrolls it away and shows
			// close_arrow; otherwise it scrolls to 0 and shows open_arrow.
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

	/**
	 * Callback handed to scrollView.initViews: getViewSize sizes a child by its index, and
	 * onGlobalLayout positions the menu.
	 */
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
			// Offset that hides the menu is the scroller width minus 65% of the screen, e.g. 480 -
			// 312 = 168, the same 35% the menu gets in getViewSize.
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
			// Flipped after the first positioning, so after onCreate's reset the next slide-button
			// click takes the hide branch.
			menuOut =!menuOut;

		}

		@Override
		public void getViewSize(int idx,int w, int h, int[] dims) {
			dims[0] = w;
			dims[1] = h;
			// Only the menu (index 0) is narrowed, to w minus 65% of the screen; e.g. w 480 and
			// width 480 give 168, while the panel keeps the full w.
			if (idx == 0) {
				dims[0] = w - (width*65/100);
			}
		}
	};

	private void unhighlightCurrentRow(TableRow btn) {
		
		btn.setBackgroundColor(Color.TRANSPARENT);
	
	}
	
	

	/**
	 * Gives only the row matching ItemTest the selection gradient; codes outside 0 to 7 highlight
	 * nothing.
	 */
	private void highlightCurrentRow() {
		if (ItemTest == 0) {
			m.tr_Identify_State.setBackgroundResource(R.drawable.listselect_gradient);
		} else if (ItemTest == 1) {
			m.tr_Identify_President.setBackgroundResource(R.drawable.listselect_gradient);
		} else if (ItemTest == 2) {
			m.tr_Identify_Bird.setBackgroundResource(R.drawable.listselect_gradient);
		} else if (ItemTest == 3) {
			m.tr_Identify_Flower.setBackgroundResource(R.drawable.listselect_gradient);
		} else if (ItemTest == 4) {
			m.tr_Nick_Name.setBackgroundResource(R.drawable.listselect_gradient);
		} else if (ItemTest == 5) {
			m.tr_What_is_Capital.setBackgroundResource(R.drawable.listselect_gradient);
		}else if (ItemTest == 6) {
			m.tr_Identify_Tree.setBackgroundResource(R.drawable.listselect_gradient);
		}
		else if (ItemTest == 7) {
			m.tr_President_Trivia.setBackgroundResource(R.drawable.listselect_gradient);
		}
		
		
	}
	
	
	

}
