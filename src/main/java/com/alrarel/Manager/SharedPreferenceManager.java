package com.alrarel.Manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.alrarel.beans.AppConstant;

/**
 * Static accessors over the default SharedPreferences, reached through the context cached by
 * CachingManager. That context must be cached before any call.
 */
public class SharedPreferenceManager {

    public static void setUri(Uri uri) {
        setSharedPreferenceValue(AppConstant.KEY_Uri, uri);
    }

    public static Uri getUri() {
        Uri selectedAudioPath = getSharedPreferenceValue(AppConstant.KEY_Uri);
        return selectedAudioPath;
    }

    public static void setLastApp(String packageName) {
        setSharedPreferenceValueString(AppConstant.KEY_LAST_APP, packageName);
    }

    public static String getLastApp() {
        String pgkg_name = getSharedPreferenceValueString(AppConstant.KEY_LAST_APP);
        return pgkg_name;
    }

    public static void setSoundStatus(boolean ischecked) {
        setSharedPreferenceValue_bool(AppConstant.KEY_SOUND_SELECTED, ischecked);
    }

    public static boolean getSoundStatus() {
        boolean ischecked_status_sound = getSharedPreferenceValue_bool(AppConstant.KEY_SOUND_SELECTED);
        return ischecked_status_sound;
    }

    public static void setfirsttymStatus(boolean ischecked) {
        setSharedPreferenceValue_tut(AppConstant.KEY_FIRST_TYM, ischecked);
    }

    public static boolean getfirsttymStatus() {
        boolean ischecked_status_sound = getSharedPreferenceValue_tut(AppConstant.KEY_FIRST_TYM);
        return ischecked_status_sound;
    }

    public static void setVibrationStatus(boolean ischecked) {
        setSharedPreferenceValue_bool(AppConstant.KEY_VIBRATION_SELECTED, ischecked);
    }

    public static boolean getVibrationStatus() {
        boolean ischecked_status_vibration = getSharedPreferenceValue_bool(AppConstant.KEY_VIBRATION_SELECTED);
        return ischecked_status_vibration;
    }

    public static void setDoNotShowStatus(boolean ischecked) {
        setSharedPreferenceValue_tut(AppConstant.KEY_DO_NOT_SHOW, ischecked);
    }

    public static boolean getDoNotShowStatus() {
        boolean do_not_show_status = getSharedPreferenceValue_tut(AppConstant.KEY_DO_NOT_SHOW);
        return do_not_show_status;
    }

    public static void setLockStatus(boolean ischecked) {

        setSharedPreferenceValue_bool(AppConstant.KEY_LOCK_ENABLE, ischecked);
    }

    public static boolean getLockStatus() {
        boolean apps_lock_status = getSharedPreferenceValue_bool(AppConstant.KEY_LOCK_ENABLE);
        return apps_lock_status;
    }

    private static void setSharedPreferenceValue_bool(String key, boolean value) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putBoolean(key, value);
        // commit writes synchronously and blocks the caller until the value is stored.
        editor.commit();
    }


    /**
     * A missing key reads as true. Sound, vibration and lock use this reader, so they count as on
     * until explicitly set false.
     */
    private static boolean getSharedPreferenceValue_bool(String key) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean b = defaultSharedPreferences.getBoolean(key, true);
        return b;
    }

    private static void setSharedPreferenceValue_tut(String key, boolean value) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }


    /**
     * Writes the same way as the _bool setter, but a missing key reads as false. First-run and
     * do-not-show use this reader.
     */
    private static boolean getSharedPreferenceValue_tut(String key) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean b = defaultSharedPreferences.getBoolean(key, false);
        return b;
    }


    private static void setSharedPreferenceValue(String key, Uri value) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        // A null Uri throws NullPointerException here.
        editor.putString(key, value.toString());
        editor.commit();
    }


    /**
     * A missing key yields "", which parses to an empty Uri rather than null.
     */
    private static Uri getSharedPreferenceValue(String key) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String val = defaultSharedPreferences.getString(key, "");
        Uri myUri = Uri.parse(val);
        return myUri;
    }

    private static void setSharedPreferenceValueString(String key, String value) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putString(key, value);
        editor.commit();
    }


    private static String getSharedPreferenceValueString(String key) {
        Context context = CachingManager.getApplicationContext();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key returns "", never null.
        String b = defaultSharedPreferences.getString(key, "");
        return b;
    }
}
