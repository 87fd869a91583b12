/*
 * Robolectric tests that drive the four soundboard pages and the app's default uncaught exception
 * handler through real views and intents. Each page test opens an activity with open, reads its
 * SoundPool field by the name in POOLS, and uses the ShadowSoundPool to see which raw clip a click
 * played. CLIPS lists each button id with its expected clip. PAGES, POOLS and CLIPS all share one
 * page index. Other tests check the launcher screen, navigation between neighbouring pages, back
 * and exit, the rate link, and the crash report shown by DebugActivity.
 */
package com.dalteza.niaga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Permission;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundboardTest {

	/**
	 * Index 0 here matches POOLS[0] and CLIPS[0], so reordering one of these arrays without the
	 * others makes every per-page loop check the wrong field or clips.
	 */
	private static final Class<?>[] PAGES = {SoundboardActivity.class, NextpageActivity.class,
			ThirdpageActivity.class, FourthpageActivity.class};
	/**
	 * These must match the activities' field names exactly, letter case included, because
	 * ReflectionHelpers looks each field up by name at run time.
	 */
	private static final String[] POOLS = {"PageOne_SoundPool", "NextPage_Soundpool",
			"ThirdPage_soundpool", "FourthPage_Soundpool"};
	/** Each page's sound buttons, each with the clip that its page loads for it. */
	private static final int[][][] CLIPS = {
		{{R.id.benchpress_btn, R.raw.bench_press}, {R.id.creepy_btn, R.raw.creepy},
			{R.id.evil_monkey_btn, R.raw.evil_onkey}, {R.id.dont_saypoo_btn, R.raw.dont_say_poo},
			{R.id.no_soul_btn, R.raw.no_soul}, {R.id.awful_btn, R.raw.awful},
			{R.id.fatchicks_btn, R.raw.fat_chicks}, {R.id.girlmagazines_btb, R.raw.girly_magazines},
			{R.id.bar_btn, R.raw.hit_the_bar}, {R.id.lovedaddy_btn, R.raw.love_daddy},
			{R.id.peed_pants_btn, R.raw.peed_pants}, {R.id.run_et_btn, R.raw.run_et},
			{R.id.shutup_btn, R.raw.shut_up}, {R.id.tranny_btn, R.raw.transvestite},
			{R.id.whaaaaheeehey, R.raw.whaaaaheeehey}, {R.id.saywhip_btn, R.raw.say_whip}},
		{{R.id.tastes_better_btn, R.raw.tastes_better}, {R.id.admin_btn, R.raw.administrator},
			{R.id.myass_btn, R.raw.ass}, {R.id.makebeg_btn, R.raw.herbert_beg},
			{R.id.giggidi_btn, R.raw.giggidi}, {R.id.coolwhip2, R.raw.yea_cool_whip},
			{R.id.going_btn, R.raw.going}, {R.id.guilty_btn, R.raw.guilty},
			{R.id.improvise_btn, R.raw.improvise}, {R.id.longtrip_btn, R.raw.long_ride},
			{R.id.pisse_off_btn, R.raw.pissed_pff}, {R.id.luckysonbitch_btn, R.raw.lucky},
			{R.id.parking_btn, R.raw.parking}, {R.id.arousing_btn, R.raw.arousing},
			{R.id.anus_btn, R.raw.the_anus}, {R.id.rap_btn, R.raw.rap}},
		{{R.id.addicted_btn, R.raw.addicted}, {R.id.flush_btn, R.raw.flush},
			{R.id.outta_here_btn, R.raw.outtahere}, {R.id.ice_cream_btn, R.raw.icecream},
			{R.id.miscarried_btn, R.raw.miscarried}, {R.id.locknload_btn, R.raw.locknload},
			{R.id.crack_btn, R.raw.crack}, {R.id.meg_least_fav_btn, R.raw.meg},
			{R.id.shower_btn, R.raw.showe}, {R.id.potential_btn, R.raw.potentials},
			{R.id.spreadbutter_btn, R.raw.butter}, {R.id.whore_btn, R.raw.whore},
			{R.id.sweaty, R.raw.sweaty}, {R.id.bigday_btn, R.raw.bigday},
			{R.id.wheelchair_btn, R.raw.wheelchair}, {R.id.leg_smell_btn, R.raw.newleg}},
		{{R.id.cheerios_btn, R.raw.cheerios}, {R.id.martini_btn, R.raw.martini},
			{R.id.pie_btn, R.raw.pie}, {R.id.sperm_btn, R.raw.seamen},
			{R.id.money_btn, R.raw.money}, {R.id.ohboy_btn, R.raw.ohboy},
			{R.id.ball_ina_cup_btn, R.raw.ball_cup}, {R.id.snake_btn, R.raw.snakebite},
			{R.id.time_btn, R.raw.timemachine}, {R.id.doher_btn, R.raw.doher},
			{R.id.kickurass_bnt, R.raw.kickurass}, {R.id.fish_btn, R.raw.fish},
			{R.id.stop_btn, R.raw.stopnow}, {R.id.talkingabout_btn, R.raw.confused},
			{R.id.swimming_btn, R.raw.swimhole}, {R.id.runt_btn, R.raw.runt}},
	};

	/**
	 * The cast is unchecked because PAGES holds Class<?>. setup takes the page through create and
	 * resume and makes it visible, so views exist and click listeners are set before a test
	 * clicks.
	 */
	@SuppressWarnings("unchecked")
	private static ActivityController<Activity> open(int page) {
		return Robolectric.buildActivity((Class<Activity>) PAGES[page]).setup();
	}

	/**
	 * The index picks the field name from POOLS, so it must be the same index that the page was
	 * opened with, or the field lookup fails.
	 */
	private static ShadowSoundPool pool(Activity page, int index) {
		return shadowOf((SoundPool) ReflectionHelpers.getField(page, POOLS[index]));
	}

	/** Starts the app as a phone does and saves a picture of the first screen under target/. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	@SuppressWarnings("unchecked")
	public void launcherOpensPageOneWithItsButtons() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		assertTrue(app instanceof SketchApplication);
		// The launcher is read from the manifest's launch intent rather than named, so this fails
		// if another activity becomes the entry point.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<Activity> launcher = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
		Activity page = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals(SoundboardActivity.class, page.getClass());
		// Runs any work posted to the main looper before the visibility checks.
		shadowOf(Looper.getMainLooper()).idle();
		// Page one's buttons that play no clip.
		int[] others = {R.id.rate_btn, R.id.random_btn, R.id.exit_btn, R.id.button19, R.id.nxtpage_btn};
		for (int[] clip : CLIPS[0]) {
			assertOnScreen(page.findViewById(clip[0]));
		}
		for (int id : others) {
			assertOnScreen(page.findViewById(id));
		}
		View screen = page.getWindow().getDecorView();
		// The bitmap matches the decor view's laid-out size, so the whole window is drawn.
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		// The path is relative to the working directory. If target/ is missing, FileOutputStream
		// throws FileNotFoundException and the test fails.
		File file = new File("target/start.png").getAbsoluteFile();
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen of " + launcher.getSimpleName() + " saved to " + file);
	}

	/**
	 * A button passes only if it is shown and some part of it is visible. The visible height must
	 * also equal its full height, so a button clipped at the screen edge fails.
	 */
	private static void assertOnScreen(View button) {
		Rect seen = new Rect();
		assertTrue(button.isShown() && button.getGlobalVisibleRect(seen));
		assertEquals(button.getHeight(), seen.height());
	}

	@Test
	public void eachSoundButtonPlaysItsOwnClip() {
		for (int p = 0; p < PAGES.length; p++) {
			Activity page = open(p).get();
			ShadowSoundPool pool = pool(page, p);
			for (int[] clip : CLIPS[p]) {
				// Cleared before each click so that wasResourcePlayed reports only this click and
				// not earlier ones.
				pool.clearPlayed();
				page.findViewById(clip[0]).performClick();
				assertTrue(PAGES[p].getSimpleName() + " " + clip[0], pool.wasResourcePlayed(clip[1]));
			}
		}
	}

	@Test
	public void randomPlaysOneClipOfItsPageAndEveryOneComes() {
		for (int p = 0; p < PAGES.length; p++) {
			Activity page = open(p).get();
			ShadowSoundPool pool = pool(page, p);
			Set<Integer> heard = new HashSet<>();
			// If the 16 clips are equally likely, one clip is missed in 800 presses with chance
			// (15/16)^800, about 4e-23. A missing clip therefore points at the code, not at
			// chance.
			for (int press = 0; press < 800; press++) {
				pool.clearPlayed();
				page.findViewById(R.id.random_btn).performClick();
				// Only this page's clips are counted, so a clip from another page would not be
				// caught here.
				int played = 0;
				for (int[] clip : CLIPS[p]) {
					if (pool.wasResourcePlayed(clip[1])) {
						played++;
						heard.add(clip[1]);
					}
				}
				assertEquals(PAGES[p].getSimpleName(), 1, played);
			}
			// 16 is the length of each CLIPS row, so every clip of the page must have come at
			// least once.
			assertEquals(PAGES[p].getSimpleName(), 16, heard.size());
		}
	}

	@Test
	public void pageButtonsOpenTheNeighbouringPages() {
		// Each move is {page index, button id, page index expected to open}.
		int[][] moves = {{0, R.id.nxtpage_btn, 1}, {1, R.id.previouspage_btn, 0}, {1, R.id.nextpage_btn, 2},
				{2, R.id.previous_btn, 1}, {2, R.id.nextpage_btn, 3}, {3, R.id.previous_page_btn, 2}};
		for (int[] move : moves) {
			ActivityController<Activity> controller = open(move[0]);
			Activity page = controller.get();
			page.findViewById(move[1]).performClick();
			Intent next = shadowOf(page).getNextStartedActivity();
			assertEquals(PAGES[move[2]].getName(), next.getComponent().getClassName());
			// Pausing and stopping alone do not finish an activity, so isFinishing being true
			// shows that the click itself called finish.
			controller.pause().stop();
			assertTrue(page.isFinishing());
			// The pool reference is taken before destroy so that its state can still be read after
			// onDestroy has run.
			SoundPool sounds = ReflectionHelpers.getField(page, POOLS[move[0]]);
			controller.destroy();
			// mState is read by reflection from the SoundPool object. The assertion requires the
			// page's destroy path to have released its pool.
			int state = ReflectionHelpers.getField(sounds, "mState");
			assertEquals(PAGES[move[0]].getSimpleName(), AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, state);
		}
	}

	@Test
	public void backFinishesEachPage() {
		for (int p = 0; p < PAGES.length; p++) {
			Activity page = open(p).get();
			page.onBackPressed();
			assertTrue(PAGES[p].getSimpleName(), page.isFinishing());
		}
	}

	@Test
	public void rateOpensTheStorePage() {
		Activity page = open(0).get();
		page.findViewById(R.id.rate_btn).performClick();
		Intent rate = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.dalteza.niaga", rate.getDataString());
	}

	@Test
	public void exitFinishesPagesOneAndFour() {
		// Only pages one and four are checked for an exit button.
		for (int p : new int[] {0, 3}) {
			Activity page = open(p).get();
			page.findViewById(R.id.exit_btn).performClick();
			assertTrue(page.isFinishing());
		}
	}

	@Test
	public void uncaughtExceptionSchedulesDebugActivityWithTheTrace() {
		// The nested cause makes the trace carry a "Caused by" section, which the later assertion
		// needs.
		Throwable crash = new RuntimeException("outer", new IllegalStateException("inner"));
		// If the handler calls System.exit, this security manager turns the exit into a
		// SecurityException. The catch below swallows it, so the test JVM keeps running.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
				if (permission.getName().startsWith("exitVM")) {
					throw new SecurityException("exit stopped by the test");
				}
			}
		});
		try {
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
		} catch (SecurityException expected) {
		} finally {
			// Restored in finally so that later tests run without the exit block.
			System.setSecurityManager(null);
		}
		Application app = RuntimeEnvironment.getApplication();
		AlarmManager alarms = app.getSystemService(AlarmManager.class);
		// The handler reports through an alarm. Its PendingIntent's saved intent is the one that
		// would start DebugActivity.
		Intent report = shadowOf(shadowOf(alarms).getNextScheduledAlarm().operation).getSavedIntent();
		assertEquals(DebugActivity.class.getName(), report.getComponent().getClassName());
		String error = report.getStringExtra("error");
		assertTrue(error, error.contains("RuntimeException: outer"));
		assertTrue(error, error.contains("Caused by: java.lang.IllegalStateException: inner"));

		Activity debug = Robolectric.buildActivity(DebugActivity.class, report).setup().get();
		ViewGroup content = debug.findViewById(android.R.id.content);
		// DebugActivity sets a ScrollView as its content, with the TextView as that view's only
		// child, hence the two getChildAt(0) steps.
		TextView shown = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertEquals(error, shown.getText().toString());
	}
}
