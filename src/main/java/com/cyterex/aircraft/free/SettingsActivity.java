/*
 * Shows the wallpaper's settings screen from an XML layout stored in one named preferences file,
 * and relabels every entry in English or Russian according to the stored interface-language value.
 * onCreate binds the file name, inflates the screen, applies labels, registers itself for
 * preference changes and sets up a banner ad, and onDestroy removes the registration. When the
 * language key changes, the activity starts a fresh copy of itself and finishes, so the new copy's
 * onCreate relabels the screen. Both label methods fetch preferences by position, so they depend
 * on the order and types of the entries in the XML.
 */
package com.cyterex.aircraft.free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class SettingsActivity extends PreferenceActivity	implements SharedPreferences.OnSharedPreferenceChangeListener
{
	
	Random random=new Random();
	
		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			// Must run before addPreferencesFromResource so the inflated preferences read and
			// write this named file. Every getSharedPreferences call in this class passes the same
			// name, and a mismatch would make those reads see defaults instead of the user's
			// choices.
			getPreferenceManager().setSharedPreferencesName("OXONAircraftWallpaperPreferenciesFREE");
			addPreferencesFromResource(R.xml.aircraftprefs);
			// Runs after inflation because the label methods fetch preferences from
			// getPreferenceScreen by index, and there is nothing to return before the XML is
			// added.
			applyInterfaceLanguage();
			
			
			 // Registers on the same named file the screen writes to, so edits made here trigger
			 // onSharedPreferenceChanged; onDestroy undoes this.
			 SharedPreferences prefs = getSharedPreferences("OXONAircraftWallpaperPreferenciesFREE", Context.MODE_PRIVATE);
			    prefs.registerOnSharedPreferenceChangeListener(this);
			    setupAds();
		}
		/**
		 * Kept as a field so the anonymous listener below can reach the view once an ad arrives.
		 */
		private AdView adView;
		  void setupAds() {
		    // Create the adView.
		    adView = new AdView(this);
		    // The ad unit id comes from a string resource and is set before any loadAd call, which
		    // the ads library requires.
		    adView.setAdUnitId(getString(R.string.banner_id));
		    
		    adView.setAdListener(new AdListener()
		    {
		    @Override
		    public void onAdLoaded()
		    {
		    	adView.a();
		    	super.onAdLoaded();
		    }
		    });
		    // Initiate a generic request to load it with an ad, only on about half of the openings.
		    if (new Random().nextBoolean())
		    {
		    	AdRequest adRequest = new AdRequest.Builder().build();
		    	adView.loadAd(adRequest);
		    } 
		  }
		  
		@Override
		protected void onDestroy()
		{
			// Uses the same file name as onCreate so the registration made there is the one
			// removed; unregistering before super.onDestroy keeps change callbacks away from an
			// activity being torn down.
			SharedPreferences prefs = getSharedPreferences("OXONAircraftWallpaperPreferenciesFREE", Context.MODE_PRIVATE);
			prefs.unregisterOnSharedPreferenceChangeListener(this);
			super.onDestroy();
		}

		/**
		 * Called for every key written to the named file. The stored language is parsed first,
		 * whatever the key; a missing entry yields "0", and a non-numeric stored string would make
		 * parseInt throw NumberFormatException.
		 */
		public void onSharedPreferenceChanged(
				SharedPreferences sharedPreferences, String key)
		{
			int il = Integer.parseInt(sharedPreferences.getString(getResources().getString(R.string.interfacelanguagekey), "0"));
			// Only the language key triggers a rebuild; the comparison ignores case and uses the
			// literal key text, not the resource string read above.
			if(key.equalsIgnoreCase("interfacelanguagekey"))
			{
				// Either language value leads to the same restart: a new instance is started and
				// this one finished, so its onCreate calls applyInterfaceLanguage and reads the
				// value just saved. For example, choosing 1 yields Russian labels.
				if(il==0)
				{
					startActivity(new Intent(this, SettingsActivity.class));
					finish();
				}
				else
				{
					startActivity(new Intent(this, SettingsActivity.class));
					finish();
				}
			}
		}
		/**
		 * Reads the stored language as an integer. 0, which is also the default when nothing is
		 * stored, selects English, and any other number, such as 1, selects Russian. The value is
		 * logged at warning level under the WPSETTINGS tag.
		 */
		public void applyInterfaceLanguage()
		{
	    	SharedPreferences prefs = getSharedPreferences("OXONAircraftWallpaperPreferenciesFREE", MODE_PRIVATE);
	    	int il = Integer.parseInt(prefs.getString(getResources().getString(R.string.interfacelanguagekey), "0"));
	    	Log.w("WPSETTINGS", "interface "+il);
	    	if(il==0)
	  	      setEnglishLabels();
	  	    else
	  	      setRussianLabels();
		}
	/**
	 * Relabels the screen in English by position: 0 language, 1 time of day, 2 theme colour, 3
	 * automatic time change, 4 city, 5 aircraft, 6 takeoff/landing, 7 interval, 8 other aircraft,
	 * 9 cloud speed, 10 accelerometer, 11 double tap, 12 scroll simulation, 13 to 17 link entries.
	 * Each cast must match the XML element at that index or it throws ClassCastException, so
	 * reordering the XML means changing this method and setRussianLabels together.
	 */
	public void setEnglishLabels()
	{
		 PreferenceScreen ps = this.getPreferenceScreen();
		 
		 ListPreference il=(ListPreference)ps.getPreference(0);
		 il.setDialogTitle("Select language");
		 il.setDialogMessage("Select the language of interface");
		 il.setTitle("Select language");
		 il.setSummary("Select the language of interface");
		 // setEntries replaces only the displayed labels; the stored values still come from the
		 // XML's entry values, so each label array must list its items in the same order and
		 // number.
		 il.setEntries(R.array.lang_names_engl);
		 
		 ListPreference tod=(ListPreference)ps.getPreference(1);
		 tod.setDialogTitle("Time of day");
		 tod.setDialogMessage("Select the sunset or sunrise");
		 tod.setTitle("Time of day");
		 tod.setSummary("Only in PRO version");
		 tod.setEntries(R.array.themedecor_names);
		 
		 ListPreference tc=(ListPreference)ps.getPreference(2);
		 // Reads the time-of-day value from the same file. 0, also the default, picks the plain
		 // colour names, and any other value picks the sunrise names. The choice is made only when
		 // labels are applied, so a later time-of-day change shows up only the next time the
		 // screen is built.
		 SharedPreferences prefs = getSharedPreferences("OXONAircraftWallpaperPreferenciesFREE", MODE_PRIVATE);
		int td = Integer.parseInt(prefs.getString(getResources().getString(R.string.themedecorkey), "0"));
		 if(td==0)
		 {
			 tc.setDialogTitle("Theme decor");
			 tc.setTitle("Theme decor");
			 tc.setEntries(R.array.themecolor_names);
		 }
		 else
		 {
			 tc.setDialogTitle("Theme decor");
			 tc.setTitle("Theme decor");
			 tc.setEntries(R.array.themecolor_names_sunrize);
		 }
		 tc.setDialogMessage("Select the color");
		 tc.setSummary("Only in PRO version");
		 
		 // Check boxes take separate summaries for the checked and unchecked states; both carry
		 // the same text here, so the summary does not change when the box is toggled.
		 CheckBoxPreference auto=(CheckBoxPreference)ps.getPreference(3);
		 auto.setTitle("Automatic change time of day");
		 auto.setSummaryOn("Only in PRO version");
		 auto.setSummaryOff("Only in PRO version");
		 
		 ListPreference city=(ListPreference)ps.getPreference(4);
		 city.setDialogTitle("City");
		 city.setDialogMessage("Only in PRO version");
		 city.setTitle("City");
		 city.setSummary("Only in PRO version");
		 city.setEntries(R.array.city_names);
		 
		 ListPreference airplane=(ListPreference)ps.getPreference(5);
		 airplane.setDialogTitle("Aircraft");
		 airplane.setDialogMessage("Only in PRO version");
		 airplane.setTitle("Aircraft");
		 airplane.setSummary("Only in PRO version");
		 airplane.setEntries(R.array.aircraft_names);
		 
		 ListPreference tol=(ListPreference)ps.getPreference(6);
		 tol.setDialogTitle("Takeoff/Landing aircraft");
		 tol.setDialogMessage("Select takeoff or landing aircrafts");
		 tol.setTitle("Takeoff/Landing aircraft");
		 tol.setSummary("Select takeoff or landing aircrafts");
		 tol.setEntries(R.array.takeoff_names);
		 
		 ListPreference interval=(ListPreference)ps.getPreference(7);
		 interval.setDialogTitle("Interval takeoff/landing aircraft");
		 interval.setDialogMessage("Select interval takeoff/landing aircraft");
		 interval.setTitle("Interval takeoff/landing aircraft");
		 interval.setSummary("Select interval takeoff/landing aircraft");
		 interval.setEntries(R.array.interval_names);
		 
		 CheckBoxPreference vother=(CheckBoxPreference)ps.getPreference(8);
		 vother.setTitle("View other aircrafts");
		 vother.setSummaryOn("Show other aircrafts");
		 vother.setSummaryOff("Show other aircrafts");
		 
		 SeekBarPreference speedofclouds=(SeekBarPreference)ps.getPreference(9);
		 speedofclouds.setTitle("Speed of clouds");
		 speedofclouds.setSummary("Only in PRO version");
		 
		 CheckBoxPreference accelometer=(CheckBoxPreference)ps.getPreference(10);
		 accelometer.setTitle("Acelerometer");
		 accelometer.setSummaryOn("Only in PRO version");
		 accelometer.setSummaryOff("Only in PRO version");
		 
		 CheckBoxPreference dtap=(CheckBoxPreference)ps.getPreference(11);
		 dtap.setTitle("Double-tap the screen");
		 dtap.setSummaryOn("Calling up the menu by double tap");
		 dtap.setSummaryOff("Calling up the menu by double tap");
		 
		 CheckBoxPreference simscroll=(CheckBoxPreference)ps.getPreference(12);
		 simscroll.setTitle("Simulating  scroll");
		 simscroll.setSummaryOn("For devices that do not work scrolling default");
		 simscroll.setSummaryOff("For devices that do not work scrolling default");
		 
		 // Indexes 13 to 17 are AboutPreference entries that each get a title and a link through
		 // setUrl; only index 14 is also given a summary here.
		 AboutPreference buyproversion=(AboutPreference)ps.getPreference(13);
		 buyproversion.setTitle("Buy the PRO version");
		 buyproversion.setUrl("https://play.google.com/store/apps/details?id=com.example.aircraft.pro");
		 
		 AboutPreference naturelwp=(AboutPreference)ps.getPreference(14);
		 naturelwp.setTitle("NATURE HD LWP");
		 naturelwp.setSummary("New HD live wallpapers");
		 naturelwp.setUrl("https://play.google.com/store/apps/details?id=com.example.nature.free");
		 
		 AboutPreference pleaserate=(AboutPreference)ps.getPreference(15);
		 pleaserate.setTitle("Please rate this application");
		 pleaserate.setUrl("http://play.google.com/store/apps/details?id=com.example.aircraft.free");
		 
		 AboutPreference otherapps=(AboutPreference)ps.getPreference(16);
		 otherapps.setTitle("View other applications");
		 otherapps.setUrl("https://play.google.com/store/apps/dev?id=1234567890123456789");
		 
		 AboutPreference vw=(AboutPreference)ps.getPreference(17);
		 vw.setTitle("Visit developer's website");
		 vw.setUrl("http://www.developer.example");
	}
	/**
	 * Mirrors setEnglishLabels with Russian text and the _rus label arrays. It must use the same
	 * indexes and casts, and each _rus array must match its English counterpart's length and
	 * order, because both map onto the same stored values.
	 */
	public void setRussianLabels()
	{
		 PreferenceScreen ps = this.getPreferenceScreen();
		 
		 ListPreference il=(ListPreference)ps.getPreference(0);
		 il.setDialogTitle("Язык интерфейса");
		 il.setDialogMessage("Выберите язык интерфейса");
		 il.setTitle("Язык интерфейса");
		 il.setSummary("Выберите язык интерфейса");
		 il.setEntries(R.array.lang_names_rus);
		 
		 ListPreference tod=(ListPreference)ps.getPreference(1);
		 tod.setDialogTitle("Время суток");
		 tod.setDialogMessage("Доступно в полной версии");
		 tod.setTitle("Время суток");
		 tod.setSummary("Доступно в полной версии");
		 tod.setEntries(R.array.themedecor_names_rus);
		
		 
		 ListPreference tc=(ListPreference)ps.getPreference(2);
		 SharedPreferences prefs = getSharedPreferences("OXONAircraftWallpaperPreferenciesFREE", MODE_PRIVATE);
		 // Same time-of-day rule as the English method: 0 or a missing value picks the plain
		 // colour names, and any other value picks the sunrise ones.
		 int td = Integer.parseInt(prefs.getString(getResources().getString(R.string.themedecorkey), "0"));
		 if(td==0)
		 {
			 tc.setDialogTitle("Цветовая тема");
			 tc.setTitle("Цветовая тема");
			 tc.setEntries(R.array.themecolor_names_rus);
		 }
		 else
		 {
			 tc.setDialogTitle("Цветовая тема");
			 tc.setTitle("Цветовая тема");
			 tc.setEntries(R.array.themecolor_names_sunrize_rus);
		 }
		 tc.setDialogMessage("Выберите цветовую тему");
		 tc.setSummary("Доступно в полной версии");
		 
		 CheckBoxPreference auto=(CheckBoxPreference)ps.getPreference(3);
		 auto.setTitle("Автоматическая смена времени суток");
		 auto.setSummaryOn("Доступно в полной версии");
		 auto.setSummaryOff("Доступно в полной версии");
		 
		 ListPreference city=(ListPreference)ps.getPreference(4);
		 city.setDialogTitle("Город");
		 city.setDialogMessage("доступно в полной версии");
		 city.setTitle("Город");
		 city.setSummary("Доступно в полной версии");
		 city.setEntries(R.array.city_names_rus);
		 
		 ListPreference airplane=(ListPreference)ps.getPreference(5);
		 airplane.setDialogTitle("Самолет");
		 airplane.setDialogMessage("доступно в полной версии");
		 airplane.setTitle("Самолет");
		 airplane.setSummary("Доступно в полной версии");
		 airplane.setEntries(R.array.aircraft_names_rus);
		 
		 ListPreference tol=(ListPreference)ps.getPreference(6);
		 tol.setDialogTitle("Взлет/Посадка самолета");
		 tol.setDialogMessage("Выберите взлет или посадку самолета");
		 tol.setTitle("Взлет/Посадка самолета");
		 tol.setSummary("Выберите взлет или посадку самолета");
		 tol.setEntries(R.array.takeoff_names_rus);
		 
		 ListPreference interval=(ListPreference)ps.getPreference(7);
		 interval.setDialogTitle("Интервал взлета/посадки самолета");
		 interval.setDialogMessage("Выберите интервал");
		 interval.setTitle("Интервал взлета/посадки самолета");
		 interval.setSummary("Выберите интервал");
		 interval.setEntries(R.array.interval_names_rus);
		 
		 CheckBoxPreference vother=(CheckBoxPreference)ps.getPreference(8);
		 vother.setSummaryOn("Показвать другие самолеты");
		 vother.setTitle("Показывать другие самолеты");
		 vother.setSummaryOff("Показывать другие самолеты");
		 
		 SeekBarPreference speedofclouds=(SeekBarPreference)ps.getPreference(9);
		 speedofclouds.setTitle("Скорость движения облаков");
		 speedofclouds.setSummary("Доступно в полной версии");
		 
		 CheckBoxPreference accelometer=(CheckBoxPreference)ps.getPreference(10);
		 accelometer.setTitle("Акселерометр");
		 accelometer.setSummaryOn("Доступно в полной версии");
		 accelometer.setSummaryOff("Доступно в полной версии");
		 
		 CheckBoxPreference dtap=(CheckBoxPreference)ps.getPreference(11);
		 dtap.setTitle("Двойной тап по экрану");
		 dtap.setSummaryOn("Вызов меню по двойному тапу");
		 dtap.setSummaryOff("Вызов меню по двойному тапу");
		 
		 CheckBoxPreference simscroll=(CheckBoxPreference)ps.getPreference(12);
		 simscroll.setTitle("Симуляция прокрутки");
		 simscroll.setSummaryOn("Для аппаратов, где не работает прокрутка по умолчанию");
		 simscroll.setSummaryOff("Для аппаратов, где не работает прокрутка по умолчанию");
		 
		 AboutPreference buyproversion=(AboutPreference)ps.getPreference(13);
		 buyproversion.setTitle("Купить PRO версию");
		 buyproversion.setUrl("https://play.google.com/store/apps/details?id=com.example.aircraft.pro");
		 
		 AboutPreference naturelwp=(AboutPreference)ps.getPreference(14);
		 naturelwp.setTitle("NATURE HD LWP");
		 naturelwp.setSummary("Новые живые обои HD");
		 naturelwp.setUrl("https://play.google.com/store/apps/details?id=com.example.nature.free");
		 
		 AboutPreference pleaserate=(AboutPreference)ps.getPreference(15);
		 pleaserate.setTitle("Пожалуйста оцените приложение");
		 pleaserate.setUrl("http://play.google.com/store/apps/details?id=com.example.aircraft.free");
		 
		 AboutPreference otherapps=(AboutPreference)ps.getPreference(16);
		 otherapps.setTitle("Посмотреть другие приложения");
		 otherapps.setUrl("https://play.google.com/store/apps/dev?id=1234567890123456789");
		 
		 AboutPreference vw=(AboutPreference)ps.getPreference(17);
		 vw.setTitle("Посетить сайт разработчика");
		 vw.setUrl("http://www.developer.example");
	}
}
