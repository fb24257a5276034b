/*
 * Drives SettingsActivity under Robolectric as a user would: a test seeds the preferences file,
 * builds the activity, taps rows by position and checks labels, stored values and started intents.
 * Positions follow the screen order, so 0 is the language list, 2 the colours, 9 cloud speed and
 * 13 a link.
 */
package com.cyterex.aircraft.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceScreen;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest
{
	/**
	 * Mode 0 is MODE_PRIVATE; the name must match the file SettingsActivity reads, or seeded
	 * values would go unseen.
	 */
	private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
			.getSharedPreferences("OXONAircraftWallpaperPreferenciesFREE", 0);

	private SettingsActivity open(String language, String timeOfDay)
	{
		// commit writes synchronously, so the values are in place before the activity is built and
		// reads them.
		prefs.edit().putString("interfacelanguagekey", language).putString("themedecorkey", timeOfDay).commit();
		return Robolectric.buildActivity(SettingsActivity.class).setup().get();
	}

	private static CharSequence colourEntry(SettingsActivity activity)
	{
		return ((ListPreference) activity.getPreferenceScreen().getPreference(2)).getEntries()[0];
	}

	/** Taps the settings entry at a position, as a user does, and returns the dialog it opens. */
	private static AlertDialog tap(SettingsActivity activity, int position)
	{
		activity.getListView().performItemClick(null, position, 0);
		// Idling the main looper runs posted work, so the dialog is shown before it is fetched.
		shadowOf(Looper.getMainLooper()).idle();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	@Test
	public void opensWithEighteenEnglishSettings()
	{
		// Nothing is seeded here, so this checks the defaults: English labels and the colour shown
		// for time of day "0".
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		PreferenceScreen ps = activity.getPreferenceScreen();
		assertEquals(18, ps.getPreferenceCount());
		assertEquals("Select language", ps.getPreference(0).getTitle());
		assertEquals("Visit developer's website", ps.getPreference(17).getTitle());
		assertEquals("Orange", colourEntry(activity));
	}

	@Test
	public void labelsFollowStoredLanguageAndTimeOfDay()
	{
		SettingsActivity russian = open("1", "0");
		assertEquals("Язык интерфейса", russian.getPreferenceScreen().getPreference(0).getTitle());
		assertEquals("Английский", ((ListPreference) russian.getPreferenceScreen().getPreference(0)).getEntries()[0]);
		assertEquals("Оранжевый", colourEntry(russian));
		// Time of day "1" turns the first colour to pink in either language.
		assertEquals("Розовый", colourEntry(open("1", "1")));
		assertEquals("Pink", colourEntry(open("0", "1")));
	}

	@Test
	public void choosingAnotherLanguageStoresItAndRestartsTheScreen()
	{
		SettingsActivity activity = open("0", "0");
		ListView choices = tap(activity, 0).getListView();
		assertTrue(choices.isShown());
		choices.performItemClick(null, 1, 0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("1", prefs.getString("interfacelanguagekey", null));
		assertTrue(activity.isFinishing());
		// Replaying the relaunch intent into a new activity confirms that the new screen reads the
		// stored language.
		Intent restart = shadowOf(activity).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), restart.getComponent().getClassName());
		SettingsActivity restarted = Robolectric.buildActivity(SettingsActivity.class, restart).setup().get();
		assertEquals("Язык интерфейса", restarted.getPreferenceScreen().getPreference(0).getTitle());

		// Tapping row 3 on the relaunched screen turns autotimeofday from its default of false to
		// true, so that screen stores changes too.
		tap(restarted, 3);
		assertTrue(prefs.getBoolean("autotimeofday", false));
	}

	@Test
	public void speedOfCloudsIsStoredOnOkOnly()
	{
		SettingsActivity activity = open("0", "0");
		SeekBarPreference speed = (SeekBarPreference) activity.getPreferenceScreen().getPreference(9);
		AlertDialog dialog = tap(activity, 9);
		// Setting progress directly acts as a drag would; OK then persists 40.
		speed.seekBar.setProgress(40);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(40, prefs.getInt("speedofclouds", -1));

		// Reopening builds a new bar from the stored 40; cancelling after a move to 70 must leave
		// 40 stored.
		dialog = tap(activity, 9);
		assertEquals(40, speed.seekBar.getProgress());
		speed.seekBar.setProgress(70);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(40, prefs.getInt("speedofclouds", -1));
	}

	@Test
	public void linkEntryOpensItsAddress()
	{
		SettingsActivity activity = open("0", "0");
		// This row opens no dialog; its tap starts a view intent instead.
		tap(activity, 13);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.aircraft.pro", view.getDataString());
	}

	@Test
	public void closedScreenNoLongerRestartsOnLanguageChange()
	{
		ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
		controller.pause().stop().destroy();
		// Committed after destroy, this change must start no relaunch, so the screen stops
		// watching the key when it ends.
		prefs.edit().putString("interfacelanguagekey", "1").commit();
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
