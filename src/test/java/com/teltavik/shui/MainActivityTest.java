/*
 * Starts MainActivity under Robolectric and checks its tab switching, its pages made visible
 * before their views exist, the double back press that exits, and how it records and respects a
 * denied permission. Permission state lives in PersonSetting.onDeniedTime, which the last two
 * tests set before each start and read after it.
 */
package com.teltavik.shui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.teltavik.shui.bean.PersonSetting;
import com.teltavik.shui.ui.drink.DrinkFragment;
import com.teltavik.shui.ui.tongji.TongJiFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void tabsShowTheirPagesUnlessATimerCounts() {
        MainActivity activity = TestUtil.startMain();
        // Page 0, with the sport start button, is the one shown on start.
        assertTrue(activity.findViewById(R.id.btn_start).isShown());
        TestUtil.showTab(activity, 1);
        assertTrue(activity.findViewById(R.id.btn_drink).isShown());
        assertFalse(activity.findViewById(R.id.btn_start).isShown());

        // While the application's count-down flag is set, a tab change is refused with a toast and
        // the drink page stays shown.
        TestUtil.app().setCountDown(true);
        TestUtil.showTab(activity, 2);
        assertEquals("当前正在计时，请暂停后再切换", TestUtil.toast());
        assertTrue(activity.findViewById(R.id.btn_drink).isShown());
        assertFalse(activity.findViewById(R.id.tv_dabiao).isShown());
    }

    @Test
    public void pagesMarkedVisibleBeforeTheirViewsAreMadeShowOnceAdded() {
        MainActivity activity = TestUtil.startMain();
        for (Fragment page : new Fragment[]{new DrinkFragment(), new TongJiFragment()}) {
            // The hint is set before the page is added, so the page must cope with becoming
            // visible before its view exists.
            page.setUserVisibleHint(true);
            activity.getSupportFragmentManager().beginTransaction().add(page, null).commitNow();
            assertNotNull(page.getView());
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = TestUtil.startMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and only warns with a toast.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A second press straight after, within the two-second window, finishes the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionAnswerIsSaved() {
        TestUtil.startMain();
        // A plain start leaves -1 stored.
        assertEquals(-1L, TestUtil.setting().getOnDeniedTime());

        PersonSetting setting = TestUtil.setting();
        // -2 makes the next start ask again, as the case table in the next test shows.
        setting.setOnDeniedTime(-2);
        setting.save();
        long before = System.currentTimeMillis();
        shadowOf(TestUtil.app()).denyPermissions(com.hjq.permissions.Permission.READ_PHONE_STATE);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // One denied answer among the two is enough for the current time to be stored.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        long denied = TestUtil.setting().getOnDeniedTime();
        assertTrue(denied >= before && denied <= System.currentTimeMillis());
    }

    @Test
    public void permissionsAreAskedAgainOnlyThreeDaysAfterADenial() {
        long now = System.currentTimeMillis();
        // -1 never asks and -2 always asks; a stored denial time asks only after more than three
        // days, so 4 days ago asks and 1 day ago does not.
        long[] deniedAt = {-1, now - 4 * DAY, now - DAY, -2};
        boolean[] asks = {false, true, false, true};
        for (int i = 0; i < deniedAt.length; i++) {
            PersonSetting setting = TestUtil.setting();
            setting.setOnDeniedTime(deniedAt[i]);
            setting.save();
            MainActivity activity = Robolectric.setupActivity(MainActivity.class);
            // The case index in the message tells which row of the table failed.
            assertEquals("case " + i, asks[i], shadowOf(activity).getLastRequestedPermission() != null);
        }
    }
}
