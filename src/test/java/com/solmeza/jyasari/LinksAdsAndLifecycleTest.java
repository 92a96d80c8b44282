/*
 * Robolectric tests of the store links, the ad counter, audio focus and the activity lifecycle,
 * each starting a fresh player through Player.start and then reading the views, the started
 * intents and the shadow MediaPlayer. Volume is read from the left channel of the player inside
 * mlp._mp. Focus changes are handed straight to the listener of the app's last focus request, so
 * focus works only once the app has asked for focus; the focus tests press play first.
 */
package com.solmeza.jyasari;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import anywheresoftware.b4a.admobwrapper.AdViewWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LinksAdsAndLifecycleTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Left volume of the Android MediaPlayer wrapped by mlp._mp; the tests expect 0 when silenced
     * and 1 at full.
     */
    private float volume() {
        return shadowOf(mlp._mp.getObject()).getLeftVolume();
    }

    /**
     * Calls the listener of the most recent focus request with the change, as the system would;
     * with no earlier request there is no listener to call.
     */
    private void focus(int change) {
        AudioManager am = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        shadowOf(am).getLastAudioFocusRequest().listener.onAudioFocusChange(change);
    }

    @Test
    public void storeLinksOpenTheBrowser() throws Exception {
        menu m = Player.start().get();
        // Pressing swaps the star to its pressed image; releasing restores star.png and opens the
        // store page.
        Player.touch(m._pschange.getObject(), ACTION_DOWN);
        assertTrue(Player.shows(m._pstar.getObject(), "star2.png"));
        Player.touch(m._pschange.getObject(), ACTION_UP);
        assertTrue(Player.shows(m._pstar.getObject(), "star.png"));
        // getNextStartedActivity takes the intent off Robolectric's queue, so the check after the
        // other-apps touch sees only the newer intent.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.solmeza.jyasari", store.getDataString());
        Player.touch(m._otherapps.getObject(), ACTION_DOWN);
        assertTrue(Player.shows(m._prog.getObject(), "otherapp2.png"));
        Player.touch(m._otherapps.getObject(), ACTION_UP);
        assertTrue(Player.shows(m._prog.getObject(), "otherapp1.png"));
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper",
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void theSecondFifthSeventhAndTenthCountsAskAdMobForAnInterstitial() throws Exception {
        menu m = Player.start().get();
        // Zeroing the counter makes the sequence start at the same point whatever start() left
        // there.
        menu._numads = 0;
        List<Integer> asked = new ArrayList<>();
        for (int count = 1; count <= 13; count++) {
            // A fresh wrapper each round, so IsInitialized tells whether this very stop asked
            // AdMob for an ad.
            m._iad = new AdViewWrapper.InterstitialAdWrapper();
            Player.touch(m._stop.getObject(), ACTION_DOWN, ACTION_UP);
            if (m._iad.IsInitialized())
                asked.add(count);
        }
        // With the counter at 0 before the first stop, stops 2, 5, 7, 10 and 13 ask, so the
        // pattern goes on past the tenth count.
        assertEquals(Arrays.asList(2, 5, 7, 10, 13), asked);
    }

    @Test
    public void a1InChTxtOfTheFilesDirPicksCheshmak() throws Exception {
        // ch.txt is written before start(). With _numads set to 1, the next stop stands where the
        // second stop of the test above stands, which asks AdMob, so an uninitialized _iad here
        // shows the other ad path was taken.
        Files.write(new File(app.getFilesDir(), "ch.txt").toPath(), "1".getBytes());
        menu m = Player.start().get();
        menu._numads = 1;
        Player.touch(m._stop.getObject(), ACTION_DOWN, ACTION_UP);
        assertFalse(m._iad.IsInitialized());
    }

    @Test
    public void losingAudioFocusSilencesTheMusicAndRegainingItRestores() throws Exception {
        menu m = Player.start().get();
        Player.click(m._play.getObject());
        // AUDIOFOCUS_LOSS and AUDIOFOCUS_LOSS_TRANSIENT both drop the volume to 0 and
        // AUDIOFOCUS_GAIN brings it back to 1; the music is muted rather than stopped.
        focus(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(0, volume(), 0);
        focus(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1, volume(), 0);
        focus(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(0, volume(), 0);
    }

    @Test
    public void theMusicPlaysOnInTheBackgroundAndBackFinishes() throws Exception {
        ActivityController<menu> player = Player.start();
        menu m = player.get();
        Player.click(m._play.getObject());
        // One second of play so the bar has moved before the pause.
        Player.run(1000);
        // Drops the services that start() launched, so the next started service is the one that
        // the pause starts.
        shadowOf(app).clearStartedServices();
        player.pause();
        // Pausing the activity starts mlp, which keeps the player running.
        assertEquals(mlp.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // During the pause the bar keeps this value while the track plays on, and the focus loss
        // sent meanwhile leaves the volume at 1 after resume.
        int value = m._barposition.getValue();
        focus(AudioManager.AUDIOFOCUS_LOSS);
        Player.run(5000);
        assertTrue(mlp._mp.IsPlaying());
        assertEquals(value, m._barposition.getValue());
        player.resume();
        Player.run(10);
        assertTrue(m._barposition.getValue() > value);
        assertEquals(1, volume(), 0);
        // The back key, pressed and released through the activity, finishes it.
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(m.isFinishing());
    }
}
