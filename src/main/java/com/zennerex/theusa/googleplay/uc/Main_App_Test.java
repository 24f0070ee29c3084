/*
 * Inflates the test screen layout and keeps references to its bars, header and count texts,
 * question text, image holder and four quiz buttons for the code that drives the screen. The tree
 * is inflated without a parent and is not added to this view, so the caller must attach app to
 * show it.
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
import android.widget.TextView;

import com.zennerex.theusa.googleplay.R;

public class Main_App_Test extends LinearLayout {
	public View app;

	public ViewGroup tabBar_Test_Main, tabBar_Test, tabBarTest_ad;
	public ImageView BtnSlide_test, img_dash_cancelAdd, img_state_Test;
	public LinearLayout Lyimg_Test;
	public TextView Txt_Header_Name, Txt_Count, txt_Quiz;
	public Button btn_Quiz_A, btn_Quiz_B, btn_Quiz_C, btn_Quiz_D;

	public Main_App_Test(Context context, AttributeSet attrs) {
		super(context, attrs);
		// With a null root, layout_ attributes on the root element are ignored until app is given
		// a parent.
		app = LayoutInflater.from(context).inflate(R.layout.activity_test_app,
				null);

		tabBar_Test = (ViewGroup) app.findViewById(R.id.tabBar_Test);
		// Searched only inside tabBar_Test, which must be found before this line.
		BtnSlide_test = (ImageView) tabBar_Test
				.findViewById(R.id.BtnSlide_test);

		tabBarTest_ad = (ViewGroup) app.findViewById(R.id.tabBarTest_ad);
		img_dash_cancelAdd = (ImageView) app
				.findViewById(R.id.img_dash_cancelAdd);
		Txt_Header_Name = (TextView) app.findViewById(R.id.Txt_Header_Name);
		Txt_Count = (TextView) app.findViewById(R.id.Txt_Count);
		tabBarTest_ad = (ViewGroup) app.findViewById(R.id.tabBarTest_ad);

		img_state_Test = (ImageView) app.findViewById(R.id.img_state_Test);

		Lyimg_Test = (LinearLayout) app.findViewById(R.id.Lyimg_Test);

		txt_Quiz = (TextView) app.findViewById(R.id.txt_Quiz);

		btn_Quiz_A = (Button) app.findViewById(R.id.btn_Quiz_A);
		btn_Quiz_B = (Button) app.findViewById(R.id.btn_Quiz_B);
		btn_Quiz_C = (Button) app.findViewById(R.id.btn_Quiz_C);
		btn_Quiz_D = (Button) app.findViewById(R.id.btn_Quiz_D);

	}
}
