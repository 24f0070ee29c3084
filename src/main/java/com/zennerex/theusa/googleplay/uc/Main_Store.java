/*
 * Inflates the store layout straight into this LinearLayout and exposes its bars, scroll area,
 * detail layouts, header text and buttons as public fields for the code that runs the store
 * screen.
 */
package com.zennerex.theusa.googleplay.uc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zennerex.theusa.googleplay.R;

public class Main_Store extends LinearLayout {

	public View app;
	public ViewGroup tabBar_Store,tabBar_Store_Main;
	public ImageView BtnSlide_Store;
	public LinearLayout ly_App_Store,ly_StoreDetails;
	public ScrollView SV_App_Store;
	public Button btn_MoreApp,btn_Inapp,btn_Restore,btn_Continue;
	public TextView Txt_Header_Name;
		
	public Main_Store(Context context, AttributeSet attrs) {
		super(context, attrs);
		app = LayoutInflater.from(context).inflate(
				R.layout.activity_app_store, this, true);
		
		tabBar_Store = (ViewGroup) app.findViewById(R.id.tabBar_Store);
		BtnSlide_Store=(ImageView)tabBar_Store.findViewById(R.id.BtnSlide_Store);
		
		SV_App_Store=(ScrollView)app.findViewById(R.id.SV_App_Store);
		ly_App_Store=(LinearLayout)app.findViewById(R.id.ly_App_Store);
		ly_StoreDetails=(LinearLayout)app.findViewById(R.id.ly_StoreDetails);
		
		tabBar_Store_Main=(ViewGroup) app.findViewById(R.id.tabBar_Store_Main);
		
		// Scoped to tabBar_Store_Main, which must be found first; other layouts here also use the
		// Txt_Header_Name id.
		Txt_Header_Name  = (TextView) tabBar_Store_Main.findViewById(R.id.Txt_Header_Name);
		
		btn_MoreApp=(Button)app.findViewById(R.id.btn_MoreApp);
		btn_Inapp=(Button)app.findViewById(R.id.btn_Inapp);
		btn_Restore=(Button)app.findViewById(R.id.btn_Restore);
		

	}

}
