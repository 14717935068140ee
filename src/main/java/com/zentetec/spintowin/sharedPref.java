/*
 * sharedPref reads and writes the app's settings in the default SharedPreferences. Each write goes
 * through commit, which saves to disk before it returns, so a read right after a write sees the
 * new value. When a key is missing, strings and sets read as null, booleans as false and counts as
 * 0, except for clickedTime, which has its own default.
 */
package com.zentetec.spintowin;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

/**
 * The app's settings, in the default SharedPreferences that loginMethod also reads.
 */
public class sharedPref {
    SharedPreferences preferences;

    public sharedPref(Activity activity) {
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    }

    public String getCountry() {
        // This returns null when no country is stored.
        return preferences.getString("country", null);
    }

    /** The API link that RetroClient calls; it must end with "/". */
    public String getRegLink() {
        // This returns null until a link is written, and picinLinkiniAl checks for that null
        // before storing one.
        return preferences.getString("regLink", null);
    }

    public void writeRegLink(String link) {
        // Because commit saves before returning, the next getApiService call already uses the new
        // link.
        preferences.edit().putString("regLink", link).commit();
    }

    public Set<String> getWheelPoint() {
        // The returned set belongs to SharedPreferences and must not be changed in place. To
        // change it, write a new set through writeWheelPoint.
        return preferences.getStringSet("wheelPoint", null);
    }

    /** null clears the stored wheel. */
    public void writeWheelPoint(Set<String> points) {
        preferences.edit().putStringSet("wheelPoint", points).commit();
    }

    public boolean getWheelReset() {
        return preferences.getBoolean("wheelReset", false);
    }

    public void writeWheelReset(boolean reset) {
        preferences.edit().putBoolean("wheelReset", reset).commit();
    }

    public void writeLogin(int login) {
        // vhod writes 1 here after a good login, and AppTest writes 0 to start with no user logged
        // in.
        preferences.edit().putInt("login", login).commit();
    }

    public boolean getRateUS() {
        return preferences.getBoolean("rateUS", false);
    }

    public void writeRateUS(boolean rateUS) {
        preferences.edit().putBoolean("rateUS", rateUS).commit();
    }

    /** In timeControl.getNow's format; with none stored, a time long past. */
    public String getClickedTime() {
        return preferences.getString("clickedTime", "01/01/2000 00:00:00");
    }

    public void writeClickedTime(String time) {
        preferences.edit().putString("clickedTime", time).commit();
    }

    public int getClickedCount() {
        return preferences.getInt("clickedCount", 0);
    }

    /**
     * Counts are stored as ints, and the count reads as 0 when nothing is stored.
     */
    public void writeClickedCount(int count) {
        preferences.edit().putInt("clickedCount", count).commit();
    }
}
