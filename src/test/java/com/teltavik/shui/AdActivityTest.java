/*
 * Robolectric tests of the ad screen's two paths, chosen by the application's ad switch before the
 * activity starts. With ads off, a skip label counts down and opens MainActivity after four
 * seconds, or at once on a tap, and backing out cancels the pending jump. With ads on and no ad,
 * the skip view is hidden and MainActivity opens at once. Each test reads the started activities
 * from the activity's shadow.
 */
package com.teltavik.shui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.teltavik.shui.appconfig.MyApplication;
import com.teltavik.shui.ui.login.AdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    /**
     * The switch is set before setupActivity so that onCreate already sees it.
     */
    private static AdActivity startWithAds(boolean on) {
        ((MyApplication) RuntimeEnvironment.getApplication()).setAdSwitchStatus(on);
        return Robolectric.setupActivity(AdActivity.class);
    }

    /**
     * Takes the next started intent off the shadow's queue, so a second call sees only the starts
     * that came later.
     */
    private static String next(AdActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void adsOffCountsDownFourSecondsToMain() {
        AdActivity activity = startWithAds(false);
        View skip = activity.findViewById(R.id.tv_toMain);
        assertEquals(View.VISIBLE, skip.getVisibility());
        TestUtil.idle(1000);
        assertEquals(" 跳过2", TestUtil.text(activity.getWindow().getDecorView(), R.id.tv_toMain));
        assertNull(shadowOf(activity).getNextStartedActivity());
        TestUtil.idle(3000);
        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adsOffTapOnSkipGoesAtOnce() {
        AdActivity activity = startWithAds(false);
        activity.findViewById(R.id.tv_toMain).performClick();
        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
        // Idling past the end of the countdown shows that the earlier tap left no second start
        // behind.
        TestUtil.idle(4000);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void adsOffBackDuringTheCountdownOpensNothingLater() {
        ((MyApplication) RuntimeEnvironment.getApplication()).setAdSwitchStatus(false);
        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class).setup();
        // Back is pressed and the activity destroyed before the timer ends; the idle that follows
        // checks that no start was queued.
        controller.get().getOnBackPressedDispatcher().onBackPressed();
        controller.pause().stop().destroy();
        TestUtil.idle(4000);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void adsOnWithoutAnAdGoesToMain() {
        AdActivity activity = startWithAds(true);
        assertEquals(View.GONE, activity.findViewById(R.id.tv_toMain).getVisibility());
        assertEquals(MainActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }
}
