/*
 * Static helpers that read and write string and boolean values in the app's default
 * SharedPreferences. Writes use commit(), which saves to disk before returning; reads return the
 * caller's default when the key is absent.
 */
package com.pelsator.nilkanth.activitys;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Common {
    /**
     * commit() blocks the calling thread until the write finishes, and its success result is
     * ignored.
     */
    public static void setPreferenceString(Context contx, String key, String value)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(contx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key,value);
        editor.commit();
    }
    public static void setPreferenceStringB(Context contx, String key, boolean value)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(contx);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key,value);
        editor.commit();
    }

    /**
     * If the key holds a non-string value, SharedPreferences.getString throws ClassCastException
     * instead of returning the default.
     */
    public static String getPreferenceString(Context contx,String key,String DefaultVal)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(contx);
        return prefs.getString(key,DefaultVal);
    }
    /**
     * Returns a boxed Boolean, but the value comes from getBoolean and is never null.
     */
    public static Boolean getPreferenceStringB(Context contx,String key,boolean DefaultVal)
    {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(contx);
        return prefs.getBoolean(key,DefaultVal);
    }
}
