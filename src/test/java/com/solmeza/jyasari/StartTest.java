/*
 * A single Robolectric test of the state at launch: after Player.start and a second more on the
 * clock, it checks the idle screen, the list size, the wake lock and the two services started at
 * launch.
 */
package com.solmeza.jyasari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.animation.RotateAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startOpensThePlayer() throws Exception {
        menu m = Player.start().get();
        assertEquals(View.VISIBLE, m._pnlp.getObject().getVisibility());
        // The roll is already turning with a RotateAnimation at start.
        assertTrue(m._roll.getObject().getAnimation() instanceof RotateAnimation);
        Player.run(1000);
        assertEquals("Track 0", m._lblt.getObject().getText().toString());
        assertTrue(Player.shows(m._cassette.getObject(), "c8.png"));
        assertTrue(Player.shows(m._activity.getObject(), "MainPage.jpg"));
        // 101 panels hold the tracks 0 to 100.
        assertEquals(101, m._scrollview1.getPanel().getNumberOfViews());
        assertEquals(View.VISIBLE, m._play.getObject().getVisibility());
        for (View v : new View[] {m._pausemusic.getObject(), m._nextmusic.getObject(), m._bckmusic.getObject(), m._pnlp.getObject()})
            assertEquals(View.GONE, v.getVisibility());
        // Opening the player takes a wake lock and holds it.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedService returns the services in start order: mlp first, then
        // firebasemessaging.
        assertEquals(mlp.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(firebasemessaging.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
