/*
 * A service that owns the process's single media player in the static _mp, which _process_globals
 * replaces; the activity and the tests reach the player only through that field, and binding is
 * refused.
 */
package com.solmeza.jyasari;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.objects.MediaPlayerWrapper;

/** The service that owns the media player, so that the music plays on while the activity is paused. */
public class mlp extends Service {
    public static MediaPlayerWrapper _mp = null;

    public static Class<?> getObject() {
        return mlp.class;
    }

    public static String _process_globals() throws Exception {
        // Each call replaces any earlier player along with its track and position; Player.start
        // calls it to reset state between tests.
        _mp = new MediaPlayerWrapper();
        return "";
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
