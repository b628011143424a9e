/*
 * Runs the song player screen: it fills two shared, index-aligned lists of file names and display
 * titles, shows the titles in a list, and drives playback through the static player held by
 * PlayerService. Playing a song stores its title and file name in AppConstant and in preferences;
 * that stored file name is later used to pick the highlighted row and the song to resume. A
 * completion listener chooses the next track from the saved replay and autoplay-next preferences,
 * falling back to a random pick. A static one-second handler loop keeps the seek bar and time
 * labels in step with the player. The screen also requests audio focus and shows banner and
 * interstitial ads unless a stored flag removes them.
 */
package com.velnebex.ed_sheeran_music_song;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioManager.OnAudioFocusChangeListener;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Random;

import static com.velnebex.ed_sheeran_music_song.AppConstant.*;

public class PlayerActivity extends Activity implements OnAudioFocusChangeListener {

    /**
     * Static so the static progress updater can post to it without an activity instance.
     */
    private static final Handler handler = new Handler();
    /**
     * These views are static so the static updateMP3TimeBar can reach them; each onCreate
     * overwrites them with the newest activity's views.
     */
    private static Chronometer finishChronometer;
    private static SeekBar seekBar_progess;
    private static Chronometer startChronometer;
    MainAdapter adapter;
    ImageButton imageButtonNext;
    ImageButton imageButtonPrevious;
    ImageButton imageButtonStartPause;
    ListView listViewMain;
    CheckBox checkBoxReplay;
    CheckBox checkBoxViewAutolayNext;
    private AudioManager audioManager;
    private AdView facebookBannerAd;
    private InterstitialAd facebookInterstitialAd;
    /**
     * A tap on the row of the song that is currently playing stops it, so the list works as a play
     * and stop toggle. Any other row stops the current player, makes that row the current song and
     * shows an interstitial if one has loaded.
     */
    OnItemClickListener listenerListView = new OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // The row is matched by file name with case ignored, not by title, so only the exact
            // playing entry counts as a second tap.
            if (PlayerService.mediaPlayer != null
                    && PlayerService.mediaPlayer.isPlaying()
                    && AppConstant.play_url != null
                    && AppConstant.play_url.equalsIgnoreCase(AppConstant.mediaName
                    .get(position))) {
                stopMediaPlayer();
            } else {
                String title = parent.getItemAtPosition(position).toString();
                PlayerService.stopPlayer(getApplicationContext());
                AppConstant.play_title = title;
                AppConstant.play_url = AppConstant.mediaName.get(position);
                playNewFile();
                showFullPageAds();
            }
        }
    };
    /**
     * Runs when a track ends. Stored preferences pick one of three modes: replay the same file,
     * play the next title in list order, or, when neither is set, play a random entry.
     */
    MediaPlayer.OnCompletionListener listenerMP3Complete = new MediaPlayer.OnCompletionListener() {

        public void onCompletion(MediaPlayer mp) {
            // Stopping first resets the button, notification and time bar before the next track is
            // started.
            stopMediaPlayer();
            if (getPref(REPLAY_CHECKBOX, getApplicationContext()))
                playNewFile();
            else {

                if (getPref(AUTOPLAYNEXT_CHECKBOX, getApplicationContext())) {

                    // Finds the current title and leaves i one past it. Example with 47 titles:
                    // current at 5 gives i = 6; current at 46 gives i = 47, which wraps to entry
                    // 0. If the title is not found the loop also ends at 47, so playback restarts
                    // at entry 0.
                    int i = 0;
                    for (; i < mediaTitle.size(); i++)
                        if (mediaTitle.get(i).equalsIgnoreCase(play_title)) {
                            i++;
                            break;
                        }
                    if (i < mediaTitle.size()) {
                        play_title = mediaTitle.get(i);
                        play_url = mediaName.get(i);
                        playNewFile();
                    } else {
                        if (mediaTitle.size() > 0) {
                            play_title = mediaTitle.get(0);
                            play_url = mediaName.get(0);
                            playNewFile();
                        }
                    }
                } else {

                    // nextInt covers 0 to size - 1, so every entry, the current one included, can
                    // be chosen again.
                    Random rand = new Random();
                    int i = rand.nextInt(mediaName.size());
                    AppConstant.play_title = mediaTitle.get(i);
                    AppConstant.play_url = mediaName.get(i);
                    playNewFile();
                }
            }
        }
    };
    /**
     * Steps back one entry with wrap-around. If the current title is at 0, i becomes -1 and the
     * else branch picks the last entry; if the title is not in the list, i stays 0 and the first
     * entry plays.
     */
    OnClickListener listenerPrevious = new View.OnClickListener() {

        public void onClick(View v) {

            int i = 0;
            for (int j = 0; j < mediaTitle.size(); j++)
                if (mediaTitle.get(j).equalsIgnoreCase(play_title)) {
                    i = j - 1;
                    break;
                }
            if (i >= 0 && mediaTitle.size() > i) {
                play_title = mediaTitle.get(i);
                play_url = mediaName.get(i);
                playNewFile();
            } else {
                i = mediaTitle.size() - 1;
                play_title = mediaTitle.get(i);
                play_url = mediaName.get(i);
                playNewFile();
            }
        }
    };
    /**
     * Steps forward one entry. From the last entry i equals the size and wraps to 0; a title not
     * in the list leaves i at 0, so the first entry plays.
     */
    OnClickListener listenerNext = new View.OnClickListener() {

        public void onClick(View v) {
            int i = 0;
            for (int j = 0; j < mediaTitle.size(); j++)
                if (mediaTitle.get(j).equalsIgnoreCase(play_title)) {
                    i = j + 1;
                    break;
                }
            if (i < mediaTitle.size()) {
                play_title = mediaTitle.get(i);
                play_url = mediaName.get(i);
                playNewFile();
            } else {
                play_title = mediaTitle.get(0);
                play_url = mediaName.get(0);
                playNewFile();
            }
        }
    };
    /**
     * With no player yet it starts the song chosen by mediaPosition or by an earlier pick.
     * Otherwise it toggles pause and resume, hiding the notification on pause and showing it again
     * on resume.
     */
    OnClickListener listenerStartPause = new View.OnClickListener() {

        public void onClick(View v) {
            if (PlayerService.mediaPlayer != null) {
                if (PlayerService.mediaPlayer.isPlaying()) {
                    PlayerService.mediaPlayer.pause();
                    imageButtonStartPause.setImageResource(R.mipmap.play);
                    close_notification();
                } else {
                    PlayerService.mediaPlayer.start();
                    imageButtonStartPause.setImageResource(R.mipmap.pause);
                    PlayerService.playerNotification(getApplicationContext());
                    // The completion listener is attached again on resume so this activity, not an
                    // older one, reacts to the end of the track.
                    PlayerService.mediaPlayer.setOnCompletionListener(listenerMP3Complete);
                }

                // Restarts the one-second progress loop, which ends by itself while the player is
                // paused.
                updateMP3TimeBar();

                setHighlite();
            } else
                playNewFile();
        }
    };
    /**
     * Any touch event while playing seeks to the bar's progress, which is kept in milliseconds
     * because updateMP3TimeBar sets the bar's max to the track duration. Returning false lets the
     * SeekBar handle the touch and move its thumb as usual.
     */
    OnTouchListener listenerTourchSeekBarProg = new View.OnTouchListener() {

        public boolean onTouch(View v, MotionEvent event) {
            if (PlayerService.mediaPlayer != null
                    && PlayerService.mediaPlayer.isPlaying()) {
                SeekBar sb = (SeekBar) v;
                PlayerService.mediaPlayer.seekTo(sb.getProgress());
            }
            return false;
        }
    };
    /**
     * Replay and autoplay-next exclude each other: checking one unchecks the other, which fires
     * that box's listener and stores false for it.
     */
    OnCheckedChangeListener listenerCheckBoxReplay = new OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            if (isChecked) {
                checkBoxViewAutolayNext.setChecked(false);
                AppConstant.putPref(REPLAY_CHECKBOX, true, getApplicationContext());
            } else {
                AppConstant.putPref(REPLAY_CHECKBOX, false, getApplicationContext());
            }
        }
    };
    OnCheckedChangeListener listenerCheckBoxAutoplayNext = new OnCheckedChangeListener() {
        public void onCheckedChanged(CompoundButton buttonView,
                                     boolean isChecked) {
            if (isChecked) {
                checkBoxReplay.setChecked(false);
                AppConstant.putPref(AUTOPLAYNEXT_CHECKBOX, true,
                        getApplicationContext());
            } else {
                AppConstant.putPref(AUTOPLAYNEXT_CHECKBOX, false,
                        getApplicationContext());
            }
        }
    };
    /**
     * Every callback is empty; the interstitial is only shown on demand by showFullPageAds.
     */
    private InterstitialAdListener facebookListenerInterstitial = new InterstitialAdListener() {

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onAdLoaded(Ad ad) {
        }

        @Override
        public void onError(Ad ad, AdError error) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player);

        // Ads are set up first so the areAdsRemoved flag is read before any list click can call
        // showFullPageAds.
        initAdsConfig();

        // Fills the song lists and sets the current song before the adapter below is built on
        // mediaTitle.
        mainList();

        imageButtonStartPause = findViewById(R.id.imageButtonStartPause);
        imageButtonNext = findViewById(R.id.imageButtonNext);
        imageButtonPrevious = findViewById(R.id.imageButtonPrevious);
        seekBar_progess = findViewById(R.id.seekBar1_music);
        startChronometer = findViewById(R.id.chronometer1_start);
        finishChronometer = findViewById(R.id.chronometer2_finish);

        seekBar_progess.setOnTouchListener(listenerTourchSeekBarProg);

        checkBoxReplay = findViewById(R.id.checkBoxReplay);
        checkBoxReplay.setOnCheckedChangeListener(listenerCheckBoxReplay);
        checkBoxViewAutolayNext = findViewById(R.id.checkBoxAutoplayNext);
        checkBoxViewAutolayNext
                .setOnCheckedChangeListener(listenerCheckBoxAutoplayNext);

        // The checkbox listeners are already attached, so these setChecked calls also write
        // preferences and uncheck the other box. If both flags are stored, autoplay-next ends up
        // checked and replay cleared.
        try {

            if (getPref(REPLAY_CHECKBOX, getApplicationContext()))
                checkBoxReplay.setChecked(true);

            if (getPref(AUTOPLAYNEXT_CHECKBOX, getApplicationContext())) {
                checkBoxReplay.setChecked(false);
                putPref(REPLAY_CHECKBOX, false, getApplicationContext());
                checkBoxViewAutolayNext.setChecked(true);
                putPref(AUTOPLAYNEXT_CHECKBOX, true, getApplicationContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        imageButtonStartPause.setOnClickListener(listenerStartPause);
        imageButtonPrevious.setOnClickListener(listenerPrevious);
        imageButtonNext.setOnClickListener(listenerNext);
        listViewMain = findViewById(R.id.listViewMain);
        adapter = new MainAdapter(this, AppConstant.mediaTitle);
        listViewMain.setAdapter(adapter);
        listViewMain.setOnItemClickListener(listenerListView);

        // Writes the same exclusive state again so the stored flags match when autoplay-next is
        // set.
        if (getPref(AUTOPLAYNEXT_CHECKBOX, getApplicationContext())) {
            putPref(REPLAY_CHECKBOX, false, getApplicationContext());
            putPref(AUTOPLAYNEXT_CHECKBOX, true, getApplicationContext());
        }

        initAudioManager();

        // The last played title is saved under the package name as its key by playNewFile.
        String lastListenedTitle = getPrefText(getPackageName(),
                getApplicationContext());

        // A toast shows the last played title unless it equals the literal checked here, case
        // ignored. The scroll runs in post so it happens after the list has its layout.
        if (lastListenedTitle != null && !lastListenedTitle.equalsIgnoreCase("yeni")) {
            // indexOf gives -1 for an unknown title, so index falls back to 0; a known title at 3
            // scrolls to position 4.
            int index = AppConstant.mediaTitle.indexOf(lastListenedTitle) + 1;
            listViewMain.post(new Runnable() {
                @Override
                public void run() {
                    listViewMain.smoothScrollToPosition(index);
                }
            });
            Toast.makeText(getApplicationContext(),
                    getString(R.string.last_listened) + " " + lastListenedTitle,
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the time bar each time the screen becomes visible, for example when returning
        // while a song plays.
        updateMP3TimeBar();
    }

    @Override
    protected void onResume() {
        super.onResume();

            // Brings the button icon in line with the player, which may have changed while the
            // screen was hidden; when nothing plays the notification is cancelled.
            if (PlayerService.mediaPlayer != null && PlayerService.mediaPlayer.isPlaying())
                imageButtonStartPause.setImageResource(R.mipmap.pause);
            else {
                imageButtonStartPause.setImageResource(R.mipmap.play);
                close_notification();
            }
            setTitle(play_title);

    }

    /**
     * Only PlayerService.startPlayer reports success. The title and file name are saved even on
     * failure, and they must be stored before setHighlite, which reads the saved file name to pick
     * the row.
     */
    private void playNewFile() {
        if (PlayerService.startPlayer(getApplicationContext(), play_url)) {
            imageButtonStartPause.setImageResource(R.mipmap.pause);
            PlayerService.playerNotification(getApplicationContext());
            PlayerService.mediaPlayer.setOnCompletionListener(listenerMP3Complete);
            updateMP3TimeBar();
        } else {
            imageButtonStartPause.setImageResource(R.mipmap.play);
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.fileNotFound),
                    Toast.LENGTH_LONG).show();
        }
        setTitle(play_title);
        putPrefText(getPackageName(), play_title, getApplicationContext());
        putPrefText("lastListenedMediaName", play_url, getApplicationContext());
        setHighlite();
    }

    /**
     * Highlights the row of the last saved file name, or row 0 when that name is not in the list.
     * requestFocusFromTouch lets the selection show while the device is in touch mode.
     */
    private void setHighlite() {

        int pos = getPosition();
        listViewMain.requestFocusFromTouch();
        listViewMain.setSelection(pos);
        listViewMain.setSelector(R.drawable.selector_list);
        listViewMain.requestFocus();
    }

    /**
     * Stops playback and resets the button, notification and time labels together, so all callers
     * leave the screen in the same stopped state.
     */
    private void stopMediaPlayer() {
        PlayerService.stopPlayer(getApplicationContext());
        imageButtonStartPause.setImageResource(R.mipmap.play);
        close_notification();
        updateMP3TimeBar();
    }

    private void close_notification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Cancels the notification with the id held in not_id.
        notificationManager.cancel(not_id);
    }


    /**
     * The seek bar max is the duration in milliseconds, so progress values map straight to player
     * positions. Example: a 215000 ms track gives max 215000, and at 60000 ms the thumb sits near
     * 28 percent. With no player, the bar and both labels show zero.
     */
    public static void updateMP3TimeBar() {
        if (PlayerService.mediaPlayer != null) {

            int totalTime = PlayerService.mediaPlayer.getDuration();
            seekBar_progess.setMax(totalTime);
            finishChronometer.setText(PlayerService.getTimeString(totalTime));
            starPlayerProgessUpdater();

        } else {

            seekBar_progess.setProgress(0);
            finishChronometer.setText(PlayerService.getTimeString(0));
            startChronometer.setText(PlayerService.getTimeString(0));
        }
    }

    /**
     * Updates progress and elapsed time, then posts itself again after 1000 ms while the player
     * keeps playing. Once playback pauses or stops, the next run fails the first check and the
     * loop ends.
     */
    private static void starPlayerProgessUpdater() {
        if (PlayerService.mediaPlayer != null && PlayerService.mediaPlayer.isPlaying()) {

            int currentPosition = PlayerService.mediaPlayer.getCurrentPosition();
            seekBar_progess.setProgress(currentPosition);

            startChronometer.setText(PlayerService.getTimeString(currentPosition));

            if (PlayerService.mediaPlayer.isPlaying()) {

                Runnable updater = new Runnable() {

                    public void run() {
                        starPlayerProgessUpdater();
                    }
                };

                handler.postDelayed(updater, 1000);

            } else {
                PlayerService.mediaPlayer.pause();

                seekBar_progess.setProgress(0);

                startChronometer.setText(PlayerService.getTimeString(0));

                finishChronometer.setText(PlayerService.getTimeString(0));
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Only the settings item is handled here; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.settings:
                setting();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setting() {
        Intent intent = new Intent(PlayerActivity.this, AppSetting.class);
        startActivity(intent);
    }

    /**
     * The stored "areAdsRemoved" flag is copied into the shared areAdsRemoved field that
     * showFullPageAds checks later. When ads are on, a 50 dp banner is added to the player layout
     * and an interstitial is preloaded so it can be shown after a list click.
     */
    private void initAdsConfig() {
        areAdsRemoved = getPref("areAdsRemoved", getApplicationContext());

        if (!areAdsRemoved) {

            AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");

            facebookBannerAd = new AdView(this,
                    getString(R.string.facebookBanner), AdSize.BANNER_HEIGHT_50);
            ((LinearLayout) this.findViewById(R.id.linearLayoutPlayerAdView))
                    .addView(facebookBannerAd);
            facebookBannerAd.loadAd();

            facebookInterstitialAd = new InterstitialAd(this,
                    getString(R.string.facebookFullPage));

            facebookInterstitialAd.setAdListener(facebookListenerInterstitial);

            facebookInterstitialAd.loadAd();
        }
    }

    /**
     * Shows the interstitial only once it has loaded and is not invalidated; otherwise it does
     * nothing, so a song click never waits for an ad.
     */
    private void showFullPageAds() {
        if (!areAdsRemoved) {
            if (facebookInterstitialAd != null
                    && facebookInterstitialAd.isAdLoaded()) {
                if (facebookInterstitialAd.isAdInvalidated())
                    return;
                else
                    facebookInterstitialAd.show();
            }
        }
    }


    /**
     * Audio focus loss codes, permanent, transient and duck, are negative and gain is positive, so
     * any loss stops playback rather than pausing or lowering volume.
     */
    public void onAudioFocusChange(int focusChanged) {
        if (focusChanged <= 0)
            stopMediaPlayer();
    }

    /**
     * Focus is requested once per onCreate for the music stream and is given up in onDestroy.
     */
    private void initAudioManager() {
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the focus taken in initAudioManager and frees any ad views created by
        // initAdsConfig.
        audioManager.abandonAudioFocus(this);
        if (facebookBannerAd != null) {
            facebookBannerAd.destroy();
        }
        if (facebookInterstitialAd != null)
            facebookInterstitialAd.destroy();
    }

    /**
     * Called at the end of mainList; it stops any running player and makes the last played entry,
     * or entry 0, the current song, so the start button plays it.
     */
    private void mediaPosition() {
        PlayerService.stopPlayer(getApplicationContext());
        int x = getPosition();
        AppConstant.play_title = AppConstant.mediaTitle.get(x);
        AppConstant.play_url = AppConstant.mediaName.get(x);
    }

    /**
     * Looks up the saved file name in mediaName. An unknown or missing name, as on a first launch,
     * gives -1, which is clamped to 0.
     */
    private int getPosition() {
        String lastListenedMediaName = getPrefText("lastListenedMediaName", getApplicationContext());
        int idx = AppConstant.mediaName.indexOf(lastListenedMediaName);
        if (idx < 0)
            idx = 0;
        return idx;
    }

    //region List Of Songs
    private void mainList() {
        // Both lists are cleared first so a recreated activity does not append a second copy.
        // Titles and file names are added in pairs, so index i in mediaTitle always names the file
        // at i in mediaName; every lookup above relies on this.
        AppConstant.mediaName.clear();
        AppConstant.mediaTitle.clear();

        AppConstant.mediaName.add("shape_of_you.mp3");
        AppConstant.mediaTitle.add(getString(R.string.shape_of_you));

        AppConstant.mediaName.add("thinking_out_loud.mp3");
        AppConstant.mediaTitle.add(getString(R.string.thinking_out_loud));

        AppConstant.mediaName.add("perfect.mp3");
        AppConstant.mediaTitle.add(getString(R.string.perfect));

        AppConstant.mediaName.add("photograph.mp3");
        AppConstant.mediaTitle.add(getString(R.string.photograph));

        AppConstant.mediaName.add("south_of_the_borde.mp3");
        AppConstant.mediaTitle.add(getString(R.string.south_of_the_borde));

        AppConstant.mediaName.add("give_me_love.mp3");
        AppConstant.mediaTitle.add(getString(R.string.give_me_love));

        AppConstant.mediaName.add("galway_girl.mp3");
        AppConstant.mediaTitle.add(getString(R.string.galway_girl));

        AppConstant.mediaName.add("castle_on_the_hill.mp3");
        AppConstant.mediaTitle.add(getString(R.string.castle_on_the_hill));

        AppConstant.mediaName.add("the_a_team.mp3");
        AppConstant.mediaTitle.add(getString(R.string.the_a_team));

        AppConstant.mediaName.add("happier.mp3");
        AppConstant.mediaTitle.add(getString(R.string.happier));

        AppConstant.mediaName.add("lego_house.mp3");
        AppConstant.mediaTitle.add(getString(R.string.lego_house));

        AppConstant.mediaName.add("sing.mp3");
        AppConstant.mediaTitle.add(getString(R.string.sing));

        AppConstant.mediaName.add("dive.mp3");
        AppConstant.mediaTitle.add(getString(R.string.dive));

        AppConstant.mediaName.add("dont.mp3");
        AppConstant.mediaTitle.add(getString(R.string.dont));

        AppConstant.mediaName.add("beautiful_people.mp3");
        AppConstant.mediaTitle.add(getString(R.string.beautiful_people));

        AppConstant.mediaName.add("one.mp3");
        AppConstant.mediaTitle.add(getString(R.string.one));

        AppConstant.mediaName.add("all_of_the_stars.mp3");
        AppConstant.mediaTitle.add(getString(R.string.all_of_the_stars));

        AppConstant.mediaName.add("supermarket_flowers.mp3");
        AppConstant.mediaTitle.add(getString(R.string.supermarket_flowers));

        AppConstant.mediaName.add("small_bump.mp3");
        AppConstant.mediaTitle.add(getString(R.string.small_bump));

        AppConstant.mediaName.add("what_do_i_know.mp3");
        AppConstant.mediaTitle.add(getString(R.string.what_do_i_know));

        AppConstant.mediaName.add("wow_would_you_feel.mp3");
        AppConstant.mediaTitle.add(getString(R.string.wow_would_you_feel));

        AppConstant.mediaName.add("nancy_mulligan.mp3");
        AppConstant.mediaTitle.add(getString(R.string.nancy_mulligan));

        AppConstant.mediaName.add("afire_love.mp3");
        AppConstant.mediaTitle.add(getString(R.string.afire_love));

        AppConstant.mediaName.add("new_man.mp3");
        AppConstant.mediaTitle.add(getString(R.string.new_man));

        AppConstant.mediaName.add("save_myself.mp3");
        AppConstant.mediaTitle.add(getString(R.string.save_myself));

        AppConstant.mediaName.add("bibia_be_ye_ye.mp3");
        AppConstant.mediaTitle.add(getString(R.string.bibia_be_ye_ye));

        AppConstant.mediaName.add("hearts_dont_break.mp3");
        AppConstant.mediaTitle.add(getString(R.string.hearts_dont_break));

        AppConstant.mediaName.add("eraser.mp3");
        AppConstant.mediaTitle.add(getString(R.string.eraser));

        AppConstant.mediaName.add("barcelona.mp3");
        AppConstant.mediaTitle.add(getString(R.string.barcelona));

        AppConstant.mediaName.add("you_need_me.mp3");
        AppConstant.mediaTitle.add(getString(R.string.you_need_me));

        AppConstant.mediaName.add("bloodstream.mp3");
        AppConstant.mediaTitle.add(getString(R.string.bloodstream));

        AppConstant.mediaName.add("cross_me.mp3");
        AppConstant.mediaTitle.add(getString(R.string.cross_me));

        AppConstant.mediaName.add("antisocial.mp3");
        AppConstant.mediaTitle.add(getString(R.string.antisocial));

        AppConstant.mediaName.add("im_a_mess.mp3");
        AppConstant.mediaTitle.add(getString(R.string.im_a_mess));

        AppConstant.mediaName.add("take_me_back_to_london.mp3");
        AppConstant.mediaTitle.add(getString(R.string.take_me_back_to_london));

        AppConstant.mediaName.add("nothing_on_you.mp3");
        AppConstant.mediaTitle.add(getString(R.string.nothing_on_you));

        AppConstant.mediaName.add("remember_the_name.mp3");
        AppConstant.mediaTitle.add(getString(R.string.remember_the_name));

        AppConstant.mediaName.add("wayfaring_stranger.mp3");
        AppConstant.mediaTitle.add(getString(R.string.wayfaring_stranger));

        AppConstant.mediaName.add("the_man.mp3");
        AppConstant.mediaTitle.add(getString(R.string.the_man));

        AppConstant.mediaName.add("best_part_of_me.mp3");
        AppConstant.mediaTitle.add(getString(R.string.best_part_of_me));

        AppConstant.mediaName.add("blow.mp3");
        AppConstant.mediaTitle.add(getString(R.string.blow));

        AppConstant.mediaName.add("lay_it_all_on_me.mp3");
        AppConstant.mediaTitle.add(getString(R.string.lay_it_all_on_me));

        AppConstant.mediaName.add("touch_and_go.mp3");
        AppConstant.mediaTitle.add(getString(R.string.touch_and_go));

        AppConstant.mediaName.add("way_to_break_my_heart.mp3");
        AppConstant.mediaTitle.add(getString(R.string.way_to_break_my_heart));

        AppConstant.mediaName.add("put_it_all_on_me.mp3");
        AppConstant.mediaTitle.add(getString(R.string.put_it_all_on_me));

        AppConstant.mediaName.add("wake_me_up.mp3");
        AppConstant.mediaTitle.add(getString(R.string.wake_me_up));

        AppConstant.mediaName.add("hundred_nights.mp3");
        AppConstant.mediaTitle.add(getString(R.string.hundred_nights));

        AppConstant.mediaName.add("i_dont_want_your_money.mp3");
        AppConstant.mediaTitle.add(getString(R.string.i_dont_want_your_money));

        AppConstant.mediaName.add("feels.mp3");
        AppConstant.mediaTitle.add(getString(R.string.feels));

        // Runs after the lists are filled, because mediaPosition indexes into them.
        mediaPosition();
        verifyStoragePermissions(this);
    }
    //endregion
}
