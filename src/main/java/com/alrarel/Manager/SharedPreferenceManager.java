/*
 * Persists app settings in the default SharedPreferences file, the same file lockServic reads
 * per-package "Lock" entries from, under keys defined in AppConstant. Each public getter/setter
 * pair handles one key and delegates to a private helper. The helper takes the context from
 * CachingManager, opens the default preferences and reads or writes one typed value. The two
 * boolean helper variants store identically but return different defaults for a key never written,
 * so which variant a pair uses decides its initial state.
 */
package com.alrarel.Manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.alrarel.beans.AppConstant;

public class SharedPreferenceManager {

    /**
     * uri must not be null, because the helper calls toString on it before storing the string
     * form.
     */
    public static void setUri(Uri uri) {
        setSharedPreferenceValue(AppConstant.KEY_Uri, uri);
    }

    /**
     * Rebuilt with Uri.parse from the stored string; when nothing was stored, the empty default
     * string is parsed instead.
     */
    public static Uri getUri() {
        return getSharedPreferenceValue(AppConstant.KEY_Uri);
    }

    public static void setLastApp(String packageName) {
        setSharedPreferenceValueString(AppConstant.KEY_LAST_APP, packageName);
    }

    /**
     * Returns an empty string when no package has been stored yet.
     */
    public static String getLastApp() {
        return getSharedPreferenceValueString(AppConstant.KEY_LAST_APP);
    }

    /**
     * Uses the default-true reader, so sound counts as on until false is stored.
     */
    public static void setSoundStatus(boolean ischecked) {
        setSharedPreferenceValue_bool(AppConstant.KEY_SOUND_SELECTED, ischecked);
    }

    public static boolean getSoundStatus() {
        return getSharedPreferenceValue_bool(AppConstant.KEY_SOUND_SELECTED);
    }

    /**
     * Uses the default-false reader: getfirsttymStatus() returns false until
     * setfirsttymStatus(true) has been called once.
     */
    public static void setfirsttymStatus(boolean ischecked) {
        setSharedPreferenceValue_tut(AppConstant.KEY_FIRST_TYM, ischecked);
    }

    public static boolean getfirsttymStatus() {
        return getSharedPreferenceValue_tut(AppConstant.KEY_FIRST_TYM);
    }

    /**
     * Default-true reader, so vibration counts as on until it is explicitly turned off.
     */
    public static void setVibrationStatus(boolean ischecked) {
        setSharedPreferenceValue_bool(AppConstant.KEY_VIBRATION_SELECTED, ischecked);
    }

    public static boolean getVibrationStatus() {
        return getSharedPreferenceValue_bool(AppConstant.KEY_VIBRATION_SELECTED);
    }

    /**
     * Default-false reader, so this flag stays off until set.
     */
    public static void setDoNotShowStatus(boolean ischecked) {
        setSharedPreferenceValue_tut(AppConstant.KEY_DO_NOT_SHOW, ischecked);
    }

    public static boolean getDoNotShowStatus() {
        return getSharedPreferenceValue_tut(AppConstant.KEY_DO_NOT_SHOW);
    }

    /**
     * Default-true reader; lockServic checks getLockStatus before starting ScreenGuard, so locking
     * is active before the user ever sets it.
     */
    public static void setLockStatus(boolean ischecked) {

        setSharedPreferenceValue_bool(AppConstant.KEY_LOCK_ENABLE, ischecked);
    }

    public static boolean getLockStatus() {
        return getSharedPreferenceValue_bool(AppConstant.KEY_LOCK_ENABLE);
    }

    /**
     * commit blocks until the value is stored, so a read made right after the call sees the new
     * value.
     */
    private static void setSharedPreferenceValue_bool(String key, boolean value) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }


    /**
     * A key never written reads as true.
     */
    private static boolean getSharedPreferenceValue_bool(String key) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences.getBoolean(key, true);
    }

    /**
     * Stores exactly as setSharedPreferenceValue_bool does; the two variants differ only in their
     * readers' default.
     */
    private static void setSharedPreferenceValue_tut(String key, boolean value) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }


    /**
     * A key never written reads as false.
     */
    private static boolean getSharedPreferenceValue_tut(String key) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences.getBoolean(key, false);
    }


    private static void setSharedPreferenceValue(String key, Uri value) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putString(key, value.toString());
        editor.commit();
    }


    /**
     * Reverses setSharedPreferenceValue by parsing the stored string form back into a Uri.
     */
    private static Uri getSharedPreferenceValue(String key) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return Uri.parse(defaultSharedPreferences.getString(key, ""));
    }

    private static void setSharedPreferenceValueString(String key, String value) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }


    /**
     * Missing keys yield an empty string rather than null.
     */
    private static String getSharedPreferenceValueString(String key) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return defaultSharedPreferences.getString(key, "");
    }
}
