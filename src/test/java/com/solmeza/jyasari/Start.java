/*
 * Unlike Player.start, it keeps the existing process globals and descriptor naming and sets only a
 * fixed 200_000 ms track length and real animations before building the activity.
 */
package com.solmeza.jyasari;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowView;

/**
 * Starts the app under Robolectric, its host here: `mvn -B -q test -Dtest=Start`. It gives
 * Robolectric's MediaPlayer the length of each track, runs the clock three seconds, prints the
 * app's log and writes the screen to target/screen.png. The plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ShadowView.setUseRealViewAnimations(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200_000, 0));
        menu activity = Robolectric.buildActivity(menu.class).setup().get();
        // Three seconds of looper time let the startup timers and animations run before the
        // screenshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Prints only the entries under the B4A tag, the tag that BA.LogInfo writes.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
            System.out.println(item.msg);
        // Draws the whole decor view, at the size setup laid it out with, into an ARGB_8888
        // bitmap.
        View screen = activity.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // The quality value 100 has no effect on PNG, which is lossless; the path is relative
            // to the working directory.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The screen is in target/screen.png");
    }
}
