/*
 * Inflates the review layout, without a parent and without adding it to this view, and keeps its
 * header bars, slide button, right and wrong count texts, section layouts and list view in public
 * fields for the owning code.
 */
package com.zennerex.theusa.googleplay.uc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zennerex.theusa.googleplay.R;

public class Main_Review_App extends LinearLayout {
	
	public View app;
	public ViewGroup tabBar,tabBar_Main;
	public ImageView BtnSlideReview;
	public TextView Txt_Header_Name,tv_right,tv_wrong;
	public ImageView img_state;
	public LinearLayout ly_review,ly_reviewTitle,ly_list;
	public ListView list;
	
	public Main_Review_App(Context context, AttributeSet attrs) {
		super(context, attrs);
		app = LayoutInflater.from(context).inflate(
				R.layout.review, null);
		
		// The field tabBar holds the view with id tabBar_Review, and tabBar_Main holds
		// tabBar_Main_Review; the slide button below is searched only inside tabBar.
		tabBar = (ViewGroup) app.findViewById(R.id.tabBar_Review);
		BtnSlideReview=(ImageView)tabBar.findViewById(R.id.BtnSlideReview);
		
		tabBar_Main = (ViewGroup) app.findViewById(R.id.tabBar_Main_Review);
		ly_review=(LinearLayout)app.findViewById(R.id.ly_review);
		ly_reviewTitle=(LinearLayout)app.findViewById(R.id.ly_reviewTitle);
		tv_right=(TextView)app.findViewById(R.id.tv_right);
		tv_wrong=(TextView)app.findViewById(R.id.tv_wrong);
		
		ly_list=(LinearLayout)app.findViewById(R.id.ly_list);
		list=(ListView)app.findViewById(R.id.Reviewlist);
		
	}

}
