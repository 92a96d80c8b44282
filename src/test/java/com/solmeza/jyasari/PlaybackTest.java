/*
 * Robolectric tests of playback. Each test starts a fresh player and presses play first, so track
 * 0 is playing when the body begins. Player.run moves the main looper's clock, and the shadow
 * MediaPlayer's position moves with it, which lets the tests check the reels, the blinking bar,
 * pause and resume, stop with its ad count, next and back, the progress bar and seeking, and the
 * time text.
 */
package com.solmeza.jyasari;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    private menu m;

    @Before
    public void start() throws Exception {
        m = Player.start().get();
        Player.click(m._play.getObject());
    }

    private String time() {
        return m._lblt2.getObject().getText().toString();
    }

    @Test
    public void playPlaysTheTrackWithReelsBarsAndClick() throws Exception {
        // Track 0 plays, the play button shows 2.png, and the SoundPool has played sound id 1
        // once.
        Player.playing(m, 0);
        assertTrue(Player.shows(m._pnlbtn.getObject(), "2.png"));
        assertEquals(Arrays.asList(1), Player.sounds());
        Animation spin = m._imgch1.getObject().getAnimation();
        // Both reels share one RotateAnimation with a linear interpolator, so they turn together
        // at a steady speed.
        assertTrue(spin instanceof RotateAnimation && spin.getInterpolator() instanceof LinearInterpolator);
        assertSame(spin, m._imgch2.getObject().getAnimation());
        Set<Integer> bar = new HashSet<>();
        // Sampling p2 every 50 ms for 3 s must see two visibilities, so p2 blinks while the track
        // plays.
        for (int i = 0; i < 60; i++) {
            Player.run(50);
            bar.add(m._p2.getObject().getVisibility());
        }
        assertEquals(2, bar.size());
    }

    @Test
    public void pauseHoldsThePlaceAndResumeGoesOn() {
        Player.run(1000);
        Player.click(m._pausemusic.getObject());
        // During a second paused the position holds, lblt2 blinks with an AlphaAnimation and the
        // reel stops. After resume and 500 ms, the position is 500 to 599 ms past the held one, so
        // play goes on from there.
        int at = mlp._mp.getPosition();
        Player.run(1000);
        assertFalse(mlp._mp.IsPlaying());
        assertEquals(at, mlp._mp.getPosition());
        assertTrue(m._lblt2.getObject().getAnimation() instanceof AlphaAnimation);
        assertNull(m._imgch1.getObject().getAnimation());
        Player.click(m._pausemusic2.getObject());
        Player.run(500);
        assertTrue(mlp._mp.IsPlaying());
        assertTrue(mlp._mp.getPosition() >= at + 500 && mlp._mp.getPosition() < at + 600);
        assertNull(m._lblt2.getObject().getAnimation());
    }

    @Test
    public void stopShowsTheIdleScreenAndCountsTowardAds() throws Exception {
        // After 5 s, pressing stop halts the player and shows 0:00 at once; releasing shows
        // cc8.png, clears the title, shows play and adds one to _numads.
        Player.run(5000);
        int count = menu._numads;
        Player.touch(m._stop.getObject(), ACTION_DOWN);
        assertFalse(mlp._mp.IsPlaying());
        assertEquals("0:00", time());
        Player.touch(m._stop.getObject(), ACTION_UP);
        assertTrue(Player.shows(m._cassette.getObject(), "cc8.png"));
        assertEquals("", m._lblt.getObject().getText().toString());
        assertEquals(View.VISIBLE, m._play.getObject().getVisibility());
        assertEquals(count + 1, menu._numads);
    }

    @Test
    public void nextAndBackMoveOneTrackAndKeepToTheList() throws Exception {
        // Next goes from 0 to 1, and back twice goes 1 to 0 and then stays at 0. With _num at 100,
        // next stays at 100, the last of the 101 rows that StartTest counts.
        Player.touch(m._nextmusic.getObject(), ACTION_DOWN, ACTION_UP);
        Player.playing(m, 1);
        Player.touch(m._bckmusic.getObject(), ACTION_DOWN, ACTION_UP);
        Player.touch(m._bckmusic.getObject(), ACTION_DOWN, ACTION_UP);
        Player.playing(m, 0);
        menu._num = 100;
        Player.touch(m._nextmusic.getObject(), ACTION_DOWN, ACTION_UP);
        Player.playing(m, 100);
    }

    @Test
    public void progressFollowsTheTrackAndOnlyADragSeeks() {
        // After 10 s of a 200 s track the bar reads 50, so the bar runs 0 to 1000 (10 / 200 × 1000
        // = 50), and the label reads 0:10.
        Player.run(10_000);
        assertTrue(mlp._mp.getPosition() >= 10_000);
        assertEquals(50, m._barposition.getValue());
        assertEquals("0:10", time());
        // A drag to 500 seeks to half of LENGTH, 100000 ms, within 20 ms, and play goes on.
        Player.drag(m._barposition.getObject(), 500);
        assertTrue(Math.abs(Player.LENGTH / 2 - mlp._mp.getPosition()) <= 20);
        assertTrue(mlp._mp.IsPlaying());
    }

    @Test
    public void reaching999PlaysTheNextTrack() throws Exception {
        // 995 is below 999, and two more seconds add about 10 (2000 / 200000 × 1000), which
        // carries the bar past 999 and starts track 1.
        Player.drag(m._barposition.getObject(), 995);
        Player.run(2000);
        Player.playing(m, 1);
    }

    @Test
    public void timeIsRoundedToWholeSeconds() throws Exception {
        // 125400 ms is 125.4 s, which rounds to 125 s, or 2:05; 59600 ms rounds up to 60 s, or
        // 1:00, so seconds are rounded rather than cut.
        assertEquals("2:05", menu._converttotimeformat(125_400));
        assertEquals("1:00", menu._converttotimeformat(59_600));
    }
}
