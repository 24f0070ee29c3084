/*
 * Inflates the main menu layout and holds its table rows and their icons in public fields, so
 * other code can attach click handlers or change images. The inflated tree has no parent and is
 * not added to this layout, so it is shown only where the caller places menu.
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

public class Main_Menu extends LinearLayout {

	public View menu;
	public TableRow tr_State, tr_Flag, tr_Seal, tr_President, tr_Knowlage,
			tr_Store, tr_Leaderboard,tr_Settings;
	public ImageView img_State, img_Flag, img_Seal, img_President,
			img_Knowlage, img_Store, img_Leaderboard,img_Settings;

	public Main_Menu(Context context, AttributeSet attrs) {
		super(context, attrs);
		menu = LayoutInflater.from(context).inflate(R.layout.activity_main_menu, null);

		// Each row and icon is found from the root of the menu tree; an id not in the layout
		// leaves its field null.
		tr_State = (TableRow) menu.findViewById(R.id.tr_State);
		tr_Flag = (TableRow) menu.findViewById(R.id.tr_Flag);
		tr_Seal = (TableRow) menu.findViewById(R.id.tr_Seal);
		tr_President = (TableRow) menu.findViewById(R.id.tr_President);
		tr_Knowlage = (TableRow) menu.findViewById(R.id.tr_Knowlage);
		tr_Store = (TableRow) menu.findViewById(R.id.tr_Store);

		img_State = (ImageView) menu.findViewById(R.id.img_State);
		img_Flag = (ImageView) menu.findViewById(R.id.img_Flag);
		img_Seal = (ImageView) menu.findViewById(R.id.img_Seal);
		img_President = (ImageView) menu.findViewById(R.id.img_President);
		img_Knowlage = (ImageView) menu.findViewById(R.id.img_Knowlage);
		img_Store = (ImageView) menu.findViewById(R.id.img_Store);

	}

}
