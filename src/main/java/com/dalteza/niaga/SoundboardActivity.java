/*
 * Plays short clips from a grid of buttons. initializeLogic loads sixteen raw resources into one
 * SoundPool and keeps each load handle in a double field. Each sound button's listener casts its
 * handle back to int and plays it once at full volume. A random button picks a number, and
 * _random_phrase maps it to one of the same sixteen handles. Other buttons open a store page, move
 * to NextpageActivity or close the screen. The pool is shared by all sound handlers, is created in
 * onCreate after the listeners are attached, and is released in onDestroy, which onStop brings
 * about by finishing the activity.
 */
package com.dalteza.niaga;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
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

public class SoundboardActivity extends Activity {
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout linear7;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear8;
	private Button benchpress_btn;
	private Button creepy_btn;
	private Button evil_monkey_btn;
	private Button dont_saypoo_btn;
	private Button no_soul_btn;
	private Button awful_btn;
	private Button fatchicks_btn;
	private Button girlmagazines_btb;
	private Button bar_btn;
	private Button lovedaddy_btn;
	private Button peed_pants_btn;
	private Button run_et_btn;
	private Button shutup_btn;
	private Button tranny_btn;
	private Button whaaaaheeehey;
	private Button saywhip_btn;
	private Button rate_btn;
	private Button random_btn;
	private Button exit_btn;
	private Button button19;
	private Button nxtpage_btn;
	
	/**
	 * Single pool behind every sound button. It is null until initializeLogic runs, which is in
	 * time because clicks are only delivered after onCreate returns.
	 */
	private SoundPool PageOne_SoundPool;
	
	/**
	 * Fields ending in _playing receive the sound IDs returned by load and are what play is called
	 * with. The paired _id/_ID fields receive the stream ID each play returns, which is 0 when
	 * playback fails. A double holds any int exactly, so the (int) casts give back the original
	 * handle.
	 */
	private double awful_id = 0;
	private double awful_playing = 0;
	private double benchPress_playing = 0;
	private double benchPress_ID = 0;
	private double creepy_playing = 0;
	private double creepy_id = 0;
	private double noSoul_playing = 0;
	private double noSoul_id = 0;
	private double poo_playing = 0;
	private double poo_Id = 0;
	private double monkey_playing = 0;
	private double monkey_ID = 0;
	private double fatChicks_ID = 0;
	private double fatChicks_playing = 0;
	private double magazine_ID = 0;
	private double magazine_Playing = 0;
	private double Bar_playing = 0;
	private double Bar_ID = 0;
	private double Love_daddy_playing = 0;
	private double Love_Daddy_Id = 0;
	private double PeedPants_ID = 0;
	private double PeedPants_Playing = 0;
	private double RunET_ID = 0;
	private double RunET_playing = 0;
	private double sayWhip_ID = 0;
	private double sayWhip_playing = 0;
	private double ShutUp_ID = 0;
	private double ShutUp_playing = 0;
	private double Tranny_ID = 0;
	private double Tranny_Playing = 0;
	private double whahehey_ID = 0;
	private double Whahehey_playing = 0;
	private double taste_ID = 0;
	private double taste_playing = 0;
	private double yeah_coolWhip_ID = 0;
	private double yeah_CoolWhip_Playin = 0;
	
