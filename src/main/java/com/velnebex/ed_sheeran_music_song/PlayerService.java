/*
 * Keeps at most one MediaPlayer, in the static mediaPlayer field. startPlayer always stops and
 * releases the current player before preparing a new one from an asset, and stopPlayer sets the
 * field back to null, so callers test it against null to know whether anything is loaded.
 * playerNotification posts an ongoing notification titled with AppConstant.play_title that reopens
 * PlayerActivity, so play_title must be set before it is called.
 */
package com.velnebex.ed_sheeran_music_song;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.util.Locale;

/**
 * Plays the bundled songs in the one shared mediaPlayer and posts the playback notification.
 */
public class PlayerService {

    private static final String CHANNEL_ID = "player";
    public static MediaPlayer mediaPlayer;

    /**
     * Stops any player, then plays the named file from the app's assets in a new one. Returns
     * false, leaving no player, when the file can't be opened or played.
     */
    public static boolean startPlayer(Context context, String name) {
        // Stopping first means a failed start still leaves nothing playing and no earlier player
        // left unreleased.
        stopPlayer(context);
        MediaPlayer player = new MediaPlayer();
        // openFd works only for assets stored uncompressed; a compressed or absent file throws
        // here and ends in the false branch.
        try (AssetFileDescriptor afd = context.getAssets().openFd(name)) {
            // MediaPlayer keeps its own duplicate of the descriptor, so closing the descriptor
            // when the try block ends does not stop playback.
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // prepare() is synchronous and blocks the calling thread until the player is ready.
            player.prepare();
            player.start();
        } catch (Exception e) {
            player.release();
            return false;
        }
        // The field is assigned only after start() succeeds, so it never holds a half-set-up
        // player.
        mediaPlayer = player;
        return true;
    }

    public static void stopPlayer(Context context) {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static void playerNotification(Context context) {
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // Creating a channel with an ID that already exists keeps that channel, so calling this on
        // every post is harmless; low importance means no sound.
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions.
        PendingIntent intent = PendingIntent.getActivity(context, 0,
                new Intent(context, PlayerActivity.class), PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.play)
                .setContentTitle(AppConstant.play_title)
                .setContentIntent(intent)
                .setOngoing(true)
                .build();
        // Posting under the fixed not_id replaces the earlier notification instead of adding
        // another; setOngoing keeps the user from swiping it away.
        notificationManager.notify(AppConstant.not_id, notification);
    }

    /** Milliseconds as the minutes:seconds text of the chronometers, e.g. 185000 gives 03:05. */
    public static String getTimeString(int millis) {
        // Minutes never roll over into hours: 3725000 ms gives 62:05 (3725000 / 60000 = 62, 3725 %
        // 60 = 5). Locale.US keeps the digits ASCII whatever the device locale.
        return String.format(Locale.US, "%02d:%02d", millis / 60000, millis / 1000 % 60);
    }
}
