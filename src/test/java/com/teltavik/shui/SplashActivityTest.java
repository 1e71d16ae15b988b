/*
 * Runs SplashActivity under Robolectric through its first-run privacy dialog and its later-run
 * path. Agreeing clears the first-open flag and starts AdActivity one second later, while
 * disagreeing finishes and keeps the flag. A later run skips the dialog and goes to MainActivity
 * when ads are off. The privacy title inside the dialog text is a clickable span that opens the
 * web page.
 */
package com.teltavik.shui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.teltavik.shui.appconfig.MyApplication;
import com.teltavik.shui.bean.PersonSetting;
import com.teltavik.shui.ui.login.AdActivity;
import com.teltavik.shui.ui.login.SplashActivity;
import com.teltavik.shui.ui.mine.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunAgreeSavesAndGoesToAdAfterOneSecond() throws Exception {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        // The activity's myApplication field holds the running application instance.
        assertSame(TestUtil.app(), activity.myApplication);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TestUtil.tap(dialog.findViewById(R.id.btn_sure));
        assertFalse(dialog.isShowing());
        assertFalse(TestUtil.setting().isFirstOpen());
        // Nothing starts at once after agreeing; the next start waits for the one-second delay.
        assertNull(shadowOf(activity).getNextStartedActivity());
        TestUtil.idle(1000);
        assertEquals(AdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRunDisagreeCloses() throws Exception {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        TestUtil.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
        assertTrue(activity.isFinishing());
        // Refusing leaves the first-open flag set, so the dialog comes back on the next run.
        assertTrue(TestUtil.setting().isFirstOpen());
    }

    @Test
    public void privacyTitleOpensThePrivacyPage() {
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        TextView detail = ShadowDialog.getLatestDialog().findViewById(R.id.tv_detail);
        Spanned text = (Spanned) detail.getText();
        // The span is looked up over the six characters of the bracketed title.
        int at = text.toString().indexOf("《隐私政策》");
        QMUITouchableSpan[] spans = text.getSpans(at, at + 6, QMUITouchableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onSpanClick(detail);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(MyApplication.yinsiWeb, intent.getStringExtra("url"));
    }

    @Test
    public void laterOpenSkipsTheDialogAndGoesToMainWhenAdsAreOff() {
        PersonSetting setting = TestUtil.setting();
        setting.setFirstOpen(false);
        setting.save();
        ((MyApplication) org.robolectric.RuntimeEnvironment.getApplication()).setAdSwitchStatus(false);
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        TestUtil.idle(1000);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
