/*
 * Shows a page of sixteen phrase buttons that each play a short clip through one shared SoundPool,
 * plus a button that plays a clip picked at random and two buttons that open neighbouring pages.
 * onCreate binds the views and attaches click listeners first, then builds the SoundPool and loads
 * all sixteen clips, storing each returned sound ID in a *Playing field. Each click passes that
 * sound ID to play and keeps the returned stream ID in the matching *ID field. Back, stop and
 * onDestroy tie the activity's life to the pool: leaving the page finishes the activity, and
 * onDestroy releases the pool.
 */
package com.dalteza.niaga;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class NextpageActivity extends Activity {
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private Button tastes_better_btn;
	private Button admin_btn;
	private Button myass_btn;
	private Button makebeg_btn;
	private Button giggidi_btn;
	private Button coolwhip2;
	private Button going_btn;
	private Button guilty_btn;
	private Button improvise_btn;
	private Button longtrip_btn;
	private Button pisse_off_btn;
	private Button luckysonbitch_btn;
	private Button parking_btn;
	private Button arousing_btn;
	private Button anus_btn;
	private Button rap_btn;
	private Button random_btn;
	private Button previouspage_btn;
	private Button button18;
	private Button nextpage_btn;
	
	/**
	 * Created in initializeLogic rather than at construction, so it is null until onCreate has run
	 * both setup steps; every play listener and _random_phrase reads it at click time.
	 */
	private SoundPool NextPage_Soundpool;
	
	/**
	 * The pairs work against their names: each *ID field receives the stream ID returned by play,
	 * while each *Playing field holds the sound ID returned by load and is what play is given.
	 * Both are kept as doubles and cast back to int for play; the stream IDs are stored but never
	 * read in this class.
	 */
	private double adminID = 0;
	private double adminPlaying = 0;
	private double arousingID = 0;
	private double arousingPlaying = 0;
	private double assID = 0;
	private double assPlaying = 0;
	private double herbertBegID = 0;
	private double herbertPlaying = 0;
	private double giggidiID = 0;
	private double giggidiPlaying = 0;
	private double goingID = 0;
	private double goingPlaying = 0;
	private double guiltyID = 0;
	private double guiltyPlaying = 0;
	private double gunsID = 0;
	private double gunsPlaying = 0;
	private double improviseID = 0;
	private double improvisePlaying = 0;
	private double longtripID = 0;
	private double longtripPlaying = 0;
	private double pissedID = 0;
	private double PissedPlaying = 0;
	private double luckyID = 0;
	private double luckyPlaying = 0;
	private double parkingID = 0;
	private double parkingPlaying = 0;
	private double rapID = 0;
	private double rapPlaying = 0;
	private double theAnusID = 0;
	private double theAnusPlaying = 0;
	private double tasteBetterID = 0;
	private double tasteBetterPlaying = 0;
	
	/**
	 * One Intent is shared by both navigation buttons; each click calls setClass before
	 * startActivity, so the target is always the one for the button pressed.
	 */
	private Intent NextPage_Intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.nextpage);
		// initialize runs before initializeLogic, so the listeners exist before the pool does; no
		// listener touches the pool until a click, and clicks only arrive after onCreate returns.
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		tastes_better_btn = (Button) findViewById(R.id.tastes_better_btn);
		admin_btn = (Button) findViewById(R.id.admin_btn);
		myass_btn = (Button) findViewById(R.id.myass_btn);
		makebeg_btn = (Button) findViewById(R.id.makebeg_btn);
		giggidi_btn = (Button) findViewById(R.id.giggidi_btn);
		coolwhip2 = (Button) findViewById(R.id.coolwhip2);
		going_btn = (Button) findViewById(R.id.going_btn);
		guilty_btn = (Button) findViewById(R.id.guilty_btn);
		improvise_btn = (Button) findViewById(R.id.improvise_btn);
		longtrip_btn = (Button) findViewById(R.id.longtrip_btn);
		pisse_off_btn = (Button) findViewById(R.id.pisse_off_btn);
		luckysonbitch_btn = (Button) findViewById(R.id.luckysonbitch_btn);
		parking_btn = (Button) findViewById(R.id.parking_btn);
		arousing_btn = (Button) findViewById(R.id.arousing_btn);
		anus_btn = (Button) findViewById(R.id.anus_btn);
		rap_btn = (Button) findViewById(R.id.rap_btn);
		random_btn = (Button) findViewById(R.id.random_btn);
		previouspage_btn = (Button) findViewById(R.id.previouspage_btn);
		button18 = (Button) findViewById(R.id.button18);
		nextpage_btn = (Button) findViewById(R.id.nextpage_btn);
		
		// Each of the sixteen phrase buttons repeats this pattern of playing its preloaded sound
		// ID; a quick second tap starts another stream instead of restarting the first, up to the
		// pool's limit of 16.
		tastes_better_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The arguments are sound ID, left and right volume at full 1, priority 1, loop 0
				// so the clip plays once, and rate 1 for normal speed. play returns stream ID 0
				// when it cannot start the clip.
				tasteBetterID = NextPage_Soundpool.play((int) tasteBetterPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		admin_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				adminID = NextPage_Soundpool.play((int) adminPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		myass_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				assID = NextPage_Soundpool.play((int) assPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		makebeg_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				herbertBegID = NextPage_Soundpool.play((int) herbertPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		giggidi_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				giggidiID = NextPage_Soundpool.play((int) giggidiPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		coolwhip2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				gunsID = NextPage_Soundpool.play((int) gunsPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		going_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				goingID = NextPage_Soundpool.play((int) goingPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		guilty_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				guiltyID = NextPage_Soundpool.play((int) guiltyPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		improvise_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				improviseID = NextPage_Soundpool.play((int) improvisePlaying, 1, 1, 1, 0, 1);
			}
		});
		
		longtrip_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				longtripID = NextPage_Soundpool.play((int) longtripPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		pisse_off_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				pissedID = NextPage_Soundpool.play((int) PissedPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		luckysonbitch_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				luckyID = NextPage_Soundpool.play((int) luckyPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		parking_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				parkingID = NextPage_Soundpool.play((int) parkingPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		arousing_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				arousingID = NextPage_Soundpool.play((int) arousingPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		anus_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				theAnusID = NextPage_Soundpool.play((int) theAnusPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		rap_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				rapID = NextPage_Soundpool.play((int) rapPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		random_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The drawn number is mapped by _random_phrase, whose numbering follows the load
				// order in initializeLogic rather than the order of the buttons.
				_random_phrase(SketchwareUtil.getRandom(1, 16));
			}
		});
		
		previouspage_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Opens SoundboardActivity; since onStop finishes this activity, this page does
				// not stay on the back stack.
				NextPage_Intent.setClass(getApplicationContext(), SoundboardActivity.class);
				startActivity(NextPage_Intent);
			}
		});
		
		button18.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		nextpage_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				NextPage_Intent.setClass(getApplicationContext(), ThirdpageActivity.class);
				startActivity(NextPage_Intent);
			}
		});
	}
	
	private void initializeLogic() {
		// Allows up to 16 simultaneous streams, one per clip, on the music stream; the third
		// argument, source quality, is 0.
		NextPage_Soundpool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
		// load returns a sound ID immediately while the clip decodes in the background, so a tap
		// right after the page opens may not be heard yet.
		adminPlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.administrator, 1);
		arousingPlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.arousing, 1);
		assPlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.ass, 1);
		herbertPlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.herbert_beg, 1);
		giggidiPlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.giggidi, 1);
		goingPlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.going, 1);
		guiltyPlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.guilty, 1);
		// gunsPlaying holds the yea_cool_whip clip and is played by the coolwhip2 button.
		gunsPlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.yea_cool_whip, 1);
		improvisePlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.improvise, 1);
		longtripPlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.long_ride, 1);
		PissedPlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.pissed_pff, 1);
		luckyPlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.lucky, 1);
		parkingPlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.parking, 1);
		rapPlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.rap, 1);
		theAnusPlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.the_anus, 1);
		tasteBetterPlaying = NextPage_Soundpool.load(getApplicationContext(), R.raw.tastes_better, 1);
	}
	
	@Override
	public void onBackPressed() {
		// Back finishes the page, which leads to onDestroy releasing the pool.
		finish();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Finishing whenever the page stops means navigating away or moving the app to the
		// background destroys this activity, so coming back runs onCreate again and reloads all
		// sixteen clips.
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases every loaded clip and the pool's native resources; the pool cannot be used
		// afterwards and is only rebuilt by a new onCreate.
		NextPage_Soundpool.release();
	}
	// Plays the phrase that matches the given number (1 to 16).
	private void _random_phrase(final double _phraseNum) {
		// Sixteen separate exact comparisons on a double: for example 8 plays gunsPlaying and 16
		// plays tasteBetterPlaying, while a value outside 1 to 16 or with a fraction, such as 0 or
		// 2.5, matches none and plays nothing.
		if (_phraseNum == 1) {
			adminID = NextPage_Soundpool.play((int) adminPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 2) {
			arousingID = NextPage_Soundpool.play((int) arousingPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 3) {
			assID = NextPage_Soundpool.play((int) assPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 4) {
			herbertBegID = NextPage_Soundpool.play((int) herbertPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 5) {
			giggidiID = NextPage_Soundpool.play((int) giggidiPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 6) {
			goingID = NextPage_Soundpool.play((int) goingPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 7) {
			guiltyID = NextPage_Soundpool.play((int) guiltyPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 8) {
			gunsID = NextPage_Soundpool.play((int) gunsPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 9) {
			improviseID = NextPage_Soundpool.play((int) improvisePlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 10) {
			longtripID = NextPage_Soundpool.play((int) longtripPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 11) {
			pissedID = NextPage_Soundpool.play((int) PissedPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 12) {
			luckyID = NextPage_Soundpool.play((int) luckyPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 13) {
			parkingID = NextPage_Soundpool.play((int) parkingPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 14) {
			rapID = NextPage_Soundpool.play((int) rapPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 15) {
			theAnusID = NextPage_Soundpool.play((int) theAnusPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 16) {
			tasteBetterID = NextPage_Soundpool.play((int) tasteBetterPlaying, 1, 1, 1, 0, 1);
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on which view made the call.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills a two-element array with x then y relative to the window, not
		// the screen; getLocationX reads index 0 and getLocationY reads index 1.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are inclusive: with _min 1 and _max 16, nextInt(16) yields 0 to 15 and adding
		// 1 gives 1 to 16. If _max is below _min the bound is not positive and nextInt throws
		// IllegalArgumentException; a new Random is built on every call.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only entries whose value is true are kept, because the sparse array can also hold
		// positions that were later unchecked; positions come out in ascending key order, each as
		// a double.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts a dp value to pixels using the display density, for example 10 at density 2.0
		// gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width and height are raw pixel counts taken from the display metrics of this activity's
		// resources.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
