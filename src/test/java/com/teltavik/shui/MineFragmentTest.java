/*
 * Opens the mine tab of MainActivity and checks the version text it shows and the activities its
 * privacy and reminder rows start, with their extras. Each started intent is taken from the
 * shadow's queue once, in the order the taps made them.
 */
package com.teltavik.shui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.teltavik.shui.appconfig.MyApplication;
import com.teltavik.shui.ui.mine.RemindActivity;
import com.teltavik.shui.ui.mine.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void showsTheVersionAndRowsOpenTheirPages() throws Exception {
        MainActivity activity = TestUtil.startMain();
        TestUtil.showTab(activity, 3);
        assertEquals("3.0.0", TestUtil.text(activity.getWindow().getDecorView(), R.id.tv_version));
        TestUtil.tap(activity.findViewById(R.id.rl_yinsi));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());
        // The privacy row passes the address held in MyApplication.yinsiWeb, and a title, to the
        // web page.
        assertEquals(MyApplication.yinsiWeb, intent.getStringExtra("url"));
        assertEquals("隐私政策", intent.getStringExtra("title"));
        TestUtil.tap(activity.findViewById(R.id.rl_toRemind));
        assertEquals(RemindActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
