/*
 * Checks that the advice screen refuses an empty advice with a toast and stays open, then accepts
 * typed text with a confirming toast and finishes.
 */
package com.teltavik.shui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.teltavik.shui.ui.mine.YijianActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YijianActivityTest {

    @Test
    public void adviceIsRequiredBeforeItIsSent() {
        YijianActivity activity = Robolectric.setupActivity(YijianActivity.class);
        // First tap with the advice field still empty, which must be refused.
        activity.findViewById(R.id.btn_commite).performClick();
        assertEquals("请填写您的建议", TestUtil.toast());
        assertFalse(activity.isFinishing());
        ((EditText) activity.findViewById(R.id.et_advice)).setText("多一些提醒");
        // Same button again, now with text in the field.
        activity.findViewById(R.id.btn_commite).performClick();
        assertEquals("您的建议已提交", TestUtil.toast());
        assertTrue(activity.isFinishing());
    }
}