	/**
	 * Both intents are reused across clicks, and each handler sets its action, data or class again
	 * before starting it.
	 */
	private Intent NextPage_Intent = new Intent();
	private Intent rate = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.soundboard);
		// Listeners wired in initialize read PageOne_SoundPool, which initializeLogic creates
		// next. This order holds up because no click can arrive until onCreate has returned.
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		benchpress_btn = (Button) findViewById(R.id.benchpress_btn);
		creepy_btn = (Button) findViewById(R.id.creepy_btn);
		evil_monkey_btn = (Button) findViewById(R.id.evil_monkey_btn);
		dont_saypoo_btn = (Button) findViewById(R.id.dont_saypoo_btn);
		no_soul_btn = (Button) findViewById(R.id.no_soul_btn);
		awful_btn = (Button) findViewById(R.id.awful_btn);
		fatchicks_btn = (Button) findViewById(R.id.fatchicks_btn);
		girlmagazines_btb = (Button) findViewById(R.id.girlmagazines_btb);
		bar_btn = (Button) findViewById(R.id.bar_btn);
		lovedaddy_btn = (Button) findViewById(R.id.lovedaddy_btn);
		peed_pants_btn = (Button) findViewById(R.id.peed_pants_btn);
		run_et_btn = (Button) findViewById(R.id.run_et_btn);
		shutup_btn = (Button) findViewById(R.id.shutup_btn);
		tranny_btn = (Button) findViewById(R.id.tranny_btn);
		whaaaaheeehey = (Button) findViewById(R.id.whaaaaheeehey);
		saywhip_btn = (Button) findViewById(R.id.saywhip_btn);
		rate_btn = (Button) findViewById(R.id.rate_btn);
		random_btn = (Button) findViewById(R.id.random_btn);
		exit_btn = (Button) findViewById(R.id.exit_btn);
		button19 = (Button) findViewById(R.id.button19);
		nxtpage_btn = (Button) findViewById(R.id.nxtpage_btn);
		
		benchpress_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The play arguments are left and right volume 1, priority 1, loop 0 (play once)
				// and rate 1 (normal speed), the same for every sound button below. A tap before
				// the background load has finished plays nothing and stores 0.
				benchPress_ID = PageOne_SoundPool.play((int) benchPress_playing, 1, 1, 1, 0, 1);
			}
		});
		
		creepy_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				creepy_id = PageOne_SoundPool.play((int) creepy_playing, 1, 1, 1, 0, 1);
			}
		});
		
		evil_monkey_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				monkey_ID = PageOne_SoundPool.play((int) monkey_playing, 1, 1, 1, 0, 1);
			}
		});
		
		dont_saypoo_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				poo_Id = PageOne_SoundPool.play((int) poo_playing, 1, 1, 1, 0, 1);
			}
		});
		
		no_soul_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				noSoul_id = PageOne_SoundPool.play((int) noSoul_playing, 1, 1, 1, 0, 1);
			}
		});
		
		awful_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				awful_id = PageOne_SoundPool.play((int) awful_playing, 1, 1, 1, 0, 1);
			}
		});
		
		fatchicks_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				fatChicks_ID = PageOne_SoundPool.play((int) fatChicks_playing, 1, 1, 1, 0, 1);
			}
		});
		
		girlmagazines_btb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				magazine_ID = PageOne_SoundPool.play((int) magazine_Playing, 1, 1, 1, 0, 1);
			}
		});
		
		bar_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Bar_ID = PageOne_SoundPool.play((int) Bar_playing, 1, 1, 1, 0, 1);
			}
		});
		
		lovedaddy_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Love_Daddy_Id = PageOne_SoundPool.play((int) Love_daddy_playing, 1, 1, 1, 0, 1);
			}
		});
		
		peed_pants_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				PeedPants_ID = PageOne_SoundPool.play((int) PeedPants_Playing, 1, 1, 1, 0, 1);
			}
		});
		
		run_et_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				RunET_ID = PageOne_SoundPool.play((int) RunET_playing, 1, 1, 1, 0, 1);
			}
		});
		
		shutup_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				ShutUp_ID = PageOne_SoundPool.play((int) ShutUp_playing, 1, 1, 1, 0, 1);
			}
		});
		
		tranny_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Tranny_ID = PageOne_SoundPool.play((int) Tranny_Playing, 1, 1, 1, 0, 1);
			}
		});
		
		whaaaaheeehey.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				whahehey_ID = PageOne_SoundPool.play((int) Whahehey_playing, 1, 1, 1, 0, 1);
			}
		});
		
		saywhip_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				sayWhip_ID = PageOne_SoundPool.play((int) sayWhip_playing, 1, 1, 1, 0, 1);
			}
		});
		
		rate_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The VIEW action with a web address hands the store listing to whichever app on
				// the device handles that address.
				rate.setAction(Intent.ACTION_VIEW);
				rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.dalteza.niaga"));
				startActivity(rate);
			}
		});
		
		random_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Each whole number 1 to 16 has its branch in _random_phrase.
				_random_phrase(SketchwareUtil.getRandom(1, 16));
			}
		});
		
		exit_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// finish ends only this activity, and its onDestroy then releases the pool.
				finish();
			}
		});
		
		button19.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		nxtpage_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Explicit intent to NextpageActivity. Because onStop finishes this activity once
				// the new page covers it, Back from there does not come back to this instance.
				NextPage_Intent.setClass(getApplicationContext(), NextpageActivity.class);
				startActivity(NextPage_Intent);
			}
		});
	}
	
	private void initializeLogic() {
		// Allows up to 16 simultaneous streams on the music stream, enough for all sixteen loaded
		// clips at once. The last argument is the sample-rate quality, 0 here.
		PageOne_SoundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
		
		// load returns a sound ID at once while decoding continues in the background, and priority
		// 1 is the value the API asks callers to pass. Each result goes into the _playing field
		// that the matching button and _random_phrase read.
		awful_playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.awful, 1);
		benchPress_playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.bench_press, 1);
		creepy_playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.creepy, 1);
		noSoul_playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.no_soul, 1);
		poo_playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.dont_say_poo, 1);
		fatChicks_playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.fat_chicks, 1);
		magazine_Playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.girly_magazines, 1);
		Bar_playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.hit_the_bar, 1);
		Love_daddy_playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.love_daddy, 1);
		PeedPants_Playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.peed_pants, 1);
		RunET_playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.run_et, 1);
		sayWhip_playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.say_whip, 1);
		ShutUp_playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.shut_up, 1);
		Tranny_Playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.transvestite, 1);
		Whahehey_playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.whaaaaheeehey, 1);
		monkey_playing = PageOne_SoundPool.load(getApplicationContext(), R.raw.evil_onkey, 1);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Whenever the screen is hidden (Home, another app or the next page), the activity is torn
		// down and onDestroy frees the sounds. Reopening it builds a new pool and reloads all
		// sixteen files.
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Frees the pool's native resources. The pool cannot be played afterwards, so the field
		// must not be used once this has run.
		PageOne_SoundPool.release();
	}
	
	
	/**
	 * Plays the sound loaded for _phrase, e.g. 9 plays Bar_playing and stores the stream in
	 * Bar_ID. Each branch is an exact comparison, so only whole numbers 1 to 16 play anything. Any
	 * other value, including 0 or a fraction, does nothing.
	 */
	private void _random_phrase(final double _phrase) {
		if (_phrase == 1) {
			awful_id = PageOne_SoundPool.play((int) awful_playing, 1, 1, 1, 0, 1);
		}
		if (_phrase == 2) {
			benchPress_ID = PageOne_SoundPool.play((int) benchPress_playing, 1, 1, 1, 0, 1);
		}
		if (_phrase == 3) {
			creepy_id = PageOne_SoundPool.play((int) creepy_playing, 1, 1, 1, 0, 1);
		}
		if (_phrase == 4) {
			noSoul_id = PageOne_SoundPool.play((int) noSoul_playing, 1, 1, 1, 0, 1);
		}
		if (_phrase == 5) {
			poo_Id = PageOne_SoundPool.play((int) poo_playing, 1, 1, 1, 0, 1);
		}
		if (_phrase == 6) {
			monkey_ID = PageOne_SoundPool.play((int) monkey_playing, 1, 1, 1, 0, 1);
		}
		if (_phrase == 7) {
			fatChicks_ID = PageOne_SoundPool.play((int) fatChicks_playing, 1, 1, 1, 0, 1);
		}
		if (_phrase == 8) {
			magazine_ID = PageOne_SoundPool.play((int) magazine_Playing, 1, 1, 1, 0, 1);
		}
		if (_phrase == 9) {
			Bar_ID = PageOne_SoundPool.play((int) Bar_playing, 1, 1, 1, 0, 1);
		}
		if (_phrase == 10) {
			Love_Daddy_Id = PageOne_SoundPool.play((int) Love_daddy_playing, 1, 1, 1, 0, 1);
		}
		if (_phrase == 11) {
			PeedPants_ID = PageOne_SoundPool.play((int) PeedPants_Playing, 1, 1, 1, 0, 1);
		}
		if (_phrase == 12) {
			RunET_ID = PageOne_SoundPool.play((int) RunET_playing, 1, 1, 1, 0, 1);
		}
		if (_phrase == 13) {
			sayWhip_ID = PageOne_SoundPool.play((int) sayWhip_playing, 1, 1, 1, 0, 1);
		}
		if (_phrase == 14) {
			ShutUp_ID = PageOne_SoundPool.play((int) ShutUp_playing, 1, 1, 1, 0, 1);
		}
		if (_phrase == 15) {
			Tranny_ID = PageOne_SoundPool.play((int) Tranny_Playing, 1, 1, 1, 0, 1);
		}
		if (_phrase == 16) {
			whahehey_ID = PageOne_SoundPool.play((int) Whahehey_playing, 1, 1, 1, 0, 1);
		}
	}
	
	
	/**
	 * Shows _s in a short toast tied to the application context rather than to this activity.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, both in pixels relative to
		// the window, not the screen.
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
		Random random = new Random();
		// Inclusive on both ends: for 1 and 16, nextInt(16) yields 0 to 15 and adding 1 gives 1 to
		// 16. If _max is below _min, the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can keep entries set to false for items that were checked and later
		// unchecked, so only true entries are kept. Keys are list positions, copied in ascending
		// key order and widened to double.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels using the display density, e.g. 10 at density 2.0 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width in raw pixels, read from the resources' current display metrics, as is the height
		// below.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
