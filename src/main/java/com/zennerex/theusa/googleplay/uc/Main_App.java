/*
 * Custom LinearLayout that inflates the app screen layout into itself and exposes its header bars
 * and key child views as public fields for the owning code to wire up.
 */
package com.zennerex.theusa.googleplay.uc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennerex.theusa.googleplay.R;

public class Main_App extends LinearLayout {
	
	public ImageView img_dash_cancelAdd;
	
	public ViewGroup tabBar,tabBar_ad;
	public ViewGroup tabBar_Main;
	public ImageView 	btnSlide; 
	public View app;
	public TextView Txt_Header_Name;
	public ImageView img_state;
	
	public Main_App(Context context, AttributeSet attrs) {
		super(context, attrs);
		// With attachToRoot true, the layout's views become children of this view and inflate
		// returns this view itself, so app is this.
		app = LayoutInflater.from(context).inflate(
				R.layout.activity_app, this, true);
		
		tabBar = (ViewGroup) app.findViewById(R.id.tabBar);
		// Looked up inside tabBar rather than the whole tree, so tabBar must be found first.
		btnSlide=(ImageView)tabBar.findViewById(R.id.BtnSlide);
		
		tabBar_ad = (ViewGroup) app.findViewById(R.id.tabBar_ad);
		img_dash_cancelAdd=(ImageView)app.findViewById(R.id.img_dash_cancelAdd);
		
		
		tabBar_Main = (ViewGroup) app.findViewById(R.id.tabBar_Main);
		img_state = (ImageView) tabBar_Main.findViewById(R.id.img_state);
		Txt_Header_Name  = (TextView) tabBar_Main.findViewById(R.id.Txt_Header_Name);
		
		
	}


}
