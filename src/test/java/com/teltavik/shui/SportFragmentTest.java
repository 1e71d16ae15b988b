/*
 * Runs the sport page that MainActivity shows first under Robolectric, with time advanced by
 * TestUtil.idle, to check the count-down and count-up timers and when a session is saved as a
 * SportRecord. Starting the count-down sets the application's count-down flag, and finishing
 * clears it and shows the start panel again. The calorie texts give each sport's rate: 10 per
 * minute for the default sport and 12 for the one at grid position 1.
 */
package com.teltavik.shui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.teltavik.shui.bean.SportRecord;

import cn.simonlee.widget.scrollpicker.ScrollPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SportFragmentTest {
    private static final long MINUTE = 60_000;
    // The clock's first tick comes a second after the start; this lets the last one of a minute run.
    private static final long SLACK = 500;

    @Test
    public void countdownRunOutSavesTheSession() throws Exception {
        MainActivity activity = TestUtil.startMain();
        View root = activity.getWindow().getDecorView();
        TestUtil.tap(activity.findViewById(R.id.btn_start));
        assertTrue(activity.findViewById(R.id.rl_doing).isShown());
        assertTrue(TestUtil.app().isCountDown());
        // One minute of the default count-down gives 10 calories, and 20% means it runs for five
        // minutes.
        TestUtil.idle(MINUTE + SLACK);
        assertEquals("运动了1分钟\n共消耗10.0卡路里", TestUtil.text(root, R.id.tv_desc));
        assertEquals("20%", TestUtil.text(root, R.id.tv_percent));
        // The remaining four minutes end the count-down, which saves one record of 5 × 10 = 50
        // calories with no button pressed.
        TestUtil.idle(4 * MINUTE);
        List<SportRecord> records = LitePal.findAll(SportRecord.class);
        assertEquals(1, records.size());
        assertEquals("跑步", records.get(0).getName());
        assertEquals(50f, records.get(0).getkCals(), 0.001);
        assertTrue(activity.findViewById(R.id.rl_start).isShown());
        assertFalse(TestUtil.app().isCountDown() || TestUtil.app().isSportDoing());
    }

    @Test
    public void countUpOfThePickedSportSavesMinutesTimesItsFactor() throws Exception {
        MainActivity activity = TestUtil.startMain();
        View root = activity.getWindow().getDecorView();
        TestUtil.tap(activity.findViewById(R.id.ll_down));
        PopupWindow popup = shadowOf(TestUtil.app()).getLatestPopupWindow();
        GridView grid = popup.getContentView().findViewById(R.id.rcy_sports);
        // The view for grid position 8 is built only to check its icon.
        ImageView aerobic = grid.getAdapter().getView(8, null, grid).findViewById(R.id.iv_sport);
        assertEquals(R.drawable.icon_youyang, shadowOf(aerobic.getDrawable()).getCreatedFromResId());
        // Picking position 1 closes the popup and swaps both the title and the large icon.
        grid.performItemClick(null, 1, 1);
        assertFalse(popup.isShowing());
        assertEquals("游泳", TestUtil.text(root, R.id.tv_title));
        ImageView shown = activity.findViewById(R.id.iv_show);
        assertEquals(R.drawable.icon_circle_youyong, shadowOf(shown.getDrawable()).getCreatedFromResId());

        ((ScrollPickerView) activity.findViewById(R.id.scroll_count_model)).setSelectedPosition(1);
        // Count-model position 1 counts up, so the duration picker is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.scroll_time).getVisibility());
        TestUtil.tap(activity.findViewById(R.id.btn_start));
        TestUtil.idle(2 * MINUTE + SLACK);
        // Two minutes at 12 per minute give 24.0.
        assertEquals("运动了2分钟\n共消耗24.0卡路里", TestUtil.text(root, R.id.tv_desc));
        TestUtil.tap(activity.findViewById(R.id.btn_pause));
        // Paused in count-up mode, the cancel button finishes the session and saves it.
        assertEquals("完成计时", TestUtil.text(root, R.id.btn_cancel));
        TestUtil.tap(activity.findViewById(R.id.btn_cancel));
        List<SportRecord> records = LitePal.findAll(SportRecord.class);
        assertEquals(1, records.size());
        assertEquals("游泳", records.get(0).getName());
        assertEquals(24f, records.get(0).getkCals(), 0.001);
    }

    @Test
    public void abandonedCountdownSavesNothingAndBlocksASportSwitch() throws Exception {
        MainActivity activity = TestUtil.startMain();
        TestUtil.tap(activity.findViewById(R.id.btn_start));
        TestUtil.idle(MINUTE);
        TestUtil.tap(activity.findViewById(R.id.ll_down));
        // While a timer runs, the sport picker does not open and only warns.
        assertEquals("当前有运动正在计时中，请完成或放弃后再切换运动", TestUtil.toast());
        TestUtil.tap(activity.findViewById(R.id.btn_pause));
        // Paused in count-down mode, the same button is labelled to abandon the session.
        assertEquals("放弃计时", TestUtil.text(activity.getWindow().getDecorView(), R.id.btn_cancel));
        TestUtil.tap(activity.findViewById(R.id.btn_continue));
        // Continuing resumes the timer and keeps the count-down flag set.
        assertTrue(TestUtil.app().isCountDown());
        TestUtil.tap(activity.findViewById(R.id.btn_pause));
        TestUtil.tap(activity.findViewById(R.id.btn_cancel));
        // Five more minutes pass after abandoning, longer than the count-down, so a timer still
        // running would have saved a record.
        TestUtil.idle(5 * MINUTE);
        assertTrue(LitePal.findAll(SportRecord.class).isEmpty());
        assertTrue(activity.findViewById(R.id.rl_start).isShown());
    }
}
