/*
 * Robolectric runs MyApplication.onCreate before each test. The tests check what a first start
 * leaves behind: the seeded settings, the channel and version, the web addresses, the sports and
 * the ad switch. They also check that calling onCreate again keeps the one settings row as it was.
 */
package com.teltavik.shui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.teltavik.shui.appconfig.MyApplication;
import com.teltavik.shui.bean.PersonSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startSeedsSettingsPicksPagesAndListsSports() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The expected values are the defaults seeded on a first start.
        PersonSetting setting = TestUtil.setting();
        assertEquals(2000, setting.getDrinkTarget());
        assertEquals(2, setting.getDuration());
        assertEquals(-2L, setting.getOnDeniedTime());
        assertTrue(setting.isFirstOpen() && setting.isNotify() && setting.isTimeRemind() && setting.isDrinkRemind());
        assertEquals("vivo", MyApplication.channel);
        assertEquals("3.0.0", MyApplication.version);
        assertEquals("http://docs-a.example/heshui_yinsi.html", MyApplication.yinsiWeb);
        assertEquals("http://docs-a.example/heshui_xieyi.html", MyApplication.userWeb);
        // The sport list holds 11 entries, and the home choice starts on the named sport with its
        // circle icon.
        assertEquals(11, app.getSportInfos().size());
        assertEquals("跑步", app.getHomeChooseSport().getName());
        assertEquals(R.drawable.icon_circle_paobu, app.getHomeChooseSport().getDrawable());
        // No answer from the config server leaves the ads on.
        assertTrue(app.isAdSwitchStatus());
    }

    @Test
    public void laterStartKeepsTheSettingsRow() {
        PersonSetting setting = TestUtil.setting();
        // Clearing firstOpen and saving before calling onCreate again turns the second call into a
        // later start; reseeding would add a row or set the flag back.
        setting.setFirstOpen(false);
        setting.save();
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(1, LitePal.findAll(PersonSetting.class).size());
        assertFalse(TestUtil.setting().isFirstOpen());
    }
}
