/*
 * Inflates the state screen layout and keeps references to its bars, two flippers and many info
 * text and image views in public fields, so other code can fill them without repeated lookups. The
 * tree is inflated with no parent and is not added to this LinearLayout, so it shows only where
 * the caller attaches app. Some views are looked up inside a specific bar and others across the
 * whole tree.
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
import android.widget.ViewFlipper;

import com.zennerex.theusa.googleplay.R;

public class Main_App_State extends LinearLayout {
	

	public ImageView img_dash_cancelAdd;
	
	public ViewGroup tabBar_state,tabBarState_ad;
	public View app;
	public ImageView btnSlide_state;  	
	public ViewGroup tabBar_ad; 
	public ViewFlipper flipper_State,flipper_Flag ;
	public ImageView img_flag_state,img_in_state,img_in_Back,img_in_Pre;
	public TextView Txt_Header_Name_State,Txt_Header_NikName_State;
	
	public TextView Txt_Name_State,Txt_flag_state,Txt_Info_State,Txt_Info_StateName,Txt_Info_Nickname,Txt_Info_Capital,Txt_Info_Area,
	Txt_Info_AreaCodes,Txt_Info_Bird,Txt_Info_County,Txt_Info_Flower,Txt_Info_Highestpoint,Txt_Info_LowestPoint,Txt_Info_Tree,
	Txt_Info_Population,Txt_Info_Fullname,Txt_Info_Born,Txt_Info_Spouse,Txt_Info_Political_Party,Txt_Info_Resting_Place,Txt_Info_Term,
	Txt_Info_Died,Txt_Info_Proffesion;
	
	public ViewGroup tabBar_Main_state,tabBar_Main_flag ;
	public LinearLayout TableLyoutPresident;
	public ImageView img_president;
	
	public Main_App_State(Context context, AttributeSet attrs) {
		super(context, attrs);
		// With a null root the inflated tree has no layout parent, so the layout_ attributes on
		// its root element are not applied until the caller adds it to a parent.
		app =  LayoutInflater.from(context).inflate(
				R.layout.activity_state,
				null);
		
		// Bars are found first because later lookups search only inside them; a missing bar id
		// gives null, and the scoped lookup after it throws.
		tabBar_state = (ViewGroup) app.findViewById(R.id.tabBar_state);
		
		tabBarState_ad = (ViewGroup) app.findViewById(R.id.tabBarState_ad);
		img_dash_cancelAdd=(ImageView)app.findViewById(R.id.img_dash_cancelAdd);
		
		// Scoped to tabBar_state, so a view with the same id elsewhere in the tree cannot be
		// picked up.
		btnSlide_state=(ImageView)tabBar_state.findViewById(R.id.BtnSlide_state);
		tabBar_ad = (ViewGroup) app.findViewById(R.id.tabBar_ad);
		
		Txt_Header_Name_State  = (TextView) tabBar_state.findViewById(R.id.Txt_Header_Name_State);
		Txt_Header_NikName_State  = (TextView) tabBar_state.findViewById(R.id.Txt_Header_NikName_State);
				
		tabBar_Main_state =(ViewGroup) app.findViewById(R.id.tabBar_Main_state);
		flipper_State = (ViewFlipper)app.findViewById(R.id.vfState);
		
		// These five come from tabBar_Main_state; the fields below search the whole tree, where
		// findViewById returns the first match it meets.
		img_in_state=(ImageView)tabBar_Main_state.findViewById(R.id.img_in_state);
		Txt_Name_State =(TextView)tabBar_Main_state.findViewById(R.id.Txt_Name_State);
		Txt_Info_State =(TextView)tabBar_Main_state.findViewById(R.id.Txt_Info_State);
		Txt_Info_StateName =(TextView)tabBar_Main_state.findViewById(R.id.Txt_Info_StateName);
		Txt_Info_Nickname =(TextView)tabBar_Main_state.findViewById(R.id.Txt_Info_Nickname);
		
		Txt_Info_Capital =(TextView)app.findViewById(R.id.Txt_Info_Capital);
		Txt_Info_Area =(TextView)app.findViewById(R.id.Txt_Info_Area);
		Txt_Info_AreaCodes =(TextView)app.findViewById(R.id.Txt_Info_AreaCodes);
		Txt_Info_Bird =(TextView)app.findViewById(R.id.Txt_Info_Bird);
		Txt_Info_County =(TextView)app.findViewById(R.id.Txt_Info_County);
		Txt_Info_Flower =(TextView)app.findViewById(R.id.Txt_Info_Flower);
		Txt_Info_Highestpoint =(TextView)app.findViewById(R.id.Txt_Info_Highestpoint);
		Txt_Info_LowestPoint =(TextView)app.findViewById(R.id.Txt_Info_LowestPoint);
		Txt_Info_Tree =(TextView)app.findViewById(R.id.Txt_Info_Tree);
		Txt_Info_Population =(TextView)app.findViewById(R.id.Txt_Info_Population);
		
		img_in_Back =(ImageView)app.findViewById(R.id.img_in_Back);
		img_in_Pre =(ImageView)app.findViewById(R.id.img_in_Pre);
		
		
		tabBar_Main_flag =(ViewGroup)app.findViewById(R.id.tabBar_Main_flag);
		
		
		// vfFlag is found from the root, so the order of this lookup relative to tabBar_Main_flag
		// does not matter.
		flipper_Flag = (ViewFlipper)app.findViewById(R.id.vfFlag);
		
		 
		img_flag_state= (ImageView)tabBar_Main_flag.findViewById(R.id.img_flag_state);
		Txt_flag_state = (TextView)tabBar_Main_flag.findViewById(R.id.Txt_flag_state);
		
		
		// The president image, table and detail texts are all found from the root of the inflated
		// tree; a missing id leaves the field null without an error here.
		img_president=(ImageView)app.findViewById(R.id.img_president);
		TableLyoutPresident=(LinearLayout)app.findViewById(R.id.TableLyoutPresident);
		
		Txt_Info_Fullname =(TextView)app.findViewById(R.id.Txt_Info_Fullname);
		Txt_Info_Born =(TextView)app.findViewById(R.id.Txt_Info_Born);
		Txt_Info_Spouse =(TextView)app.findViewById(R.id.Txt_Info_Spouse);
		Txt_Info_Political_Party =(TextView)app.findViewById(R.id.Txt_Info_Political_Party);
		Txt_Info_Resting_Place =(TextView)app.findViewById(R.id.Txt_Info_Resting_Place);
		Txt_Info_Term =(TextView)app.findViewById(R.id.Txt_Info_Term);
		Txt_Info_Died =(TextView)app.findViewById(R.id.Txt_Info_Died);
		Txt_Info_Proffesion =(TextView)app.findViewById(R.id.Txt_Info_Proffesion);
		
		
		
		
	}
	
	
	}
