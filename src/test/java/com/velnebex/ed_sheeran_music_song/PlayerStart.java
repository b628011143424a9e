/*
 * Runs PlayerActivity once with native graphics, so drawing gives real pixels, then idles the main
 * looper so that posted work has finished before the decor view is drawn into a bitmap of its own
 * size. The rows are printed numbered from 1, so row 0 prints as "1. Shape Of You". With no
 * assertions, the run fails only when a step throws.
 */
package com.velnebex.ed_sheeran_music_song;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * The start, not a test: Robolectric, as the host, starts PlayerActivity as the launcher does,
 * saves the screen to target/player.png and prints the window title and the list's rows.
 * Run it with: mvn -B -q test -Dtest=PlayerStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerStart {

    @Test
    public void start() throws Exception {
        // The host's part: the stand-in for the device's decoder says how long each file plays.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200_000, 0));
        // This launch intent is what the activity gets from getIntent.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper();

        View screen = activity.getWindow().getDecorView();
        // The size comes from the layout that setup() ran; createBitmap throws if either side is
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // there, as it does in a Maven build.
        try (FileOutputStream out = new FileOutputStream("target/player.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Title: " + activity.getTitle());
        ListView list = activity.findViewById(R.id.listViewMain);
        for (int i = 0; i < list.getCount(); i++)
            System.out.println((i + 1) + ". " + list.getItemAtPosition(i));
        System.out.println("Screen saved to target/player.png");
    }
}
