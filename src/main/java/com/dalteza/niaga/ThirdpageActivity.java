/*
 * A page of a soundboard screen: it loads sixteen raw audio resources into one SoundPool and plays
 * one of them when its button is tapped. The random button picks a key and _random_phrase maps it
 * to one of the same sounds. Other buttons open sibling pages through a single shared Intent.
 * onCreate must run initialize (find views, attach listeners) before initializeLogic (create and
 * fill the pool), and the listeners read the pool and the sound IDs that initializeLogic sets. The
 * pool lives until onDestroy; onStop finishes the page, so leaving it always ends in a release.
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

public class ThirdpageActivity extends Activity {
	
	
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private LinearLayout linear6;
	private LinearLayout linear7;
	
	private Button addicted_btn;
	private Button flush_btn;
	private Button outta_here_btn;
	private Button ice_cream_btn;
	private Button miscarried_btn;
	private Button locknload_btn;
	private Button crack_btn;
	private Button meg_least_fav_btn;
	private Button shower_btn;
	private Button potential_btn;
	private Button spreadbutter_btn;
	private Button whore_btn;
	private Button sweaty;
	private Button bigday_btn;
	private Button wheelchair_btn;
	private Button leg_smell_btn;
	private Button random_btn;
	private Button previous_btn;
	private Button button18;
	private Button nextpage_btn;
	
	/**
	 * Created in initializeLogic and released in onDestroy; every play call in the listeners and
	 * in _random_phrase goes through this one pool.
	 */
	private SoundPool ThirdPage_soundpool;
	/**
	 * Each sound has a pair of doubles. The "...Playing" field holds the sound ID returned by
	 * load, and the "...ID" field holds the stream ID returned by the latest play. Both are ints
	 * from SoundPool, stored as doubles and cast back with (int) before use.
	 */
	private double addictedID = 0;
	private double AddictedPlaying = 0;
	private double ToiletID = 0;
	private double ToiletPlaying = 0;
	private double OuttaHereID = 0;
	private double OuttaHerePlaying = 0;
	private double IceCreamID = 0;
	private double IceCreamplaying = 0;
	private double MiscarriedID = 0;
	private double MiscarriedPlaying = 0;
	private double LockNLoadID = 0;
	private double LockNLoadPlaying = 0;
	private double CrackID = 0;
	private double CrackPlaying = 0;
	private double MegID = 0;
	private double MegPlaying = 0;
	private double LegID = 0;
	private double LegPlaying = 0;
	private double ShowerID = 0;
	private double ShowerPlaying = 0;
	private double potentialID = 0;
	private double potentialPlaying = 0;
	private double ButterID = 0;
	private double ButterPlaying = 0;
	private double WhoreID = 0;
	private double WhorePlaying = 0;
	private double sweatyID = 0;
	private double sweatyPlaying = 0;
	private double BigDayID = 0;
	private double BigDayPlaying = 0;
	private double wheelchairID = 0;
	private double wheelchairPlaying = 0;
	
	/**
	 * One Intent is shared by both navigation buttons; setClass overwrites its target before each
	 * startActivity, so the last click decides where it goes.
	 */
	private Intent ThirdPage_Intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.thirdpage);
		// Listeners are attached before the pool exists. That order holds only because no click
		// can arrive until onCreate returns, and by then initializeLogic has set
		// ThirdPage_soundpool.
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
		addicted_btn = (Button) findViewById(R.id.addicted_btn);
		flush_btn = (Button) findViewById(R.id.flush_btn);
		outta_here_btn = (Button) findViewById(R.id.outta_here_btn);
		ice_cream_btn = (Button) findViewById(R.id.ice_cream_btn);
		miscarried_btn = (Button) findViewById(R.id.miscarried_btn);
		locknload_btn = (Button) findViewById(R.id.locknload_btn);
		crack_btn = (Button) findViewById(R.id.crack_btn);
		meg_least_fav_btn = (Button) findViewById(R.id.meg_least_fav_btn);
		shower_btn = (Button) findViewById(R.id.shower_btn);
		potential_btn = (Button) findViewById(R.id.potential_btn);
		spreadbutter_btn = (Button) findViewById(R.id.spreadbutter_btn);
		whore_btn = (Button) findViewById(R.id.whore_btn);
		sweaty = (Button) findViewById(R.id.sweaty);
		bigday_btn = (Button) findViewById(R.id.bigday_btn);
		wheelchair_btn = (Button) findViewById(R.id.wheelchair_btn);
		leg_smell_btn = (Button) findViewById(R.id.leg_smell_btn);
		random_btn = (Button) findViewById(R.id.random_btn);
		previous_btn = (Button) findViewById(R.id.previous_btn);
		button18 = (Button) findViewById(R.id.button18);
		nextpage_btn = (Button) findViewById(R.id.nextpage_btn);
		
		addicted_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				addictedID = ThirdPage_soundpool.play((int) AddictedPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		flush_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				ToiletID = ThirdPage_soundpool.play((int) ToiletPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		outta_here_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				OuttaHereID = ThirdPage_soundpool.play((int) OuttaHerePlaying, 1, 1, 1, 0, 1);
			}
		});
		
		ice_cream_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				IceCreamID = ThirdPage_soundpool.play((int) IceCreamplaying, 1, 1, 1, 0, 1);
			}
		});
		
		miscarried_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				MiscarriedID = ThirdPage_soundpool.play((int) MiscarriedPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		locknload_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				LockNLoadID = ThirdPage_soundpool.play((int) LockNLoadPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		crack_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				CrackID = ThirdPage_soundpool.play((int) CrackPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		meg_least_fav_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				MegID = ThirdPage_soundpool.play((int) MegPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		shower_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				ShowerID = ThirdPage_soundpool.play((int) ShowerPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		potential_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				potentialID = ThirdPage_soundpool.play((int) potentialPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		spreadbutter_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				ButterID = ThirdPage_soundpool.play((int) ButterPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		whore_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				WhoreID = ThirdPage_soundpool.play((int) WhorePlaying, 1, 1, 1, 0, 1);
			}
		});
		
		sweaty.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				sweatyID = ThirdPage_soundpool.play((int) sweatyPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		bigday_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				BigDayID = ThirdPage_soundpool.play((int) BigDayPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		wheelchair_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				wheelchairID = ThirdPage_soundpool.play((int) wheelchairPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		leg_smell_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//play sound
				LegID = ThirdPage_soundpool.play((int) LegPlaying, 1, 1, 1, 0, 1);
			}
		});
		
		random_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				//random
				_random_phrase(SketchwareUtil.getRandom(1 , 16));
			}
		});
		
		previous_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
				// Opens NextpageActivity. Because onStop below calls finish, this page is closed
				// once the new one covers it, so the back stack never holds it twice.
				ThirdPage_Intent.setClass(getApplicationContext(), NextpageActivity.class);
				startActivity(ThirdPage_Intent);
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
				// Opens FourthpageActivity; it is the same shared Intent as above, retargeted.
				ThirdPage_Intent.setClass(getApplicationContext(), FourthpageActivity.class);
				startActivity(ThirdPage_Intent);
			}
		});
	}
	
	private void initializeLogic() {
		// Up to 16 streams can play at once, one per sound here. Once all are busy, a new play
		// displaces a lower-priority stream or fails, depending on priority. STREAM_MUSIC routes
		// audio to the media volume; 0 is the sample-rate-converter quality argument.
		ThirdPage_soundpool= new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
		// load is asynchronous and returns the sound ID at once, before the data is decoded. The
		// order of these loads fixes the key order used by _random_phrase: key 1 is addicted and
		// key 16 is wheelchair.
		AddictedPlaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.addicted, 1);
		ToiletPlaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.flush, 1);
		OuttaHerePlaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.outtahere, 1);
		IceCreamplaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.icecream, 1);
		MiscarriedPlaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.miscarried, 1);
		LockNLoadPlaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.locknload, 1);
		CrackPlaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.crack, 1);
		MegPlaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.meg, 1);
		// In the key order, leg is key 9, after meg, even though its button is declared last.
		LegPlaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.newleg, 1);
		ShowerPlaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.showe, 1);
		potentialPlaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.potentials, 1);
		ButterPlaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.butter, 1);
		WhorePlaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.whore, 1);
		sweatyPlaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.sweaty, 1);
		BigDayPlaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.bigday, 1);
		wheelchairPlaying = ThirdPage_soundpool.load(getApplicationContext(), R.raw.wheelchair, 1);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Finishing on every stop means that any navigation away or home press destroys this page,
		// which leads to onDestroy releasing the pool.
		finish();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// After release the pool cannot be used, so no play call may run once this returns. The
		// listeners only fire while the activity is alive.
		ThirdPage_soundpool.release();
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called; finish gives the same result of closing the page, and
		// onDestroy still releases the pool.
		finish();
	}
	
	/**
	 * Each value 1 to 16 selects the sound loaded in that position in initializeLogic. The ifs are
	 * independent, but only one can match a given key. The double key is compared with ==, which
	 * is exact only for whole numbers: 3.0 plays the outta-here sound, while 3.5 plays nothing.
	 */
	private void _random_phrase(final double _random_key) {
		//reandom
		if (_random_key == 1) {
			addictedID = ThirdPage_soundpool.play((int) AddictedPlaying, 1, 1, 1, 0, 1);
		}
		if (_random_key == 2) {
			ToiletID = ThirdPage_soundpool.play((int) ToiletPlaying, 1, 1, 1, 0, 1);
		}
		if (_random_key == 3) {
			OuttaHereID = ThirdPage_soundpool.play((int) OuttaHerePlaying, 1, 1, 1, 0, 1);
		}
		if (_random_key == 4) {
			IceCreamID = ThirdPage_soundpool.play((int) IceCreamplaying, 1, 1, 1, 0, 1);
		}
		if (_random_key == 5) {
			MiscarriedID = ThirdPage_soundpool.play((int) MiscarriedPlaying, 1, 1, 1, 0, 1);
		}
		if (_random_key == 6) {
			LockNLoadID = ThirdPage_soundpool.play((int) LockNLoadPlaying, 1, 1, 1, 0, 1);
		}
		if (_random_key == 7) {
			CrackID = ThirdPage_soundpool.play((int) CrackPlaying, 1, 1, 1, 0, 1);
		}
		if (_random_key == 8) {
			MegID = ThirdPage_soundpool.play((int) MegPlaying, 1, 1, 1, 0, 1);
		}
		if (_random_key == 9) {
			LegID = ThirdPage_soundpool.play((int) LegPlaying, 1, 1, 1, 0, 1);
		}
		if (_random_key == 10) {
			ShowerID = ThirdPage_soundpool.play((int) ShowerPlaying, 1, 1, 1, 0, 1);
		}
		if (_random_key == 11) {
			potentialID = ThirdPage_soundpool.play((int) potentialPlaying, 1, 1, 1, 0, 1);
		}
		if (_random_key == 12) {
			ButterID = ThirdPage_soundpool.play((int) ButterPlaying, 1, 1, 1, 0, 1);
		}
		if (_random_key == 13) {
			WhoreID = ThirdPage_soundpool.play((int) WhorePlaying, 1, 1, 1, 0, 1);
		}
		if (_random_key == 14) {
			sweatyID = ThirdPage_soundpool.play((int) sweatyPlaying, 1, 1, 1, 0, 1);
		}
		if (_random_key == 15) {
			BigDayID = ThirdPage_soundpool.play((int) BigDayPlaying, 1, 1, 1, 0, 1);
		}
		if (_random_key == 16) {
			wheelchairID = ThirdPage_soundpool.play((int) wheelchairPlaying, 1, 1, 1, 0, 1);
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// Shows _s briefly with the application context, so the toast is not tied to this
		// activity's lifetime.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Fills _location with window-relative coordinates, x at index 0 and y at index 1, in
		// pixels.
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
		// Both ends are inclusive: for 1 to 16, nextInt(16) yields 0 to 15, and adding 1 gives 1
		// to 16. _max below _min makes the bound non-positive, and nextInt then throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The sparse array can keep entries for positions that were unchecked (value false), so
		// only entries whose value is true are copied. Positions come out in key order and are
		// widened to double.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts density-independent pixels to pixels using the current display density; for
		// example, 8 dp on a density-2.0 screen gives 16.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// These are the width and height from the resources' display metrics, in pixels.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
