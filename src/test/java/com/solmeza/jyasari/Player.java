/*
 * Test helper that starts the player activity from a clean state and drives it as a user would:
 * touches, clicks, bar drags and clock advances on the main looper, plus checks of the playing
 * track, the SoundPool clicks and asset backgrounds. start has to run before the rest. It resets
 * the process globals and sets up Robolectric's MediaPlayer so that each source lasts LENGTH ms
 * and asset descriptors compare by file name and offset.
 */
package com.solmeza.jyasari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Starts the player the way a user does, with the host's part: each track's length for Robolectric's MediaPlayer. */
class Player {
    /**
     * Every track's length in ms (200 s); the progress figures in the tests are worked out from
     * it.
     */
    static final int LENGTH = 200_000;

    static ActivityController<menu> start() throws Exception {
        // Each test is a new process: what the last one left in the process goes.
        menu.processBA = null;
        menu._process_globals();
        mlp._process_globals();
        // Every source reports LENGTH ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
        // Descriptor sources get their names from fileName, so the same asset opened twice gives
        // equal DataSources, which playing relies on.
        DataSource.setFileDescriptorTransform(Player::fileName);
        // Real view animations, so getAnimation returns what the app set.
        ShadowView.setUseRealViewAnimations(true);
        ActivityController<menu> app = Robolectric.buildActivity(menu.class).setup();
        // Ten ms lets work posted during startup run before the test looks.
        run(10);
        return app;
    }

    static void run(long millis) {
        // idleFor moves the looper clock forward and runs everything that falls due, timers
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void touch(View v, int... actions) {
        for (int action : actions)
            v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
        // Lets the handlers posted by the touch run before the caller checks.
        run(10);
    }

    /** A tap: a click happens only where the view takes one. */
    static void click(View v) {
        touch(v, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
    }

    /** What a user's drag of the bar to that value does. */
    static void drag(SeekBar bar, int value) {
        // setProgressInternal(value, fromUser true, animate false) reports the change as coming
        // from the user, so the bar's listener sees fromUser true, as with a real drag.
        ReflectionHelpers.callInstanceMethod(ProgressBar.class, bar, "setProgressInternal", ClassParameter.from(int.class, value),
                ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
        run(10);
    }

    /** Robolectric names a track played from a file descriptor after the file and the offset in it. */
    private static String fileName(FileDescriptor fd, long offset) {
        try {
            // Reads the private fd number and resolves /proc/self/fd/N to the open file, which
            // needs a /proc file system as on Linux. A descriptor on file F at offset 512 gives
            // "F@512".
            Field f = FileDescriptor.class.getDeclaredField("fd");
            f.setAccessible(true);
            return Files.readSymbolicLink(Paths.get("/proc/self/fd/" + f.getInt(fd))).getFileName() + "@" + offset;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static DataSource asset(String name) throws IOException {
        // The descriptor is closed once the DataSource is built, since the DataSource keeps only
        // the name from fileName.
        try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets().openFd(name)) {
            return DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        }
    }

    /** That track plays, with its title. */
    static void playing(menu m, int track) throws Exception {
        assertTrue(mlp._mp.IsPlaying());
        assertEquals(track, menu._num);
        // The expected source is the asset "<track>.mp3" opened the same way, so it matches only
        // when that file at that offset is playing.
        assertEquals(asset(track + ".mp3"), shadowOf(mlp._mp.getObject()).getDataSource());
        assertEquals("Track " + track, m._lblt.getObject().getText().toString());
    }

    /** The ids of the sounds played from the SoundPool. */
    static List<Integer> sounds() {
        // playedSounds is a private field of the shadow, so it is read by reflection.
        List<ShadowSoundPool.Playback> played = ReflectionHelpers.getField(shadowOf(menu._sp.getObject()), "playedSounds");
        return played.stream().map(p -> p.soundId).collect(Collectors.toList());
    }

    /** Whether the view's background is that image of the assets. */
    static boolean shows(View v, String image) throws Exception {
        // Compares pixels with a fresh decode of the asset; a background that is not a
        // BitmapDrawable fails the cast.
        return ((BitmapDrawable) v.getBackground()).getBitmap()
                .sameAs(BitmapFactory.decodeStream(v.getContext().getAssets().open(image)));
    }
}
