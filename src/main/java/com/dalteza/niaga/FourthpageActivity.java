/*
 * Shows a page of sixteen sound buttons and plays the matching clip when one is tapped. onCreate
 * must run initialize, which looks up the views and attaches listeners, before initializeLogic,
 * which builds the SoundPool and loads the clips. The listeners read the shared pool and the
 * stored sample IDs only at click time, so they do not need the pool while they are being set up.
 * A random button picks one of the same sixteen clips through _random_phrase. The other buttons go
 * back a page or close this one, and onDestroy releases the pool.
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

public class FourthpageActivity extends Activity {
	
	private Button cheerios_btn;
	private Button martini_btn;
	private Button pie_btn;
	private Button fish_btn;
	private Button money_btn;
	private Button ohboy_btn;
	private Button ball_ina_cup_btn;
	private Button snake_btn;
	private Button time_btn;
	private Button doher_btn;
	private Button sperm_btn;
	private Button kickurass_bnt;
	private Button stop_btn;
	private Button talkingabout_btn;
	private Button swimming_btn;
	private Button runt_btn;
	private Button random_btn;
	private Button previous_page_btn;
	private Button button6;
	private Button exit_btn;
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear7;
	
	/**
	 * Created in initializeLogic and released in onDestroy, so it is usable only between those two
	 * calls.
	 */
	private SoundPool FourthPage_Soundpool;
	/**
	 * Each sound has a pair of fields: the "Playing" field holds the sample ID returned by
	 * SoundPool.load, and the "ID" field holds the stream ID from the latest play call. Both are
	 * doubles and are cast to int at the call; whole numbers in this range survive the conversion
	 * exactly.
	 */
	private double CheeriosID = 0;
	private double CheeriosPlaying = 0;
	
	private double MartiniID = 0;
	private double MartiniPlaying = 0;
	
	private double PieID = 0;
	private double PiePlaying = 0;
	
	private double FishID = 0;
	private double FishPlaying = 0;
	
	private double MoneyID = 0;
	private double Money_Playing = 0;
	
	private double OhBoyID = 0;
	private double OhBoy_Playing = 0;
	
	private double BallCup_ID = 0;
	private double BallCup_Playing = 0;
	
	private double SnakeBiteID = 0;
	private double Snakebite_Playing = 0;
	
	private double TimeID = 0;
	private double TimePlaying = 0;
	
	private double DoHerID = 0;
	private double DoHerPlaying = 0;
	
	private double KickAssId = 0;
	private double KickAssPlaying = 0;
	
	private double SeamenID = 0;
	private double SeamenPlaying = 0;
	
	private double StopID = 0;
	private double StopPlaying = 0;
	
	private double ConfusedID = 0;
	private double ConfusedPlaying = 0;
	
	private double SwimID = 0;
	private double SwimPlaying = 0;
	
	private double RuntID = 0;
	private double RuntPlaying = 0;
	
	/**
	 * One Intent is reused for every navigation; setClass rewrites its target before each
	 * startActivity.
	 */
	private Intent FourthPage_Intent = new Intent();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fourthpage);
		initialize();
		initializeLogic();
	}

	/**
	 * Every Button and LinearLayout lookup assumes that R.layout.fourthpage defines the id. A
	 * missing id gives null, and calling setOnClickListener on it below would throw.
	 */
	private void initialize() {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		cheerios_btn = (Button) findViewById(R.id.cheerios_btn);
		martini_btn = (Button) findViewById(R.id.martini_btn);
		pie_btn = (Button) findViewById(R.id.pie_btn);
		sperm_btn = (Button) findViewById(R.id.sperm_btn);
		money_btn = (Button) findViewById(R.id.money_btn);
		ohboy_btn = (Button) findViewById(R.id.ohboy_btn);
		ball_ina_cup_btn = (Button) findViewById(R.id.ball_ina_cup_btn);
		snake_btn = (Button) findViewById(R.id.snake_btn);
		time_btn = (Button) findViewById(R.id.time_btn);
		doher_btn = (Button) findViewById(R.id.doher_btn);
		kickurass_bnt = (Button) findViewById(R.id.kickurass_bnt);
		fish_btn = (Button) findViewById(R.id.fish_btn);
		stop_btn = (Button) findViewById(R.id.stop_btn);
		swimming_btn = (Button) findViewById(R.id.swimming_btn);
		talkingabout_btn = (Button) findViewById(R.id.talkingabout_btn);
		runt_btn = (Button) findViewById(R.id.runt_btn);
		random_btn = (Button) findViewById(R.id.random_btn);
		previous_page_btn = (Button) findViewById(R.id.previous_page_btn);
		button6 = (Button) findViewById(R.id.button6);
		exit_btn = (Button) findViewById(R.id.exit_btn);
		
		cheerios_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// play arguments are left volume 1, right volume 1 (full), priority 1, loop 0
				// (play once) and rate 1 (normal speed). The returned stream ID is 0 if the pool
				// could not start the sound. Loading is asynchronous, so a tap that comes before
				// the clip has finished loading may play nothing.
				CheeriosID = FourthPage_Soundpool.play((int) CheeriosPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		martini_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				MartiniID = FourthPage_Soundpool.play((int) MartiniPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		pie_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				PieID = FourthPage_Soundpool.play((int) PiePlaying, 1, 1, 1, 0, 1);
			}
		});
		
		sperm_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SeamenID = FourthPage_Soundpool.play((int) SeamenPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		money_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				MoneyID = FourthPage_Soundpool.play((int) Money_Playing, 1, 1, 1, 0, 1);
			}
		});
		
		ohboy_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				OhBoyID = FourthPage_Soundpool.play((int) OhBoy_Playing, 1, 1, 1, 0, 1);
			}
		});
		
		ball_ina_cup_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				BallCup_ID = FourthPage_Soundpool.play((int) BallCup_Playing, 1, 1, 1, 0, 1);
			}
		});
		
		snake_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SnakeBiteID = FourthPage_Soundpool.play((int) Snakebite_Playing, 1, 1, 1, 0, 1);
			}
		});
		
		time_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				TimeID = FourthPage_Soundpool.play((int) TimePlaying, 1, 1, 1, 0, 1);
			}
		});
		
		doher_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				DoHerID = FourthPage_Soundpool.play((int) DoHerPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		kickurass_bnt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				KickAssId = FourthPage_Soundpool.play((int) KickAssPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		fish_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				FishID = FourthPage_Soundpool.play((int) FishPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		stop_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				StopID = FourthPage_Soundpool.play((int) StopPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		swimming_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				SwimID = FourthPage_Soundpool.play((int) SwimPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		talkingabout_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ConfusedID = FourthPage_Soundpool.play((int) ConfusedPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		runt_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				RuntID = FourthPage_Soundpool.play((int) RuntPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		random_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Any value outside 1 to 16, or any non-whole value, matches no branch in
				// _random_phrase and plays nothing.
				_random_phrase(SketchwareUtil.getRandom(1, 16));
			}
		});
		
		previous_page_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// setClass is called again on every tap, so the shared Intent always targets
				// ThirdpageActivity. Starting that activity hides this page, which triggers onStop
				// below and finishes this activity.
				FourthPage_Intent.setClass(getApplicationContext(), ThirdpageActivity.class);
				startActivity(FourthPage_Intent);
			}
		});
		
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		exit_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				finish();
			}
		});
	}
	
	/**
	 * Each load uses priority 1 and returns a sample ID at once while decoding goes on in the
	 * background. The same ID is later passed to play, so each resource must stay paired with its
	 * own field here and in _random_phrase.
	 */
	private void initializeLogic() {
		// Allows up to 16 streams at the same time, on the music stream, with source quality 0
		// (the default).
		FourthPage_Soundpool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
		CheeriosPlaying = FourthPage_Soundpool.load(getApplicationContext(), R.raw.cheerios, 1);
		MartiniPlaying = FourthPage_Soundpool.load(getApplicationContext(), R.raw.martini, 1);
		PiePlaying = FourthPage_Soundpool.load(getApplicationContext(), R.raw.pie, 1);
		FishPlaying = FourthPage_Soundpool.load(getApplicationContext(), R.raw.fish, 1);
		Money_Playing = FourthPage_Soundpool.load(getApplicationContext(), R.raw.money, 1);
		OhBoy_Playing = FourthPage_Soundpool.load(getApplicationContext(), R.raw.ohboy, 1);
		BallCup_Playing = FourthPage_Soundpool.load(getApplicationContext(), R.raw.ball_cup, 1);
		Snakebite_Playing = FourthPage_Soundpool.load(getApplicationContext(), R.raw.snakebite, 1);
		TimePlaying = FourthPage_Soundpool.load(getApplicationContext(), R.raw.timemachine, 1);
		DoHerPlaying = FourthPage_Soundpool.load(getApplicationContext(), R.raw.doher, 1);
		KickAssPlaying = FourthPage_Soundpool.load(getApplicationContext(), R.raw.kickurass, 1);
		SeamenPlaying = FourthPage_Soundpool.load(getApplicationContext(), R.raw.seamen, 1);
		StopPlaying = FourthPage_Soundpool.load(getApplicationContext(), R.raw.stopnow, 1);
		ConfusedPlaying = FourthPage_Soundpool.load(getApplicationContext(), R.raw.confused, 1);
		SwimPlaying = FourthPage_Soundpool.load(getApplicationContext(), R.raw.swimhole, 1);
		RuntPlaying = FourthPage_Soundpool.load(getApplicationContext(), R.raw.runt, 1);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Finishing here means a hidden page is not kept alive. Returning from ThirdpageActivity
		// therefore creates a fresh instance, with a new pool and fresh loads, rather than
		// resuming this one.
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Releases the pool's native resources. Any play call after this is invalid, so no
		// listener may run once the activity is destroyed.
		FourthPage_Soundpool.release();
	}
	
	@Override
	public void onBackPressed() {
		finish();
	}
	
	
	/**
	 * Maps a number to one clip through sixteen separate equality tests; only one can match. The
	 * comparison is on a double, so 3.0 plays the third clip (Pie), while 3.5 or 17 plays nothing.
	 * Each branch repeats the play arguments and stream-ID field of the matching button listener,
	 * so both places must change together.
	 */
	private void _random_phrase (final double _phraseNum) {
		if (_phraseNum == 1) {
			CheeriosID = FourthPage_Soundpool.play((int) CheeriosPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 2) {
			MartiniID = FourthPage_Soundpool.play((int) MartiniPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 3) {
			PieID = FourthPage_Soundpool.play((int) PiePlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 4) {
			FishID = FourthPage_Soundpool.play((int) FishPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 5) {
			MoneyID = FourthPage_Soundpool.play((int) Money_Playing, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 6) {
			OhBoyID = FourthPage_Soundpool.play((int) OhBoy_Playing, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 7) {
			BallCup_ID = FourthPage_Soundpool.play((int) BallCup_Playing, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 8) {
			SnakeBiteID = FourthPage_Soundpool.play((int) Snakebite_Playing, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 9) {
			TimeID = FourthPage_Soundpool.play((int) TimePlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 10) {
			DoHerID = FourthPage_Soundpool.play((int) DoHerPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 11) {
			KickAssId = FourthPage_Soundpool.play((int) KickAssPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 12) {
			SeamenID = FourthPage_Soundpool.play((int) SeamenPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 13) {
			StopID = FourthPage_Soundpool.play((int) StopPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 14) {
			ConfusedID = FourthPage_Soundpool.play((int) ConfusedPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 15) {
			SwimID = FourthPage_Soundpool.play((int) SwimPlaying, 1, 1, 1, 0, 1);
		}
		if (_phraseNum == 16) {
			RuntID = FourthPage_Soundpool.play((int) RuntPlaying, 1, 1, 1, 0, 1);
		}
	}

	@Deprecated
	public void showMessage(String _s) {
		// Shows the text as a short Toast built from the application context.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}

	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y. Both are relative to the
		// window, not the whole screen.
		int _location[] = new int[2];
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
		// A new Random is created on every call.
		Random random = new Random();
		// The bound _max - _min + 1 makes both ends inclusive: for 1 and 16, nextInt(16) gives 0
		// to 15, and adding 1 gives 1 to 16. If _max is less than _min, the bound is zero or
		// negative and nextInt throws IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}

	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can hold entries whose value is false, for example positions that were
		// checked and then unchecked. The loop therefore keeps only the keys whose value is true.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}

	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to raw pixels using the current display density. For
		// example, 10 at a density of 2.0 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}

	@Deprecated
	public int getDisplayWidthPixels() {
		// Returns the width in pixels from the current display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}

	@Deprecated
	public int getDisplayHeightPixels() {
		// Returns the height in pixels from the current display metrics.
		return getResources().getDisplayMetrics().heightPixels;
	}
}
