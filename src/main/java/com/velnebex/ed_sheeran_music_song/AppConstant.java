/*
 * Holds the static state the player screen shares across activities (the mediaName and mediaTitle
 * lists, the current play_title and play_url, areAdsRemoved) and wraps one SharedPreferences file
 * for boolean and text settings. Every read and write reopens the file named after the package in
 * private mode, so any Context of the app reaches the same store.
 */
package com.velnebex.ed_sheeran_music_song;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * The state that the player screen shares, and the app's one store of preferences.
 */
public class AppConstant {

    public static final String REPLAY_CHECKBOX = "replayCheckbox";
    public static final String AUTOPLAYNEXT_CHECKBOX = "autoplayNextCheckbox";
    public static final int not_id = 1;
    /**
     * The reference is final but the contents are not, and nothing in this class fills or clears
     * these lists.
     */
    public static final ArrayList<String> mediaName = new ArrayList<>();
    public static final ArrayList<String> mediaTitle = new ArrayList<>();
    public static String play_title;
    public static String play_url;
    public static boolean areAdsRemoved;

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean getPref(String key, Context context) {
        // A key never stored reads as false, so an unset choice counts as off.
        return getPreferences(context).getBoolean(key, false);
    }

    public static void putPref(String key, boolean value, Context context) {
        // apply() writes to disk in the background but updates the in-memory store at once, so a
        // getPref right after sees the new value.
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static String getPrefText(String key, Context context) {
        // Gives null for a key never stored, so callers must handle null.
        return getPreferences(context).getString(key, null);
    }

    public static void putPrefText(String key, String value, Context context) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * Asks only when the permission is not yet granted, using request code 1; the answer comes
     * back through the activity's onRequestPermissionsResult.
     */
    public static void verifyStoragePermissions(Activity activity) {
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }
}
