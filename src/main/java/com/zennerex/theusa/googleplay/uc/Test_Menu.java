/*
 * Inflates the test menu layout and holds its eight table rows and home icon in public fields so
 * callers can attach handlers. The tree is inflated with no parent and is not added to this
 * layout, so it appears only where the caller places menu.
 */
package com.zennerex.theusa.googleplay.uc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import com.zennerex.theusa.googleplay.R;

public class Test_Menu extends LinearLayout {
	public View menu;
	public TableRow tr_Identify_State, tr_Identify_President, tr_Identify_Bird,
			tr_Identify_Flower, tr_Nick_Name, tr_What_is_Capital,
			tr_President_Trivia, tr_Identify_Tree;
	public ImageView img_icon_home;

	public Test_Menu(Context context, AttributeSet attrs) {
		super(context, attrs);
		menu = LayoutInflater.from(context).inflate(R.layout.activity_test_menu, null);

		// All rows are found from the root of the menu tree; an id missing from the layout leaves
		// that field null, which shows up only when a caller uses it.
		tr_Identify_State = (TableRow) menu.findViewById(R.id.tr_Identify_State);
		tr_Identify_President = (TableRow) menu
				.findViewById(R.id.tr_Identify_President);
		tr_Identify_Bird = (TableRow) menu.findViewById(R.id.tr_Identify_Bird);
		tr_Identify_Flower = (TableRow) menu
				.findViewById(R.id.tr_Identify_Flower);
		tr_Nick_Name = (TableRow) menu.findViewById(R.id.tr_Nick_Name);
		tr_What_is_Capital = (TableRow) menu
				.findViewById(R.id.tr_What_is_Capital);
		tr_President_Trivia = (TableRow) menu
				.findViewById(R.id.tr_President_Trivia);
		tr_Identify_Tree = (TableRow) menu.findViewById(R.id.tr_Identify_Tree);
		
		img_icon_home = (ImageView) menu
				.findViewById(R.id.img_icon_home);

	}

}
