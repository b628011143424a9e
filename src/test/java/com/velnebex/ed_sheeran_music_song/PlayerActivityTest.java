/*
 * Drives PlayerActivity under Robolectric. Each test builds a resumed activity with start(), acts
 * on its list, buttons, check boxes, menu or audio-focus listener, and then checks the static
 * state (PlayerService.mediaPlayer, play_url, mediaName), the stored preferences, the notification
 * under not_id, toasts and view text. The shadow player gives every file DURATION milliseconds, so
 * moving the main looper's clock past that plays a track to its end. Calling start() again within
 * one test builds a new activity that reads the preferences the earlier one wrote, which is how
 * restoring is checked.
 */
package com.velnebex.ed_sheeran_music_song;

import static com.velnebex.ed_sheeran_music_song.AppConstant.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    /**
     * 200000 ms shows as 03:20 through getTimeString.
     */
    private static final int DURATION = 200_000;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The host's part: the stand-in for the device's decoder says how long each file plays.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
    }

    private PlayerActivity start() {
        // setup() takes the activity through create, start, resume and making it visible.
        return Robolectric.buildActivity(PlayerActivity.class).setup().get();
    }

    private void tapRow(Activity activity, int position) {
        ListView list = activity.findViewById(R.id.listViewMain);
        // Calls the list's item-click listener directly, as a tap would, with no row view and the
        // position used as the id.
        list.performItemClick(null, position, position);
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private int buttonImage(Activity activity) {
        ImageButton button = activity.findViewById(R.id.imageButtonStartPause);
        // The shadow records which resource the drawable came from, so the result can be compared
        // with R.mipmap.play or R.mipmap.pause.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    private Notification notification() {
        // Null once the notification has been cancelled, which is how the tests see that playback
        // has stopped.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(not_id);
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private CheckBox box(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private void finishTrack() {
        // Advancing the clock one second past DURATION lets the player reach its end and runs the
        // completion work posted to the main looper.
        ShadowLooper.idleMainLooper(DURATION + 1000, TimeUnit.MILLISECONDS);
    }

    @Test
    public void openRestoresTheLastTrackAndAsksForPermissionAndFocus() {
        putPrefText("lastListenedMediaName", "perfect.mp3", app);
        // The last title is stored under the package name itself, which is also the name of the
        // preferences file.
        putPrefText(app.getPackageName(), "Perfect", app);

        PlayerActivity activity = start();

        ListView list = activity.findViewById(R.id.listViewMain);
        // 49 rows in all, the first being Shape Of You.
        assertEquals(49, list.getAdapter().getCount());
        assertEquals("Shape Of You", list.getItemAtPosition(0).toString());
        assertEquals("Perfect", activity.getTitle().toString());
        assertEquals("Last listened: Perfect", ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertSame(activity, shadowOf(app.getSystemService(AudioManager.class))
                .getLastAudioFocusRequest().listener);
    }

    @Test
    public void openWithNothingStoredTakesTheFirstTrackAndShowsNoToast() {
        PlayerActivity activity = start();

        assertEquals("Shape Of You", activity.getTitle().toString());
        // With nothing stored the first row is taken and no toast appears.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingARowPlaysItAndTappingItAgainStops() {
        PlayerActivity activity = start();

        // Row 2 is perfect.mp3, titled Perfect.
        tapRow(activity, 2);

        assertTrue(PlayerService.mediaPlayer.isPlaying());
        assertEquals("perfect.mp3", play_url);
        assertEquals(R.mipmap.pause, buttonImage(activity));
        assertEquals("Perfect", notification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Perfect", activity.getTitle().toString());
        assertEquals("perfect.mp3", getPrefText("lastListenedMediaName", app));
        assertEquals("Perfect", getPrefText(app.getPackageName(), app));
        assertEquals(2, ((ListView) activity.findViewById(R.id.listViewMain)).getSelectedItemPosition());

        // Tapping the row that is already playing stops it instead of restarting it: the player is
        // released, the notification cancelled and the end time reset to 00:00.
        tapRow(activity, 2);

        assertNull(PlayerService.mediaPlayer);
        assertEquals(R.mipmap.play, buttonImage(activity));
        assertNull(notification());
        assertEquals("00:00", text(activity, R.id.chronometer2_finish));
    }

    @Test
    public void aFileMissingFromTheAssetsShowsFileNotFound() {
        PlayerActivity activity = start();
        // Set after start(), so tapping row 3 asks for an asset that does not exist; openFd fails
        // and startPlayer returns false.
        mediaName.set(3, "missing.mp3");

        tapRow(activity, 3);

        assertNull(PlayerService.mediaPlayer);
        assertEquals("File not found", ShadowToast.getTextOfLatestToast());
        assertEquals(R.mipmap.play, buttonImage(activity));
    }

    @Test
    public void startPausePlaysPausesAndResumes() {
        PlayerActivity activity = start();

        // The first press plays the track already selected at start, here the first row.
        click(activity, R.id.imageButtonStartPause);
        assertTrue(PlayerService.mediaPlayer.isPlaying());
        assertEquals("shape_of_you.mp3", play_url);

        // Pausing keeps the player (non-null, not playing) but cancels the notification; resuming
        // posts it again.
        click(activity, R.id.imageButtonStartPause);
        assertFalse(PlayerService.mediaPlayer.isPlaying());
        assertEquals(R.mipmap.play, buttonImage(activity));
        assertNull(notification());

        click(activity, R.id.imageButtonStartPause);
        assertTrue(PlayerService.mediaPlayer.isPlaying());
        assertEquals(R.mipmap.pause, buttonImage(activity));
        assertNotNull(notification());
    }

    @Test
    public void nextAndPreviousWrapAtBothEnds() {
        // feels.mp3 is the last row, index 48: Next wraps to 48 + 1 = 49, which becomes row 0,
        // shape_of_you.mp3; Previous from 0 goes back to 48, and Previous again to row 47,
        // i_dont_want_your_money.mp3.
        putPrefText("lastListenedMediaName", "feels.mp3", app);
        PlayerActivity activity = start();

        click(activity, R.id.imageButtonNext);
        assertEquals("shape_of_you.mp3", play_url);
        assertTrue(PlayerService.mediaPlayer.isPlaying());

        click(activity, R.id.imageButtonPrevious);
        assertEquals("feels.mp3", play_url);

        click(activity, R.id.imageButtonPrevious);
        assertEquals("i_dont_want_your_money.mp3", play_url);
        assertEquals("I Dont Want Your Money", activity.getTitle().toString());
    }

    @Test
    public void seekBarAndTimesFollowThePlayer() {
        PlayerActivity activity = start();
        SeekBar bar = activity.findViewById(R.id.seekBar1_music);

        tapRow(activity, 0);
        // The bar's maximum is the duration in milliseconds.
        assertEquals(DURATION, bar.getMax());
        assertEquals("03:20", text(activity, R.id.chronometer2_finish));

        // 5500 ms shows as 00:05; the 1000 ms tolerance allows the bar to trail the player by up
        // to a second.
        ShadowLooper.idleMainLooper(5500, TimeUnit.MILLISECONDS);
        assertEquals("00:05", text(activity, R.id.chronometer1_start));
        assertEquals(PlayerService.mediaPlayer.getCurrentPosition(), bar.getProgress(), 1000);

        bar.setProgress(100_000);
        // The touch makes the activity move the player to the bar's progress, and idling the
        // looper lets that seek run.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(100_000, PlayerService.mediaPlayer.getCurrentPosition());
    }

    @Test
    public void replayAndAutoplayNextExcludeEachOtherAndAreRestored() {
        PlayerActivity activity = start();
        CheckBox replay = box(activity, R.id.checkBoxReplay);
        CheckBox autoplayNext = box(activity, R.id.checkBoxAutoplayNext);

        replay.setChecked(true);
        assertTrue(getPref(REPLAY_CHECKBOX, app));

        autoplayNext.setChecked(true);
        // Checking autoplay-next unchecks replay and stores false for it.
        assertFalse(replay.isChecked());
        assertFalse(getPref(REPLAY_CHECKBOX, app));
        assertTrue(getPref(AUTOPLAYNEXT_CHECKBOX, app));

        PlayerActivity again = start();
        assertTrue(box(again, R.id.checkBoxAutoplayNext).isChecked());
        assertFalse(box(again, R.id.checkBoxReplay).isChecked());
    }

    @Test
    public void autoplayNextWinsWhenBothAreStored() {
        putPref(REPLAY_CHECKBOX, true, app);
        putPref(AUTOPLAYNEXT_CHECKBOX, true, app);

        PlayerActivity activity = start();

        // When both are stored true, a new start keeps autoplay-next and writes replay back as
        // false.
        assertTrue(box(activity, R.id.checkBoxAutoplayNext).isChecked());
        assertFalse(box(activity, R.id.checkBoxReplay).isChecked());
        assertFalse(getPref(REPLAY_CHECKBOX, app));
    }

    @Test
    public void replayPlaysTheEndedTrackAgain() {
        putPref(REPLAY_CHECKBOX, true, app);
        PlayerActivity activity = start();
        // Row 5 is give_me_love.mp3.
        tapRow(activity, 5);

        finishTrack();

        assertEquals("give_me_love.mp3", play_url);
        assertTrue(PlayerService.mediaPlayer.isPlaying());
    }

    @Test
    public void autoplayNextPlaysTheNextTrackAndWrapsToTheFirst() {
        putPref(AUTOPLAYNEXT_CHECKBOX, true, app);
        PlayerActivity activity = start();
        tapRow(activity, 5);

        finishTrack();
        // Row 6 follows row 5.
        assertEquals("galway_girl.mp3", play_url);
        assertTrue(PlayerService.mediaPlayer.isPlaying());

        // Row 48 is the last, so the next track wraps to row 0.
        tapRow(activity, 48);
        finishTrack();
        assertEquals("shape_of_you.mp3", play_url);
    }

    @Test
    public void withNeitherChoiceATrackOfTheListPlays() {
        PlayerActivity activity = start();
        tapRow(activity, 5);

        finishTrack();

        // Only that some listed track plays is checked, not which one.
        assertTrue(mediaName.contains(play_url));
        assertTrue(PlayerService.mediaPlayer.isPlaying());
    }

    @Test
    public void losingAudioFocusStopsPlayback() {
        PlayerActivity activity = start();
        tapRow(activity, 0);

        // A transient loss is handled like a full stop: the player is released, not paused.
        shadowOf(app.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener
                .onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);

        assertNull(PlayerService.mediaPlayer);
        assertEquals(R.mipmap.play, buttonImage(activity));
        assertNull(notification());
    }

    @Test
    public void settingsOpensAppSettingWhoseChoiceTheNextStartShows() {
        PlayerActivity activity = start();

        shadowOf(activity).clickMenuItem(R.id.settings);
        // Robolectric records the started activity instead of running it, so the test builds
        // AppSetting itself from that intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppSetting.class.getName(), intent.getComponent().getClassName());

        AppSetting setting = Robolectric.buildActivity(AppSetting.class, intent).setup().get();
        box(setting, R.id.checkBoxReplay).setChecked(true);
        box(setting, R.id.checkBoxAutoplayNext).setChecked(true);
        assertFalse(box(setting, R.id.checkBoxReplay).isChecked());

        PlayerActivity again = start();
        assertTrue(box(again, R.id.checkBoxAutoplayNext).isChecked());
        assertFalse(box(again, R.id.checkBoxReplay).isChecked());
    }

    @Test
    public void bannerShowsUnlessAdsAreRemoved() {
        LinearLayout adView = start().findViewById(R.id.linearLayoutPlayerAdView);
        // The ad holder's first child is the AdView.
        assertTrue(adView.getChildAt(0) instanceof AdView);

        // The stored preference is what decides, not the areAdsRemoved field; the next start adds
        // no child.
        putPref("areAdsRemoved", true, app);
        adView = start().findViewById(R.id.linearLayoutPlayerAdView);
        assertEquals(0, adView.getChildCount());
    }
}
