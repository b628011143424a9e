/*
 * Shows each title string in the platform's one-line list row, and getItem returns that title.
 */
package com.velnebex.ed_sheeran_music_song;

import android.app.Activity;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The rows of the song list: one shown title each, which is also the row's item.
 */
public class MainAdapter extends ArrayAdapter<String> {

    public MainAdapter(Activity activity, List<String> titles) {
        super(activity, android.R.layout.simple_list_item_1, titles);
    }
}
