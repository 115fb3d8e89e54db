/*
 * Tests MainActivity's back handling under Robolectric. Leaving a category by back or by the home
 * button shows a full-page ad and returns to FragmentIndex. Back on the home screen opens an exit
 * dialog: Yes finishes the activity and Cancel dismisses the dialog. Shown ads are counted through
 * the log lines of the InterstitialAd stub.
 */
package com.evdatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import algo.fragments.FragmentIndex;
import algo.fragments.FragmentThumbSound;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(200, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
    }

    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * ShadowLog keeps these entries for the whole test, so tests compare against a count taken
     * beforehand.
     */
    private int fullPageAdsShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void backFromACategoryShowsTheFullPageAdAndGoesHome() {
        // Opens category 2 directly through setFragment with a "position" argument, skipping the
        // grid.
        FragmentThumbSound category = FragmentThumbSound.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("position", 2);
        category.setArguments(bundle);
        activity.setFragment(category, "FragmentSound");
        settle();
        int before = fullPageAdsShown();

        activity.onBackPressed();
        settle();
        // Back from a category must show exactly one ad and land on FragmentIndex.
        assertEquals(before + 1, fullPageAdsShown());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof FragmentIndex);
        // The ad reloads after each close, so the next leave shows one again.
        activity.setFragment(category, "FragmentSound");
        settle();
        // There is no settle before the count, so the ad must be shown within the click itself.
        activity.findViewById(R.id.imv_home).performClick();
        assertEquals(before + 2, fullPageAdsShown());
    }

    private AlertDialog exitDialog() {
        // Back on the home screen is expected to open an AlertDialog rather than finish.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit Alert!!", shadowOf(dialog).getTitle().toString());
        assertEquals("Are you sure you want to close this app?", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void exitDialogYesFinishes() {
        AlertDialog dialog = exitDialog();
        assertEquals("Yes", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        // isFinishing becomes true once finish() has been called.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogCancelStays() {
        AlertDialog dialog = exitDialog();
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        // Cancel must close the dialog and leave the activity running.
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
