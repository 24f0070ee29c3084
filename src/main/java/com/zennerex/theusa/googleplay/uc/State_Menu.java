/*
 * Inflates the state menu layout, with no parent and not added to this view, and keeps its title
 * text, home icon and list view in public fields; the caller must attach menu to show it.
 */
package com.zennerex.theusa.googleplay.uc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zennerex.theusa.googleplay.R;

public class State_Menu extends LinearLayout {
	
	public View menu;
	public TextView txt_Title;
	public ListView list;
	public ImageView img_icon_home;
	
	public State_Menu(Context context, AttributeSet attrs) {
		super(context, attrs);
		menu = LayoutInflater.from(context).inflate(R.layout.activity_state_menu,
				null);
		
		txt_Title=(TextView)menu.findViewById(R.id.txt_Title);
		img_icon_home = (ImageView) menu.findViewById(R.id.img_icon_home);
		list=(ListView)menu.findViewById(R.id.list);
		
	}

}
