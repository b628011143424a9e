/*
 * Shows the two stored playback choices as check boxes and saves every change at once through
 * AppConstant. Each box is bound together with its partner, so checking one box unchecks the
 * other, and that unchecking fires the partner's own listener, which stores false under its key.
 */
package com.velnebex.ed_sheeran_music_song;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import static com.velnebex.ed_sheeran_music_song.AppConstant.*;

/**
 * The settings screen: the stored replay and autoplay-next choices, which exclude each other as
 * they do on the player.
 */
public class AppSetting extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting);

        CheckBox checkBoxReplay = findViewById(R.id.checkBoxReplay);
        CheckBox checkBoxAutoplayNext = findViewById(R.id.checkBoxAutoplayNext);
        bindChoice(checkBoxReplay, REPLAY_CHECKBOX, checkBoxAutoplayNext);
        bindChoice(checkBoxAutoplayNext, AUTOPLAYNEXT_CHECKBOX, checkBoxReplay);
    }

    private void bindChoice(CheckBox checkBox, final String key, final CheckBox other) {
        // The stored value is applied before the listener is attached, so loading it writes
        // nothing back; if both keys are stored true, both boxes start checked here.
        checkBox.setChecked(getPref(key, getApplicationContext()));
        checkBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking a box leaves its partner as it is, so both choices may be off.
                if (isChecked)
                    other.setChecked(false);
                putPref(key, isChecked, getApplicationContext());
            }
        });
    }
}
