/*
 * Robolectric tests that build MainActivity with every clip reported as 500 ms long, then check
 * the twelve animal buttons. Each button must be labelled with its animal and lie fully between
 * the action bar and the bottom of the window. A tap must toast "suara <animal>", play that
 * animal's raw clip once without looping, and end the previous player. Pausing the screen must
 * pause the clip, and destroying it must end the player. Each test gets a fresh activity from
 * open().
 */
package com.gartaria.hewan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Each name is used three ways: as a view id, as a raw resource name and as the button label.
     */
    static final String[] ANIMALS = {"ayam", "bebek", "kalkun", "puyuh", "beo", "angsa",
            "merak", "merpati", "owl", "camar", "cendrawasi", "elang"};

    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void open() {
        // The device's part: every clip it is given plays for half a second.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(500, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Runs the tasks queued on the main looper during setup, so the assertions see a finished
        // layout.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks the id up by name at run time; an unknown name gives 0, so the test fails instead of
     * passing quietly.
     */
    int resource(String name, String type) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    @Test
    public void opensTwelveLabelledButtonsUnderTheActionBar() {
        assertTrue(activity.getSupportActionBar().isShowing());
        int[] at = new int[2];
        for (String animal : ANIMALS) {
            Button button = activity.findViewById(resource(animal, "id"));
            assertTrue(button.getText().toString().equalsIgnoreCase(animal));
            // at[1] receives the button's top edge in window coordinates.
            button.getLocationInWindow(at);
            assertTrue(button.isShown() && at[1] >= activity.getSupportActionBar().getHeight()
                    && at[1] + button.getHeight() <= activity.getWindow().getDecorView().getHeight());
        }
    }

    @Test
    public void eachTapPlaysItsAnimalOnceAndReleasesTheLastPlayer() {
        MediaPlayer last = null;
        for (String animal : ANIMALS) {
            activity.findViewById(resource(animal, "id")).performClick();
            // Lowercasing lets a toast such as "Suara Ayam" match.
            assertEquals("suara " + animal, ShadowToast.getTextOfLatestToast().toLowerCase());
            assertEquals(DataSource.toDataSource("android.resource://com.gartaria.hewan/"
                    + resource(animal, "raw")), shadowOf(activity.player).getDataSource());
            assertTrue(activity.player.isPlaying());
            assertFalse(activity.player.isLooping());
            // The first tap has no earlier player to check.
            if (last != null) {
                assertEquals(State.END, shadowOf(last).getState());
            }
            last = activity.player;
        }
    }

    @Test
    public void leavingTheScreenPausesTheClipAndClosingItReleasesThePlayer() {
        controller.pause(); // before any tap there is nothing to pause
        controller.resume();
        // The tap comes after resume, so there is a playing clip to pause.
        activity.findViewById(resource("ayam", "id")).performClick();
        controller.pause();
        assertEquals(State.PAUSED, shadowOf(activity.player).getState());
        controller.stop().destroy();
        assertEquals(State.END, shadowOf(activity.player).getState());
    }
}
