/*
 * Runs a four-choice quiz over state and president data, with the mode held in ItemTest. onCreate
 * reads the mode, builds the slide menu and answer panel, loads one session of question rows into
 * parallel lists, and shows the first question through GetFileds. GetFileds plays the spoken
 * prompt through PlayWord, loads wrong answers, adds the right one, shuffles, and labels the four
 * buttons. A tap goes to button, which records the question and answer, scores it, colours the
 * buttons and locks them. NextPosition then waits 2.5 seconds and either shows the next index or
 * opens the review screen with the results. The static Position and the Random list of "1"/"0"
 * flags are shared by all these steps, and the static menuOut is shared with the two nested scroll
 * helpers.
 */
package com.zennerex.theusa.googleplay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TableRow;

import com.zennerex.theusa.googleplay.uc.Main_App_Test;
import com.zennerex.theusa.googleplay.uc.Test_Menu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public class Main_Test extends Activity {

	
	//***************MediaPlayer*************//
	MediaPlayer mp;
	MediaPlayer mp1;

	//***************Screen Width and Height*************//
	public static final String PREFS_FILE = "TheUSAPrefsFile";
	/**
	 * Static so the static nested scroll classes can read it. onCreate sets it from the default
	 * display, in pixels, and the menu uses it for its 65% and 35% splits.
	 */
	static int width;
	int height;
	

	//***************Variable Declaration*************//
	AttributeSet attr;
	int btnWidth;
	/**
	 * Static and shared with SizeCallbackForMenu and ClickListenerForScrolling. Each of them flips
	 * it after scrolling, so it tells them which way to scroll next. onCreate resets it because a
	 * static value outlives the previous activity instance.
	 */
	static boolean menuOut = false;
	/**
	 * Static and boxed, and set back to 0 in onCreate and by each menu row. It is the index of the
	 * current question in the parallel lists below, and GetFileds' parameter of the same name
	 * hides it inside that method.
	 */
	static Integer Position = 0;
	Handler handler = new Handler();
	/**
	 * Mode code, matched to the menu rows in onCreate: 0 state, 1 president, 2 bird, 3 flower, 4
	 * nickname, 5 capital, 6 tree, 7 president trivia. It is public and static, so it keeps its
	 * value between activity instances until onCreate reads the intent extra again.
	 */
	public static int ItemTest = 0;
	MyHorizontalScrollView scrollView;
	/**
	 * CCount and WCount are right and wrong taps. They are zeroed when a session ends and when
	 * another mode is picked from the menu.
	 */
	int CCount = 0;
	int WCount = 0;
	/**
	 * Question number shown in Txt_Count. It starts at 1 while Position starts at 0, so it is
	 * always one ahead during a session.
	 */
	int Count = 1;
	//*********Variable Declaration state Identify*******//
	ArrayList <Integer> Id = null;
	/**
	 * getdataRandom fills StateName and the Bird through state_image lists in the same cursor row
	 * order, so one index names one state across all of them. The Identify lists hold the text
	 * placed into each question for modes 2 to 6.
	 */
	ArrayList <String> StateName = null;
	ArrayList <String> IdentifyBirds = null;
	ArrayList <String> IdentifyFlower = null;
	ArrayList <String> IdentifyNicknames = null;
	ArrayList <String> IdentifyCapital = null;
	ArrayList <String> IdentifyTree = null;

	/**
	 * The All lists hold the wrong-answer rows that getdataAns reads for the question on screen.
	 * GetFileds copies one of their columns into the button pool.
	 */
	ArrayList <Integer> IdAll = new ArrayList<Integer>();
	ArrayList <String> StateNameAll = null;
	ArrayList <String> BirdsAll = null;
	ArrayList <String> FlowerAll = null;
	ArrayList <String> NicknamesAll = null;
	ArrayList <String> CapitalAll = null;
	ArrayList <String> TreeAll = null;

	ArrayList <String> Bird = null;
	ArrayList <String> Bird_Sound = null;
	ArrayList <String> Flower = null;
	ArrayList <String> Flower_Sound = null;
	ArrayList <String> Nicknames = null;
	ArrayList <String> Nicknames_Sound = null;
	ArrayList <String> Capital = null;
	ArrayList <String> Capital_Sound = null;
	ArrayList <String> Tree = null;
	ArrayList <String> Tree_Sound = null;
	/**
	 * Each entry is used twice: as a drawable name for the map in mode 0, and as a raw clip name
	 * in PlayWord's follow-up audio.
	 */
	ArrayList <String> state_image = null;
	ArrayList <String> President_Trivia = null;


	//*********Variable Declaration president Identify*******//
	ArrayList <Integer> PIdAll = null;
	ArrayList <String> PresidentsAll = null;

	/**
	 * Filled by getPredataRandom in the same row order as the other president lists. In modes 1
	 * and 7 its size ends the session in NextPosition.
	 */
	ArrayList <Integer> PId = null;
	ArrayList <String> Presidents = null;
	ArrayList <String> President_Image = null;
	ArrayList <String> President_sound = null;

	ArrayList <String> Nickname = null;
	ArrayList <String> Nickname_Sound = null;
	ArrayList <String> Term = null;
	ArrayList <String> Term_Sound = null;

	//	*********Variable Declaration other*******//
	ArrayList <String> Btn_Random_Ans = null;
	/**
	 * One "1" or "0" per question index, made by Randrom20. In modes 2 to 7 it picks the direction
	 * of each question. For example "1" in bird mode asks for the bird of a state, and "0" asks
	 * which state a bird belongs to.
	 */
	ArrayList <String> Random = null;

	/**
	 * Results handed to Main_Review. GetFileds appends to Correct_Ans when a question is shown,
	 * and button appends to Question and Your_Ans on the tap, so all three gain one entry per
	 * answered question.
	 */
	ArrayList <String> Question = null;
	ArrayList <String> Your_Ans = null;
	ArrayList <String> Correct_Ans = null;


	//	*********Variable Declaration for Hashmap*******//	
	HashMap<String,Object>data=null;
	/**
	 * Each load method creates, opens and closes its own helper and cursor. These fields only keep
	 * the last ones used.
	 */
	DataBaseHelper db = null;
	Cursor cursor = null;

	DataBaseHelper dbAll = null;
	Cursor cursorAll = null;

	DataBaseHelper dbp = null;
	Cursor cursorp = null;

	DataBaseHelper dbAllp = null;
	Cursor cursorAllp = null;
	Test_Menu m;
	Main_App_Test m_app;
	/**
	 * Before onCreate this holds the text "IsPurchased", which onCreate uses both as the
	 * preference key and as its default. After that it holds the stored value.
	 */
	public  String IsPurchased="IsPurchased";

	
	//***************Play Word*************//	
	@SuppressLint("NewApi")
	public void PlayWord(final int pos){
		// Plays the spoken prompt for question pos in the current mode. It releases the previous
		// player first, so two prompts never overlap. In modes 2 to 7 a completion listener chains
		// a second clip, and in mode 7 a third. The two catch blocks log any failure, such as a
		// missing clip or an index out of range, so the quiz keeps going without audio.
		try{
			try{
				// Modes 0 and 1 use one fixed clip for every question, because the map or portrait
				// carries the question.
				if (ItemTest == 0) {
					Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+"is1");	
					if (mp != null) {
						mp.release();
					}
					mp = MediaPlayer.create(Main_Test.this, uri);
					mp.start();		

				}else if (ItemTest == 1) {
					Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+"ip1");	
					if (mp != null) {
						mp.release();
					}
					mp = MediaPlayer.create(Main_Test.this, uri);
					mp.start();		

				}else if (ItemTest == 2) {
					// A "1" plays a fixed opening clip and then the state's own clip, named by
					// state_image. A "0" plays the item's clip from Bird_Sound and then a fixed
					// closing clip. Modes 3 to 6 repeat this pattern with their own lists.
					if (Random.get(pos).equals("1")) {
						Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+"ib1");
						if (mp != null) {
							mp.release();
						}
						
						mp = MediaPlayer.create(Main_Test.this, uri);
						mp.start();
						mp.getDuration();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {	
								// state_image is used here as a raw resource name, so each state
								// needs a clip and a drawable with the same name.
								Log.e("","android.resource://" + getPackageName() + "//raw/"+state_image.get(pos));
								Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+state_image.get(pos));
								if (mp != null) {
									mp.release();
								}
								// Follow-up players created in callbacks are stored in mp, so the
								// release at the start of the next PlayWord call stops them too.
								(Main_Test.this.mp = MediaPlayer.create(getApplicationContext(), uri)).start();
							}
						});

					}else {

						// The completion listener below is set after start. That ordering still
						// works, because a started clip takes far longer than the next line to
						// finish.
						Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+Bird_Sound.get(pos));
						if (mp != null) {
							mp.release();
						}
						mp = MediaPlayer.create(Main_Test.this, uri);
						mp.start();	
						mp.getDuration();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {	
								Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+"ib2");
								if (mp != null) {
									mp.release();
								}
								(Main_Test.this.mp = MediaPlayer.create(getApplicationContext(), uri)).start();
							}
						});

					}
				}else if (ItemTest == 3) {
					if (Random.get(pos).equals("1")) {
						Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+"if1");
						if (mp != null) {
							mp.release();
						}
						mp = MediaPlayer.create(Main_Test.this, uri);
						mp.start();	
						mp.getDuration();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {	
								Log.e("","android.resource://" + getPackageName() + "//raw/"+state_image.get(pos));
								Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+state_image.get(pos));
								if (mp != null) {
									mp.release();
								}
								(Main_Test.this.mp = MediaPlayer.create(getApplicationContext(), uri)).start();
							}
						});
					}else {

						Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+Flower_Sound.get(pos));
						if (mp != null) {
							mp.release();
						}
						mp = MediaPlayer.create(Main_Test.this, uri);
						mp.start();	
						mp.getDuration();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {	
								Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+"if2");
								if (mp != null) {
									mp.release();
								}
								(Main_Test.this.mp = MediaPlayer.create(getApplicationContext(), uri)).start();

							}
						});

					}
				}else if (ItemTest == 4) {
					if (Random.get(pos).equals("1")) {
						Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+"nn2");
						if (mp != null) {
							mp.release();
						}
						mp = MediaPlayer.create(Main_Test.this, uri);
						mp.start();	
						mp.getDuration();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {	
								Log.e("","android.resource://" + getPackageName() + "//raw/"+state_image.get(pos));
								Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+state_image.get(pos));
								if (mp != null) {
									mp.release();
								}
								(Main_Test.this.mp = MediaPlayer.create(getApplicationContext(), uri)).start();
							}
						});
					}else {

						Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+Nicknames_Sound.get(pos));
						if (mp != null) {
							mp.release();
						}
						mp = MediaPlayer.create(Main_Test.this, uri);
						mp.start();	
						mp.getDuration();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {	
								Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+"nn1");
								if (mp != null) {
									mp.release();
								}
								(Main_Test.this.mp = MediaPlayer.create(getApplicationContext(), uri)).start();

							}
						});

					}
				}else if (ItemTest == 5) {
					if (Random.get(pos).equals("1")) {
						Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+"wc1");
						if (mp != null) {
							mp.release();
						}			
						mp = MediaPlayer.create(Main_Test.this, uri);
						mp.start();	
						mp.getDuration();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {	
								Log.e("","android.resource://" + getPackageName() + "//raw/"+state_image.get(pos));
								Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+state_image.get(pos));
								if (mp != null) {
									mp.release();
								}
								(Main_Test.this.mp = MediaPlayer.create(getApplicationContext(), uri)).start();
							}
						});


					}else {

						Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+Capital_Sound.get(pos));
						if (mp != null) {
							mp.release();
						}

						mp = MediaPlayer.create(Main_Test.this, uri);
						mp.start();	
						mp.getDuration();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {	
								Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+"wc2");
								if (mp != null) {
									mp.release();
								}
								(Main_Test.this.mp = MediaPlayer.create(getApplicationContext(), uri)).start();
							}
						});

					}
				}else if (ItemTest == 6) {
					if (Random.get(pos).equals("1")) {
						Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+"it2");
						if (mp != null) {
							mp.release();
						}
						mp = MediaPlayer.create(Main_Test.this, uri);
						mp.start();	
						mp.getDuration();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {	
								Log.e("","android.resource://" + getPackageName() + "//raw/"+state_image.get(pos));
								Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+state_image.get(pos));
								if (mp != null) {
									mp.release();
								}
								(Main_Test.this.mp = MediaPlayer.create(getApplicationContext(), uri)).start();
							}
						});

					}else {

						Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+Tree_Sound.get(pos));
						if (mp != null) {
							mp.release();
						}
						mp = MediaPlayer.create(Main_Test.this, uri);
						mp.start();	
						mp.getDuration();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {	
								Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+"it1");
								if (mp != null) {
									mp.release();
								}
								(Main_Test.this.mp = MediaPlayer.create(getApplicationContext(), uri)).start();
							}
						});


					}
				}else if (ItemTest == 7) {
					// Trivia mode chains three clips for a "1": a fixed opening, the president's
					// nickname clip (its name gets a leading underscore), and then a fixed closing
					// clip. A "0" plays the term clip followed by one fixed clip.
					if (Random.get(pos).equals("1")) {
						Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+"ip2");

						if (mp != null) {
							mp.release();
						}
						mp = MediaPlayer.create(Main_Test.this, uri);
						mp.start();	
						mp.getDuration();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {	
								Log.e("","android.resource://" + getPackageName() + "//raw/_"+Nickname_Sound.get(pos));
								Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/_"+Nickname_Sound.get(pos));
								if (mp != null) {
									mp.release();
								}
								// The local mp1 hides the field of the same name. Each player in
								// the chain is still stored in mp, so the next PlayWord can
								// release it.
								MediaPlayer mp1 = Main_Test.this.mp = MediaPlayer.create(getApplicationContext(), uri);
								mp1.start();	
								mp1.getDuration();

								mp1.setOnCompletionListener(new OnCompletionListener() {
									@Override
									public void onCompletion(MediaPlayer mp) {
										Log.e("","android.resource://" + getPackageName() + "//raw/"+"ip21");
										Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+"ip21");
										if (mp != null) {
											mp.release();
										}
										(Main_Test.this.mp = MediaPlayer.create(getApplicationContext(), uri)).start();
									}
								});
							}
						});
					}else {
						Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+Term_Sound.get(pos));

						if (mp != null) {
							mp.release();
						}
						mp = MediaPlayer.create(Main_Test.this, uri);
						mp.start();	
						mp.getDuration();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {	
								Uri uri = Uri.parse("android.resource://" + getPackageName() + "//raw/"+"pt4");
								if (mp != null) {
									mp.release();
								}
								(Main_Test.this.mp = MediaPlayer.create(getApplicationContext(), uri)).start();
							}
						});

					}

				}
			}catch(Exception e){Log.e("tag", "ERROR "+e);
			}}catch(Exception e){Log.e("tag", "ERROR "+e);
			}
	}



	/**
	 * Sets up the screen and the first session. The mode must be read before any data loads, and
	 * Randrom20 must run before any loader that reads Random. The menu rows and answer buttons are
	 * wired only after the first question is on screen.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LayoutInflater inflater = LayoutInflater.from(this);

		// The inflated root is the custom horizontal scroller that holds the slide-out menu and
		// the quiz panel side by side.
		scrollView = (MyHorizontalScrollView)inflater.inflate(R.layout.activity_mainscreen, null);
		setContentView(scrollView);

		//Collect value
		ItemTest = this.getIntent().getIntExtra("ItemTest", 0);
		// Position is static, so it could still hold the index left by an earlier session. It must
		// be zeroed before the first GetFileds.
		Position = 0;

		// These lists must exist before GetFileds, which appends to Correct_Ans.
		Question = new ArrayList<String>();
		Your_Ans = new ArrayList<String>();
		Correct_Ans = new ArrayList<String>();

		WindowManager wm = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		// Stored in the static width, which the menu size math reads later.
		width = display.getWidth(); 
		height = display.getHeight(); 
		Log.e("width", "width"+width); 
		Log.e("height", "width"+height); 

		
		SharedPreferences settings = getSharedPreferences(PREFS_FILE,0);
		// The stored value becomes the purchase flag. For example, with no saved entry the default
		// "IsPurchased" comes back, it does not equal "1", and the banner is shown.
		IsPurchased=settings.getString(IsPurchased, IsPurchased);

		// Full-screen, and the screen stays on while the quiz and its audio run.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN|WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// attr is never assigned in this class, so both panels receive null for their attribute
		// set.
		m = new Test_Menu(this.getApplicationContext(), attr);
		m_app = new Main_App_Test(this.getApplicationContext(), attr);

		//Create Add
		AdView adView = new AdView(this);
		// The banner is built and its load requested in every case. It is attached to the panel
		// only when the purchase flag is not "1".
		adView.setAdUnitId(getResources().getString(R.string.ad_unit_id));
		adView.setAdSize(AdSize.BANNER);
		LayoutParams layoutParams = new LayoutParams(
		      LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		adView.setLayoutParams(layoutParams);
		  adView.loadAd(new AdRequest.Builder().build());
		  
		if(IsPurchased.equals("1")){
			m_app.tabBarTest_ad.setVisibility(View.GONE);
		}else{
			  m_app.tabBarTest_ad.addView(adView);
		}
		

		// Tapping the cancel-ad icon asks before opening the store screen.
		m_app.img_dash_cancelAdd.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Alert();
				
			}
		});
		menuOut = false;


		// Mode 0 never reads Random, so it skips Randrom20. Modes 1 and 7 use the president
		// loader, and every other mode uses the state loader. highlightCurrentRow1 only marks the
		// row for the current mode.
		if(ItemTest==0){
			getdataRandom();
			GetFileds(Position,0);
			highlightCurrentRow(m.tr_Identify_State);
		}else{
			Randrom20();
			if(ItemTest==1||ItemTest==7){
				getPredataRandom();
			}else{
				getdataRandom();
			}
			GetFileds(Position,ItemTest);
			highlightCurrentRow1();
		}


		// Opens the main screen without finishing this one, so going back returns here.
		m.img_icon_home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Main_Test.this, Main_Screen.class);
				startActivity(intent);
			}
		});
		m.tr_Identify_State.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each menu row starts a fresh session with new result lists. Position, Count and
				// the score counters restart.
				Question = new ArrayList<String>();
				Your_Ans = new ArrayList<String>();
				Correct_Ans = new ArrayList<String>();

				ItemTest =0;
				Count = 1;
				Position = 0;
				CCount = 0;
				WCount = 0;
				getdataRandom();
				GetFileds(Position,0);
				highlightCurrentRow(m.tr_Identify_State);
			}
		});

		// The president row does not call Randrom20, because mode 1 never reads Random.
		m.tr_Identify_President.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Question = new ArrayList<String>();
				Your_Ans = new ArrayList<String>();
				Correct_Ans = new ArrayList<String>();

				ItemTest =1;
				Count = 1;
				Position = 0;
				CCount = 0;
				WCount = 0;
				getPredataRandom();
				GetFileds(Position,1);
				highlightCurrentRow(m.tr_Identify_President);
			}
		});

		// Randrom20 must run before getdataRandom, because the loader picks each Identify entry by
		// the new flags.
		m.tr_Identify_Bird.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Question = new ArrayList<String>();
				Your_Ans = new ArrayList<String>();
				Correct_Ans = new ArrayList<String>();
				ItemTest =2;
				Count = 1;
				Position = 0;
				CCount = 0;
				WCount = 0;
				Randrom20();
				getdataRandom();
				GetFileds(Position,2);
				highlightCurrentRow(m.tr_Identify_Bird);
			}
		});

		m.tr_Identify_Flower.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Question = new ArrayList<String>();
				Your_Ans = new ArrayList<String>();
				Correct_Ans = new ArrayList<String>();
				ItemTest =3;
				Count = 1;
				Position = 0;
				CCount = 0;
				WCount = 0;
				Randrom20();
				getdataRandom();
				GetFileds(Position,3);
				highlightCurrentRow(m.tr_Identify_Flower);
			}
		});

		m.tr_Nick_Name.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Question = new ArrayList<String>();
				Your_Ans = new ArrayList<String>();
				Correct_Ans = new ArrayList<String>();
				ItemTest =4;
				Count = 1;
				Position = 0;
				CCount = 0;
				WCount = 0;
				Randrom20();
				getdataRandom();
				GetFileds(Position,4);	
				highlightCurrentRow(m.tr_Nick_Name);
			}
		});

		m.tr_What_is_Capital.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Question = new ArrayList<String>();
				Your_Ans = new ArrayList<String>();
				Correct_Ans = new ArrayList<String>();
				ItemTest =5;
				Count = 1;
				Position = 0;
				CCount = 0;
				WCount = 0;
				Randrom20();
				getdataRandom();
				GetFileds(Position,5);
				highlightCurrentRow(m.tr_What_is_Capital);
			}
		});		

		// Trivia sets ItemTest to 7 even though its row sits before the tree row.
		m.tr_President_Trivia.setOnClickListener(new OnClickListener() {			
			@Override
			public void onClick(View v) {
				Question = new ArrayList<String>();
				Your_Ans = new ArrayList<String>();
				Correct_Ans = new ArrayList<String>();
				ItemTest =7;
				Count = 1;
				Position = 0;
				CCount = 0;
				WCount = 0;
				Randrom20();
				getPredataRandom();
				GetFileds(Position,7);
				highlightCurrentRow(m.tr_President_Trivia);
			}
		});


		m.tr_Identify_Tree.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Question = new ArrayList<String>();
				Your_Ans = new ArrayList<String>();
				Correct_Ans = new ArrayList<String>();
				ItemTest =6;
				Count = 1;
				Position = 0;
				CCount = 0;
				WCount = 0;
				Randrom20();				
				getdataRandom();
				GetFileds(Position,6);	
				highlightCurrentRow(m.tr_Identify_Tree);
			}
		});

		// All four answer buttons go through button with their own view. The position is logged
		// only for A.
		m_app.btn_Quiz_A.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Log.e("::Position","::Position"+Position);
				button(m_app.btn_Quiz_A);
			}
		});

		m_app.btn_Quiz_B.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				button(m_app.btn_Quiz_B);
			}
		});
		m_app.btn_Quiz_C.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				button(m_app.btn_Quiz_C);
			}
		});
		m_app.btn_Quiz_D.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				button(m_app.btn_Quiz_D);
			}
		});





		//Button Slide Menu
		m_app.BtnSlide_test.setOnClickListener(new ClickListenerForScrolling(scrollView,m.menu,m_app.BtnSlide_test));
		// The menu is child 0, which matches the idx == 0 case in SizeCallbackForMenu.getViewSize.
		View[] children = new View[] { m.menu, m_app.app };
		int scrollToViewIdx = 0;
		scrollView.initViews(children, scrollToViewIdx, new SizeCallbackForMenu(m_app.BtnSlide_test,scrollView));

	}
	//*********random between 0 and 1*******//	
	public void Randrom20() {

		// Builds 20 question flags, one per index 0 to 19. Each run gives a new random mix, for
		// example [1, 0, 0, 1, …].
		Random = new ArrayList<String>();

		for(int i=0;i<20;i++){
			// new Random() here names java.util.Random. In a type position Java looks for a type,
			// not the field, so the list named Random does not get in the way. nextInt(2) returns
			// only 0 or 1.
			if (new Random().nextInt(2)==1){
				Random.add("1");
			}else{
				Random.add("0");
			}
		}
		Log.e("Random","Random"+Random);
	}

	//*********Get data for Question*******//
	public void getdataRandom() {

		// Replaces every state list, so each session starts from an empty set before rows are
		// read.
		Id = new ArrayList<Integer>();
		StateName = new ArrayList<String>();
		state_image = new ArrayList<String>();

		IdentifyBirds = new ArrayList<String>();
		Bird = new ArrayList<String>();
		Bird_Sound = new ArrayList<String>();

		IdentifyFlower = new ArrayList<String>();
		Flower = new ArrayList<String>();
		Flower_Sound = new ArrayList<String>();

		IdentifyNicknames = new ArrayList<String>();
		Nicknames = new ArrayList<String>();
		Nicknames_Sound = new ArrayList<String>();

		IdentifyCapital = new ArrayList<String>();
		Capital = new ArrayList<String>();
		Capital_Sound = new ArrayList<String>();

		IdentifyTree = new ArrayList<String>();
		Tree = new ArrayList<String>();
		Tree_Sound = new ArrayList<String>();

		// This helper is opened for each call and closed once the rows are read.
		db = new DataBaseHelper(this);
		db.open();

		// The helper decides which state rows come back and in what order. All the lists below
		// follow that order.
		cursor = db.getRandomWordsState();

		// On an empty result moveToFirst returns false, and every list stays empty.
		if(cursor.moveToFirst()){
			do {
				Id.add(db.getid(cursor));
				StateName.add(db.getstatename(cursor));

				Bird.add(db.getbird(cursor));
				Bird_Sound.add(db.getbirdsound(cursor));
				Flower.add(db.getflower(cursor));
				Flower_Sound.add(db.getflowersound(cursor));
				Nicknames.add(db.getnickname(cursor));
				Nicknames_Sound.add(db.getnicknamesound(cursor));
				Capital.add(db.getcapital(cursor));
				Capital_Sound.add(db.getcapitalsound(cursor));
				Tree.add(db.gettree(cursor));
				Tree_Sound.add(db.gettreesound(cursor));

				state_image.add(db.getstate_image(cursor));

			} while (cursor.moveToNext());

		}
		cursor.close();
		db.close();

		// Modes 0 and 1 build no Identify list. Mode 0 asks from the map, and mode 1 never reaches
		// this loader.
		if (ItemTest == 1||ItemTest == 0) {

		}else{
			// Reads indices 0 to 19 of Random and of the row lists, so both need at least 20
			// entries.
			for(int i=0;i<20;i++){
				if(Random.get(i).equals("1")){

					// For example, with Random.get(3) "1" in bird mode, IdentifyBirds[3] is
					// StateName[3], and the question names the state. With "0" it would be
					// Bird[3], and the question names the bird.
					if (ItemTest == 2) {
						IdentifyBirds.add(StateName.get(i));							
					}else if (ItemTest == 3) {
						IdentifyFlower.add(StateName.get(i));							
					}else if (ItemTest == 4) {
						IdentifyNicknames.add(StateName.get(i));							
					}else if (ItemTest == 5) {
						IdentifyCapital.add(StateName.get(i));							
					}else if (ItemTest == 6) {
						IdentifyTree.add(StateName.get(i));							
					}

				}else{

					if (ItemTest == 2) {
						IdentifyBirds.add(Bird.get(i));							
					}else if (ItemTest == 3) {
						IdentifyFlower.add(Flower.get(i));							
					}else if (ItemTest == 4) {
						IdentifyNicknames.add(Nicknames.get(i));							
					}else if (ItemTest == 5) {
						IdentifyCapital.add(Capital.get(i));							
					}else if (ItemTest == 6) {
						IdentifyTree.add(Tree.get(i));							
					}

				}
			}
		}
		Log.e("Id","Id"+Id.toString());
		Log.e("StateName","StateName"+StateName.toString());
		Log.e("IdentifyBirds","IdentifyBirds"+IdentifyBirds.toString());
	}

	//*********Get data for Answer*******//
	public void getdataAns() {

		// Loads the wrong-answer rows for the current question. The helper is opened and closed on
		// each call, and that happens once per question from GetFileds.
		StateNameAll = new ArrayList<String>();
		BirdsAll = new ArrayList<String>();
		FlowerAll = new ArrayList<String>();
		NicknamesAll = new ArrayList<String>();
		CapitalAll = new ArrayList<String>();
		TreeAll = new ArrayList<String>();

		// The button pool is emptied here. GetFileds then fills it from one of these columns plus
		// the right answer.
		Btn_Random_Ans = new ArrayList<String>();

		dbAll = new DataBaseHelper(this);
		dbAll.open();

		cursorAll = dbAll.getRandomWordsAns();
		if(cursorAll.moveToFirst()){
			do {
				IdAll.add(dbAll.getid(cursorAll));
				StateNameAll.add(dbAll.getstatename(cursorAll));
				BirdsAll.add(dbAll.getbird(cursorAll));
				FlowerAll.add(dbAll.getflower(cursorAll));
				NicknamesAll.add(dbAll.getnickname(cursorAll));
				CapitalAll.add(dbAll.getcapital(cursorAll));				
				TreeAll.add(dbAll.gettree(cursorAll));
			} while (cursorAll.moveToNext());

		}

		Log.e("IdAll","IdAll"+IdAll.toString());
		Log.e("StateNameAll","StateNameAll"+StateNameAll.toString());
		cursorAll.close();
		dbAll.close();
		dbAll=null;

	}

	//*********Get data for Question Presidents*******//
	public void getPredataRandom() {

		// The president version of getdataRandom. It refills the parallel president lists in
		// cursor row order.
		PId = new ArrayList<Integer>();
		Presidents = new ArrayList<String>();
		President_Image= new ArrayList<String>();
		President_sound= new ArrayList<String>();
		President_Trivia= new ArrayList<String>();


		Nickname = new ArrayList<String>();
		Nickname_Sound = new ArrayList<String>();

		Term = new ArrayList<String>();
		Term_Sound = new ArrayList<String>();

		dbp = new DataBaseHelper(this);
		dbp.open();

		cursorp = dbp.getRandomPresidents();

		if(cursorp.moveToFirst()){
			do {
				PId.add(dbp.getid(cursorp));
				Presidents.add(dbp.getpresidents(cursorp));
				President_Image.add(dbp.getp_image(cursorp));
				President_sound.add(dbp.getp_pre_sound(cursorp));

				Nickname.add(dbp.getp_nickname(cursorp));
				Nickname_Sound.add(dbp.getp_nickname_pre_Sound(cursorp));

				Term.add(dbp.getp_term(cursorp));
				Term_Sound.add(dbp.getp_term_sound(cursorp));

			} while (cursorp.moveToNext());

		}
		cursorp.close();
		dbp.close();


		// Only trivia mode builds President_Trivia. Index i holds the nickname when the flag is
		// "1" and the term when it is "0", and GetFileds words the question to match.
		if (ItemTest == 7) {				

			for(int i=0;i<20;i++){
				if(Random.get(i).equals("1")){
					President_Trivia.add(Nickname.get(i));				
				}else{
					President_Trivia.add(Term.get(i));				
				}
			}
		}

		Log.e("PId","PId"+PId.toString());
		Log.e("Presidents","Presidents"+Presidents.toString());
	}

	//*********Get data for Answer Presidents*******//
	public void getPredataAns() {

		// Replaces the pool with president names for the wrong answers. GetFileds then appends the
		// right president.
		Btn_Random_Ans = new ArrayList<String>();

		PIdAll = new ArrayList<Integer>();

		dbAllp = new DataBaseHelper(this);
		dbAllp.open();

		cursorAllp = dbAllp.getRandomPresidentsAns();
		if(cursorAllp.moveToFirst()){
			do {
				PIdAll.add(dbAllp.getid(cursorAllp));
				Btn_Random_Ans.add(dbAllp.getpresidents(cursorAllp));
			} while (cursorAllp.moveToNext());

		}

		Log.e("PIdAll","PIdAll"+PIdAll.toString());
		Log.e("Btn_Random_Ans_pre","Btn_Random_Ans_pre"+Btn_Random_Ans.toString());
		cursorAllp.close();
		dbAllp.close();
		dbAllp=null;

	}

	//	GetFileds Method
	public void GetFileds(int Position,int nItemTest) {
		// Shows question Position for mode nItemTest. The parameter hides the static Position.
		// Each branch sets the header and counter, starts the audio, loads the wrong answers, sets
		// the question text, builds the pool and appends the expected answer to Correct_Ans.
		if (nItemTest == 0) {
			m_app.Lyimg_Test.setVisibility(View.VISIBLE);
			m_app.Txt_Header_Name.setText("Identify State");
			m_app.Txt_Count.setText(""+Count);
			// Audio starts before the database read, so the prompt begins while the answers load.
			PlayWord(Position);
			getdataAns();
			// getIdentifier returns 0 when no drawable has that name, and getDrawable(0) then
			// throws Resources.NotFoundException.
			Drawable drawable = getResources().getDrawable(getResources().getIdentifier(state_image.get(Position), "drawable", getPackageName()));
			m_app.img_state_Test.setBackgroundDrawable(drawable);				
			m_app.txt_Quiz.setText("Which of the below States is the above Map for?");
			// The pool is the wrong-answer column plus the right state, and the shuffle below
			// mixes them.
			Btn_Random_Ans.addAll(StateNameAll);
			Log.e("Btn_Random_Ans","Btn_Random_Ans"+Btn_Random_Ans.toString());
			Btn_Random_Ans.add(StateName.get(Position));
			// Correct_Ans gains its entry when the question is shown, before any tap.
			Correct_Ans.add(StateName.get(Position).toString());

		}else if (nItemTest == 1) {
			m_app.Lyimg_Test.setVisibility(View.VISIBLE);
			m_app.Txt_Header_Name.setText("Identify President");
			m_app.Txt_Count.setText(""+Count);
			PlayWord(Position);
			// The president pool comes filled from getPredataAns, so only the right name is added
			// here.
			getPredataAns();
			Drawable drawable = getResources().getDrawable(getResources().getIdentifier(President_Image.get(Position), "drawable", getPackageName()));
			m_app.img_state_Test.setBackgroundDrawable(drawable);							
			m_app.txt_Quiz.setText("Identify the above president?");
			Btn_Random_Ans.add(Presidents.get(Position));
			Correct_Ans.add(Presidents.get(Position).toString());

		}else if (nItemTest == 2){
			m_app.Lyimg_Test.setVisibility(View.GONE);
			m_app.Txt_Header_Name.setText("Identify Bird");
			m_app.Txt_Count.setText(""+Count);
			PlayWord(Position);
			getdataAns();
			// The flag read here is the same one getdataRandom used for IdentifyBirds, so the
			// question text and the answer column agree. A "1" offers birds, and a "0" offers
			// states.
			if(Random.get(Position).equals("1")){
				m_app.txt_Quiz.setText("Which is the State Bird of "+IdentifyBirds.get(Position)+"? ");
				Btn_Random_Ans.addAll(BirdsAll);
				Log.e("Btn_Random_Ans","Btn_Random_Ans"+Btn_Random_Ans.toString());
				Btn_Random_Ans.add(Bird.get(Position));
				Correct_Ans.add(Bird.get(Position).toString());

			}else{
				m_app.txt_Quiz.setText(IdentifyBirds.get(Position)+" is the State Bird of which one from the below states?");
				Btn_Random_Ans.addAll(StateNameAll);
				Log.e("Btn_Random_Ans","Btn_Random_Ans"+Btn_Random_Ans.toString());
				Btn_Random_Ans.add(StateName.get(Position));
				Correct_Ans.add(StateName.get(Position).toString());
			}
		}else if (nItemTest == 3){
			m_app.Lyimg_Test.setVisibility(View.GONE);
			m_app.Txt_Header_Name.setText("Identify Flower");
			m_app.Txt_Count.setText(""+Count);
			PlayWord(Position);
			getdataAns();
			if(Random.get(Position).equals("1")){
				m_app.txt_Quiz.setText("Which is the State flower of "+IdentifyFlower.get(Position)+"? ");
				Btn_Random_Ans.addAll(FlowerAll);
				Log.e("Btn_Random_Ans","Btn_Random_Ans"+Btn_Random_Ans.toString());
				Btn_Random_Ans.add(Flower.get(Position));
				Correct_Ans.add(Flower.get(Position).toString());

			}else{
				m_app.txt_Quiz.setText(IdentifyFlower.get(Position)+" is the State Flower  of which one from the below states?");
				Btn_Random_Ans.addAll(StateNameAll);
				Log.e("Btn_Random_Ans","Btn_Random_Ans"+Btn_Random_Ans.toString());
				Btn_Random_Ans.add(StateName.get(Position));
				Correct_Ans.add(StateName.get(Position).toString());
			}
		}else if (nItemTest == 4){
			m_app.Lyimg_Test.setVisibility(View.GONE);
			m_app.Txt_Header_Name.setText("Nick Name");
			m_app.Txt_Count.setText(""+Count);
			PlayWord(Position);
			getdataAns();
			if(Random.get(Position).equals("1")){
				m_app.txt_Quiz.setText("What is the Nick Name for "+IdentifyNicknames.get(Position)+"? ");
				Btn_Random_Ans.addAll(NicknamesAll);
				Log.e("Btn_Random_Ans","Btn_Random_Ans"+Btn_Random_Ans.toString());
				Btn_Random_Ans.add(Nicknames.get(Position));
				Correct_Ans.add(Nicknames.get(Position).toString());

			}else{
				m_app.txt_Quiz.setText(IdentifyNicknames.get(Position)+" is the Nick Name of which one from the below states?");
				Btn_Random_Ans.addAll(StateNameAll);
				Log.e("Btn_Random_Ans","Btn_Random_Ans"+Btn_Random_Ans.toString());
				Btn_Random_Ans.add(StateName.get(Position));
				Correct_Ans.add(StateName.get(Position).toString());
			}

		}else if (nItemTest == 5){
			m_app.Lyimg_Test.setVisibility(View.GONE);
			m_app.Txt_Header_Name.setText("What is Capital ?");
			m_app.Txt_Count.setText(""+Count);
			PlayWord(Position);
			getdataAns();
			if(Random.get(Position).equals("1")){
				m_app.txt_Quiz.setText("What is the Capital of "+IdentifyCapital.get(Position)+"? ");
				Btn_Random_Ans.addAll(CapitalAll);
				Log.e("Btn_Random_Ans","Btn_Random_Ans"+Btn_Random_Ans.toString());
				Btn_Random_Ans.add(Capital.get(Position));
				Correct_Ans.add(Capital.get(Position).toString());

			}else{
				m_app.txt_Quiz.setText(IdentifyCapital.get(Position)+" is the capital of which one from the below states?");
				Btn_Random_Ans.addAll(StateNameAll);
				Log.e("Btn_Random_Ans","Btn_Random_Ans"+Btn_Random_Ans.toString());
				Btn_Random_Ans.add(StateName.get(Position));
				Correct_Ans.add(StateName.get(Position).toString());
			}

		}else if (nItemTest == 6){
			m_app.Lyimg_Test.setVisibility(View.GONE);
			m_app.Txt_Header_Name.setText("Identify Tree");
			m_app.Txt_Count.setText(""+Count);
			PlayWord(Position);
			getdataAns();
			if(Random.get(Position).equals("1")){
				m_app.txt_Quiz.setText("Which of the below trees is found in "+IdentifyTree.get(Position)+"? ");
				Btn_Random_Ans.addAll(TreeAll);
				Log.e("Btn_Random_Ans","Btn_Random_Ans"+Btn_Random_Ans.toString());
				Btn_Random_Ans.add(Tree.get(Position));
				Correct_Ans.add(Tree.get(Position).toString());

			}else{
				m_app.txt_Quiz.setText(IdentifyTree.get(Position)+" tree is found in which of the below states?");
				Btn_Random_Ans.addAll(StateNameAll);
				Log.e("Btn_Random_Ans","Btn_Random_Ans"+Btn_Random_Ans.toString());
				Btn_Random_Ans.add(StateName.get(Position));
				Correct_Ans.add(StateName.get(Position).toString());
			}

		}else if (nItemTest == 7){
			m_app.Lyimg_Test.setVisibility(View.GONE);
			m_app.Txt_Header_Name.setText("President_Trivia");
			m_app.Txt_Count.setText(""+Count);
			PlayWord(Position);
			getPredataAns();
			// In both trivia directions the expected answer is the president's name. Only the
			// wording changes.
			if(Random.get(Position).equals("1")){
				m_app.txt_Quiz.setText("Who was the "+President_Trivia.get(Position)+" of USA?");
				Btn_Random_Ans.add(Presidents.get(Position));
				Correct_Ans.add(Presidents.get(Position).toString());

			}else{
				m_app.txt_Quiz.setText(President_Trivia.get(Position)+" who was the President of USA during this period?");
				Btn_Random_Ans.add(Presidents.get(Position));
				Correct_Ans.add(Presidents.get(Position).toString());
			}

		}
		// Shuffling after the right answer is appended places it at a random index in the pool.
		Collections.shuffle(Btn_Random_Ans);

		Log.e("Btn_Random_Ans","Btn_Random_Ans"+Btn_Random_Ans.toString());
		// The buttons take indices 0 to 3, so the pool needs at least four entries, or get throws
		// IndexOutOfBoundsException.
		m_app.btn_Quiz_A.setText(Btn_Random_Ans.get(0));
		m_app.btn_Quiz_B.setText(Btn_Random_Ans.get(1));
		m_app.btn_Quiz_C.setText(Btn_Random_Ans.get(2));
		m_app.btn_Quiz_D.setText(Btn_Random_Ans.get(3));

	}	

	//	NextPosition Method
	public void NextPosition()
	{
		// The delay keeps the right and wrong colours on screen for 2.5 seconds. The Handler is
		// created on the UI thread, so the Runnable runs there too and may touch the views.
		Handler mHandler = new Handler();
		mHandler.postDelayed(new Runnable() {
			public void run() {
				// Buttons are restored before GetFileds labels them again, so the next question
				// starts unlocked and uncoloured.
				clear();
				Count = Count + 1;
				Position = Position + 1;

				// The question rows bound the session, e.g. 20 rows give questions 0–19; president
				// modes load theirs into PId.
				if (Position<(ItemTest==1||ItemTest==7 ? PId : Id).size()) {								
					Log.e("Position", "Position"+Position);
					GetFileds(Position,ItemTest);

				}else{
					// The review receives both scores, the mode and the three result lists. Their
					// entries line up by question index.
					Intent myIntent = new Intent(getApplicationContext(), Main_Review.class);
					Log.e("::CCount","::CCount"+CCount);
					Log.e("::WCount","::WCount"+WCount);
					myIntent.putExtra("CCount", CCount);
					myIntent.putExtra("WCount", WCount);
					myIntent.putExtra("ItemTest", ItemTest);
					myIntent.putStringArrayListExtra("Correct_Ans", Correct_Ans);
					myIntent.putStringArrayListExtra("Your_Ans", Your_Ans);
					myIntent.putStringArrayListExtra("Question", Question);

					// Both image lists are sent whatever the mode, so the review can show a map or
					// a portrait next to each answer.
					myIntent.putStringArrayListExtra("President_Image", President_Image);
					myIntent.putStringArrayListExtra("state_image", state_image);

					Log.e("::ItemTest","::ItemTest"+ItemTest);
					Log.e("::Correct_Ans","::Correct_Ans"+Correct_Ans);
					Log.e("::Your_Ans","::Your_Ans"+Your_Ans);
					Log.e("::Question","::Question"+Question);
					startActivityForResult(myIntent, 0);
					// The answered round closes, so going back from the review does not reach it.
					finish();
					// The static counters are zeroed after finish because they would otherwise
					// carry into the next instance of this activity.
					Position = 0;
					CCount = 0;
					WCount = 0;
					Count = 0;

				}

			}
		}, 2500L); //1000 L = 1 second

	}


	//************Coding For Button********************//
	public void button(Button btn) {
		// Records the question text and the tapped label before scoring. These two appends pair
		// with the Correct_Ans entry added by GetFileds.
		Question.add(m_app.txt_Quiz.getText().toString());
		Your_Ans.add(btn.getText().toString());
		Log.e("::Position","::Position"+Position);
		String CompareText = null; 
		// CompareText is chosen by the same mode and flag rules GetFileds used for Correct_Ans, so
		// it equals the right answer among the button labels.
		if (ItemTest == 0) {
			CompareText = StateName.get(Position).toString();

		}else if (ItemTest == 1) {
			CompareText = Presidents.get(Position).toString();

		}else if (ItemTest == 2) {
			if(Random.get(Position).equals("1")){
				CompareText = Bird.get(Position).toString();
			}else{
				CompareText = StateName.get(Position).toString();
			}

		}else if (ItemTest == 3) {
			if(Random.get(Position).equals("1")){
				CompareText = Flower.get(Position).toString();
			}else{
				CompareText = StateName.get(Position).toString();
			}

		}else if (ItemTest == 4) {
			if(Random.get(Position).equals("1")){
				CompareText = Nicknames.get(Position).toString();
			}else{
				CompareText = StateName.get(Position).toString();
			}

		}else if (ItemTest == 5) {
			if(Random.get(Position).equals("1")){
				CompareText = Capital.get(Position).toString();
			}else{
				CompareText = StateName.get(Position).toString();
			}

		}else if (ItemTest == 6) {
			if(Random.get(Position).equals("1")){
				CompareText = Tree.get(Position).toString();
			}else{
				CompareText = StateName.get(Position).toString();
			}

		}else if (ItemTest == 7) {
			if(Random.get(Position).equals("1")){
				CompareText = Presidents.get(Position).toString();

			}else{
				CompareText = Presidents.get(Position).toString();

			}
		}


		// Scoring is an exact string match between the tapped label and the expected answer.
		if (btn.getText().toString().equals(CompareText)) {
			Log.e("::Position1","::Position1 :"+Position);
			CCount = CCount + 1;
			btn.setBackgroundResource(R.drawable.ans_right);
			btn.setTextColor(getResources().getColor(R.color.GreenTextColor));
		} else {
			WCount = WCount + 1;
			btn.setBackgroundResource(R.drawable.ans_worng);
			btn.setTextColor(getResources().getColor(R.color.RedTextColor));

			// On a wrong tap, the first button whose label equals the expected answer is marked
			// green, so the player sees the right choice.
			if (m_app.btn_Quiz_A.getText().equals(CompareText)) {
				m_app.btn_Quiz_A.setBackgroundResource(R.drawable.ans_right);	
				m_app.btn_Quiz_A.setTextColor(getResources().getColor(R.color.GreenTextColor));
			}else if (m_app.btn_Quiz_B.getText().equals(CompareText)) {
				m_app.btn_Quiz_B.setBackgroundResource(R.drawable.ans_right);	
				m_app.btn_Quiz_B.setTextColor(getResources().getColor(R.color.GreenTextColor));
			}else if (m_app.btn_Quiz_C.getText().equals(CompareText)) {
				m_app.btn_Quiz_C.setBackgroundResource(R.drawable.ans_right);	
				m_app.btn_Quiz_C.setTextColor(getResources().getColor(R.color.GreenTextColor));
			}else if (m_app.btn_Quiz_D.getText().equals(CompareText)) {
				m_app.btn_Quiz_D.setBackgroundResource(R.drawable.ans_right);
				m_app.btn_Quiz_D.setTextColor(getResources().getColor(R.color.GreenTextColor));
			}
		}

		// All four buttons are locked until clear runs in NextPosition, so extra taps during the
		// delay cannot add more records or scores.
		m_app.btn_Quiz_A.setEnabled(false);
		m_app.btn_Quiz_B.setEnabled(false);
		m_app.btn_Quiz_C.setEnabled(false);
		m_app.btn_Quiz_D.setEnabled(false);

		// NextPosition schedules the advance and returns at once. The coloured buttons stay up
		// while it waits.
		NextPosition();

	}

	//Clear Method
	public void clear() {
		// Undoes everything button changed: enabled state, background and text colour for all four
		// buttons.
		m_app.btn_Quiz_A.setEnabled(true);
		m_app.btn_Quiz_B.setEnabled(true);
		m_app.btn_Quiz_C.setEnabled(true);
		m_app.btn_Quiz_D.setEnabled(true);

		m_app.btn_Quiz_A.setBackgroundResource(R.drawable.ans_normal);
		m_app.btn_Quiz_B.setBackgroundResource(R.drawable.ans_normal);
		m_app.btn_Quiz_C.setBackgroundResource(R.drawable.ans_normal);
		m_app.btn_Quiz_D.setBackgroundResource(R.drawable.ans_normal);

		m_app.btn_Quiz_A.setTextColor(getResources().getColor(R.color.TextBlueColor));
		m_app.btn_Quiz_B.setTextColor(getResources().getColor(R.color.TextBlueColor));
		m_app.btn_Quiz_C.setTextColor(getResources().getColor(R.color.TextBlueColor));
		m_app.btn_Quiz_D.setTextColor(getResources().getColor(R.color.TextBlueColor));

	}

	//  Highlight  Method
	private void unhighlightCurrentRow(TableRow btn) {
		// Sets a transparent background, which clears the gradient set by either highlight method.
		btn.setBackgroundColor(Color.TRANSPARENT);
	}

	private void highlightCurrentRow(TableRow btn) {

		// All eight menu rows are cleared first, so only the chosen row keeps the gradient.
		unhighlightCurrentRow(m.tr_Identify_Bird);
		unhighlightCurrentRow(m.tr_Identify_Flower);
		unhighlightCurrentRow(m.tr_Identify_President);
		unhighlightCurrentRow(m.tr_Identify_State);
		unhighlightCurrentRow(m.tr_Identify_Tree);
		unhighlightCurrentRow(m.tr_Nick_Name);
		unhighlightCurrentRow(m.tr_President_Trivia);
		unhighlightCurrentRow(m.tr_What_is_Capital);

		btn.setBackgroundResource(R.drawable.listselect_gradient);

	}  

	//  Highlight  Method
		private void highlightCurrentRow1() {

			// Used only from onCreate on a freshly inflated menu. It marks the row for ItemTest
			// without clearing the others.
			if (ItemTest == 0) {
				m.tr_Identify_State.setBackgroundResource(R.drawable.listselect_gradient);

			}else if (ItemTest == 1) {
				m.tr_Identify_President.setBackgroundResource(R.drawable.listselect_gradient);

			}else if (ItemTest == 2) {
				m.tr_Identify_Bird.setBackgroundResource(R.drawable.listselect_gradient);

			}else if (ItemTest == 3) {
				m.tr_Identify_Flower.setBackgroundResource(R.drawable.listselect_gradient);

			}else if (ItemTest == 4) {
				m.tr_Nick_Name.setBackgroundResource(R.drawable.listselect_gradient);

			}else if (ItemTest == 5) {
				m.tr_What_is_Capital.setBackgroundResource(R.drawable.listselect_gradient);

			}else if (ItemTest == 6) {
				m.tr_Identify_Tree.setBackgroundResource(R.drawable.listselect_gradient);

			}else if (ItemTest == 7) {
				m.tr_President_Trivia.setBackgroundResource(R.drawable.listselect_gradient);

			}
		}  



		//alert
		public void Alert() {
			// Asks before leaving for the store screen. setCancelable(false) means the back key
			// does not close it, so only Cancel or Ok does.
			AlertDialog.Builder	alertDialogBuilder = new AlertDialog.Builder(this);
			alertDialogBuilder.setTitle("Alert");
			alertDialogBuilder
			.setTitle("Addvertisment Remove")
			.setMessage("If you want to remove addvertisement?")
			.setCancelable(false)
			.setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
				}
			})
			
			.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					dialog.cancel();
					Intent intent = new Intent(Main_Test.this, Main_App_Store.class);
					startActivity(intent);
				}
			});
			// Ok closes the dialog and opens Main_App_Store. This activity stays underneath.
			AlertDialog alertDialog = alertDialogBuilder.create();
			alertDialog.show();
		}


	/**
	 * Size and layout callback for the custom scroller. It gives the menu child its width and
	 * scrolls to match menuOut.
	 */
	static class SizeCallbackForMenu implements MyHorizontalScrollView.SizeCallback {
		int btnWidth;
		View btnSlide;
		HorizontalScrollView scrollView;
		/**
		 * The scrolled width of the menu: the scroller's measured width minus 65% of the screen
		 * width.
		 */
		int menuWidth;

		public SizeCallbackForMenu(View btnSlide, HorizontalScrollView scrollView) {
			this.btnSlide = btnSlide;
			this.scrollView = scrollView;
		}

		@Override
		public void onGlobalLayout() {
			// Picks the scroll target from menuOut, sets the arrow icon, and then flips menuOut.
			// That way the next layout callback or slide tap moves the other way.
			btnWidth = btnSlide.getMeasuredWidth();
			// Integer math multiplies before it divides. For example, with a 1080 pixel scroller
			// and width 1080, the menu is 1080 - 702 = 378 pixels.
			menuWidth = scrollView.getMeasuredWidth() - width * 65 / 100;
			System.out.println("btnWidth=" + btnWidth);

			if (!menuOut) {
				int left = 0;
				scrollView.smoothScrollTo(left, 0);
				btnSlide.setBackgroundResource(R.drawable.open_arrow);
			}else {
				int left = menuWidth;
				scrollView.smoothScrollTo(left, 0);
				btnSlide.setBackgroundResource(R.drawable.close_arrow);
			}
			// The flip happens after scrolling, so onCreate's reset to false makes the first call
			// scroll to 0.
			menuOut = !menuOut;
		}

		@Override
		public void getViewSize(int idx, int w, int h, int[] dims) {
			// Every child keeps the given size except child 0, the menu, which is narrowed by 65%
			// of the screen width. For example, 1080 becomes 378 when w equals width.
			dims[0] = w;
			dims[1] = h;
			if (idx == 0)
				dims[0] = w - width * 65 / 100;


		}
	}

	/**
	 * When menu out, MyScrollView scroll to left
	 * When menu hide, MyScrollView scroll to right
	 */
	static class ClickListenerForScrolling implements OnClickListener {
		/**
		 * The scroller, the menu view and the slide button come from onCreate. The direction lives
		 * in the shared static menuOut.
		 */
		HorizontalScrollView scrollView;
		ImageView btnSlide;
		View menu;

		public ClickListenerForScrolling(HorizontalScrollView scrollView,View menu, ImageView btnSlide) {
			this.scrollView = scrollView;
			this.menu=menu;
			this.btnSlide = btnSlide;
		}

		@Override
		public void onClick(View v) {
			// The menu is set to 35% of the screen width each time. For example, 1080 gives 378
			// pixels, the same figure getViewSize produces when w equals width.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width*35/100, LinearLayout.LayoutParams.MATCH_PARENT);
			menu.setLayoutParams(lp);    	
			// getMeasuredWidth returns the result of the last measure pass. setLayoutParams above
			// only asks for a new layout, so the new size is not used until that pass runs.
			int menuWidth = menu.getMeasuredWidth();
			menu.setVisibility(View.VISIBLE);

			// Scroll to 0 to right or scroll to menuWidth to left
			if (!menuOut) {
				int left = 0;
				scrollView.smoothScrollTo(left, 0);
				btnSlide.setBackgroundResource(R.drawable.open_arrow);
			} else {
				int left = menuWidth;
				scrollView.smoothScrollTo(left, 0);
				btnSlide.setBackgroundResource(R.drawable.close_arrow);
			}
			// The flip is shared with SizeCallbackForMenu, so slide taps and layout callbacks all
			// alternate through one flag.
			menuOut = !menuOut;

		}
	};
}
