package com.solmeza.jyasari;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Starts the player the way a user does, with the host's part: each track's length for Robolectric's MediaPlayer. */
class Player {
    static final int LENGTH = 200_000;

    static ActivityController<menu> start() throws Exception {
        // Each test is a new process: what the last one left in the process goes.
        menu.processBA = null;
        menu._process_globals();
        mlp._process_globals();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(LENGTH, 0));
        ActivityController<menu> app = Robolectric.buildActivity(menu.class).setup();
        run(10);
        return app;
    }

    static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void touch(View v) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        run(10);
    }

    /** Whether the view's background is that image of the assets. */
    static boolean shows(View v, String image) throws Exception {
        return ((BitmapDrawable) v.getBackground()).getBitmap()
                .sameAs(BitmapFactory.decodeStream(v.getContext().getAssets().open(image)));
    }
}
