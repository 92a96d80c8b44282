/*
 * Robolectric tests of the track list in scrollview1 and of the cassette skin chooser, driven by
 * touches and item clicks on a player started fresh before each test. Each row is the first child
 * of a panel inside the scroll view's inner panel, and a row's tag, not its place, picks the
 * track. Picking a skin sets the cassette image, the time colour and the bar thumb tint, and
 * counts toward ads.
 */
package com.solmeza.jyasari;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListAndSkinsTest {
    private menu m;

    @Before
    public void start() throws Exception {
        m = Player.start().get();
    }

    /**
     * Index n is the n-th panel of the inner panel; its first child is the view that takes the
     * click and holds lblmulti.
     */
    private View row(int index) {
        return ((ViewGroup) m._scrollview1.getPanel().getObject().getChildAt(index)).getChildAt(0);
    }

    @Test
    public void theListOpensPlaysARowAndCloses() throws Exception {
        Player.touch(m._list.getObject(), ACTION_DOWN, ACTION_UP);
        assertEquals(VISIBLE, m._pnllist.getObject().getVisibility());
        assertEquals(VISIBLE, m._scrollview1.getObject().getVisibility());
        assertEquals(GONE, m._mycassette.getObject().getVisibility());
        // Row 7 is titled "Track 7", the same title that Player.playing expects for track 7.
        assertEquals("Track 7", ((TextView) row(7).findViewById(R.id.lblmulti)).getText().toString());
        Player.click(row(7));
        Player.playing(m, 7);
        assertEquals(GONE, m._pnllist.getObject().getVisibility());
        // Opening the list again and touching list2 closes it and brings back the list button.
        Player.touch(m._list.getObject(), ACTION_DOWN, ACTION_UP);
        Player.touch(m._list2.getObject(), ACTION_DOWN, ACTION_UP);
        assertEquals(GONE, m._pnllist.getObject().getVisibility());
        assertEquals(VISIBLE, m._list.getObject().getVisibility());
    }

    @Test
    public void aRowPlaysTheTrackOfItsTag() throws Exception {
        // Only the tag of row 3 changes, to 42, and track 42 plays, so the tag decides the track.
        row(3).setTag(42);
        Player.click(row(3));
        Player.playing(m, 42);
    }

    @Test
    public void aSkinPickedInTheChooserDressesTheCassette() throws Exception {
        // Pressing pnlcas1 already swaps the scroll view for the chooser and shows the pressed
        // 8.png; releasing then shows pnlcas2, which the closing test uses to shut the chooser.
        Player.touch(m._pnlcas1.getObject(), ACTION_DOWN);
        assertEquals(GONE, m._scrollview1.getObject().getVisibility());
        assertEquals(VISIBLE, m._mycassette.getObject().getVisibility());
        assertTrue(Player.shows(m._pnlbtcass.getObject(), "8.png"));
        Player.touch(m._pnlcas1.getObject(), ACTION_UP);
        assertEquals(VISIBLE, m._pnlcas2.getObject().getVisibility());
        ListView chooser = m._mycassette.getObject();
        // 14 skins, the same range that the out-of-range test holds _mycassette_itemclick to.
        assertEquals(14, chooser.getCount());
        int count = menu._numads;
        // Clicking position 2 shows c3.png and tints both the time label and the bar thumb with
        // rgb(2, 241, 255); SRC_IN paints the colour over the thumb's own shape.
        shadowOf(chooser).performItemClick(2);
        assertTrue(Player.shows(m._cassette.getObject(), "c3.png"));
        int colour = Color.rgb(2, 241, 255);
        assertEquals(colour, m._lblt2.getObject().getCurrentTextColor());
        assertEquals(new PorterDuffColorFilter(colour, PorterDuff.Mode.SRC_IN), m._barposition.getObject().getThumb().getCurrent().getColorFilter());
        // Picking a skin adds one to the ad counter and closes the list.
        assertEquals(count + 1, menu._numads);
        assertEquals(GONE, m._pnllist.getObject().getVisibility());
        // Stopping shows cc3.png, the stopped image of the same skin, and hides imgch1; a click on
        // cassette2 brings back c3.png and imgch1.
        Player.touch(m._stop.getObject(), ACTION_DOWN, ACTION_UP);
        assertTrue(Player.shows(m._cassette.getObject(), "cc3.png"));
        assertEquals(GONE, m._imgch1.getObject().getVisibility());
        Player.click(m._cassette2.getObject());
        assertTrue(Player.shows(m._cassette.getObject(), "c3.png"));
        assertEquals(VISIBLE, m._imgch1.getObject().getVisibility());
    }

    @Test
    public void theChooserCloses() throws Exception {
        // With the chooser open, pressing pnlcas2 closes the list and the chooser and shows 7.png
        // while held; releasing shows pnlcas1 again, so the two panels take turns as the opener
        // and the closer.
        Player.touch(m._pnlcas1.getObject(), ACTION_DOWN, ACTION_UP);
        Player.touch(m._pnlcas2.getObject(), ACTION_DOWN);
        assertEquals(GONE, m._pnllist.getObject().getVisibility());
        assertEquals(GONE, m._mycassette.getObject().getVisibility());
        assertTrue(Player.shows(m._pnlbtcass.getObject(), "7.png"));
        Player.touch(m._pnlcas2.getObject(), ACTION_UP);
        assertEquals(VISIBLE, m._pnlcas1.getObject().getVisibility());
    }

    @Test
    public void anItemValueOutside1To14ChangesNothing() throws Exception {
        int count = menu._numads;
        // Value 15 is outside 1 to 14: the skin stays at 8, with the c8.png set at start, and the
        // ad counter does not move.
        menu._mycassette_itemclick(0, 15);
        assertEquals(8, menu._mcas);
        assertTrue(Player.shows(m._cassette.getObject(), "c8.png"));
        assertEquals(count, menu._numads);
    }
}
