/*
 * Drives the drink tab of MainActivity under Robolectric and checks both the texts it shows and
 * the DrinkRecord rows LitePal stores for each day. The helpers open the tab, confirm a value in a
 * scroll-picker dialog, seed a record for a chosen day, and read back the first record whose day
 * matches. The tests follow intake toward the target and a later target change. They check how
 * today's streak is built from yesterday's record, and they check the merged reminder times and
 * the notification a clock tick sends.
 */
package com.teltavik.shui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.TimeUtils;
import com.teltavik.shui.bean.DrinkRecord;
import com.teltavik.shui.bean.PersonSetting;
import com.teltavik.shui.bean.RemindInfo;
import com.teltavik.shui.ui.drink.DrinkFragment;
import com.teltavik.shui.utils.BaseUtils;

import cn.simonlee.widget.scrollpicker.ScrollPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class DrinkFragmentTest {

    /**
     * Tab index 1 is the drink page; the page at index 0 is the one shown on start.
     */
    private static MainActivity openDrinkPage() {
        MainActivity activity = TestUtil.startMain();
        TestUtil.showTab(activity, 1);
        return activity;
    }

    /**
     * Opens a picker dialog with the view, picks a position and confirms.
     */
    private static void pick(View opener, int position) throws Exception {
        // The dialog is found as the latest one shown, so this tap must open a new dialog; the
        // final check fails if confirming leaves it open.
        TestUtil.tap(opener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ScrollPickerView) dialog.findViewById(R.id.scroll_drink)).setSelectedPosition(position);
        dialog.findViewById(R.id.btn_add).performClick();
        assertFalse(dialog.isShowing());
    }

    private static DrinkRecord record(String day) {
        // The pattern has no wildcards, so like matches the whole day string; null means the day
        // has no row, otherwise the first row is returned.
        List<DrinkRecord> records = LitePal.where("day like ?", day).find(DrinkRecord.class);
        return records.isEmpty() ? null : records.get(0);
    }

    /**
     * Seeds a finished day, so a test can set what yesterday looked like before the page loads.
     */
    private static void saveDay(String day, int ml, boolean reached, int streak) {
        DrinkRecord record = new DrinkRecord();
        record.setDay(day);
        record.setMl(ml);
        record.setGet(reached);
        record.setContinueDays(streak);
        record.save();
    }

    private static String today() {
        // Same yyyy-MM-dd form that record() matches the stored day against.
        return TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
    }

    @Test
    public void drinksAddUpAndTheTargetMarksTheDayAndStreak() throws Exception {
        // Yesterday met its goal with a streak of 3, so today should reach 4 once its own target
        // is met.
        saveDay(BaseUtils.getYestertaday(), 2000, true, 3);
        MainActivity activity = openDrinkPage();
        View root = activity.getWindow().getDecorView();
        assertEquals("2000ml", TestUtil.text(root, R.id.tv_target));
        View drink = activity.findViewById(R.id.btn_drink);
        // The drink picker lists 100 to 1000 ml in steps of 100, so position 9 is 1000 ml.
        pick(drink, 9);
        assertEquals("1000ml", TestUtil.text(root, R.id.tv_drinked));
        // That is 1000 of the 2000 ml target, so the day is not reached yet, but yesterday's
        // streak of 3 is already copied onto today.
        assertFalse(record(today()).isGet());
        assertEquals(3, record(today()).getContinueDays());
        // A second 1000 ml makes 2000, equal to the target, so the day is marked reached and the
        // streak goes from 3 to 4.
        pick(drink, 9);
        assertEquals("2000ml", TestUtil.text(root, R.id.tv_drinked));
        assertEquals(2000, record(today()).getMl());
        assertTrue(record(today()).isGet());
        assertEquals(4, record(today()).getContinueDays());

        View target = activity.findViewById(R.id.rl_choose_target);
        TestUtil.tap(target);
        // The target picker runs from 1200 to 4500 in steps of 100, so it opens at position 8, the
        // current 2000.
        assertEquals(8, ((ScrollPickerView) ShadowDialog.getLatestDialog().findViewById(R.id.scroll_drink)).getSelectedPosition());
        ShadowDialog.getLatestDialog().dismiss();
        // Position 13 is 1200 + 13 × 100 = 2500 ml.
        pick(target, 13);
        assertEquals("2500ml", TestUtil.text(root, R.id.tv_target));
        assertEquals(2500, TestUtil.setting().getDrinkTarget());
        // With 2000 ml drunk the raised target is no longer met, so the reached flag and the added
        // streak day are taken back, and today keeps its own target of 2500.
        assertFalse(record(today()).isGet());
        assertEquals(3, record(today()).getContinueDays());
        assertEquals(2500, record(today()).getTodayTarget());
    }

    @Test
    public void firstDrinkOfADayCarriesTheStreakOnlyFromAReachedYesterday() throws Exception {
        // A 500 ml target lets a single pick at position 4 reach it.
        PersonSetting setting = TestUtil.setting();
        setting.setDrinkTarget(500);
        setting.save();
        View drink = openDrinkPage().findViewById(R.id.btn_drink);
        // Yesterday (none, missed or reached with a streak of 5), picker position (0: 100 ml,
        // 4: 500 ml, the target), today's streak.
        Object[][] cases = {{null, 4, 1}, {false, 0, 0}, {false, 4, 1}, {true, 4, 6}, {true, 0, 5}};
        // A missed or absent yesterday gives 0 or 1 from today alone; a reached yesterday passes
        // on its 5, plus one if today's 500 ml is reached (6) and not otherwise (5).
        for (Object[] c : cases) {
            // Each case starts from an empty table, so the seeded yesterday is the only row.
            for (DrinkRecord old : LitePal.findAll(DrinkRecord.class)) {
                LitePal.delete(DrinkRecord.class, old.getId());
            }
            if (c[0] != null) saveDay(BaseUtils.getYestertaday(), 100, (Boolean) c[0], 5);
            pick(drink, (Integer) c[1]);
            assertEquals(c[2], record(today()).getContinueDays());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void reminderTimesMergeInClockOrderAndATickAtOneNotifies() throws Exception {
        while (Calendar.getInstance().get(Calendar.SECOND) > 50) Thread.sleep(1000);
        // The loop above waits until the clock is at second 50 or earlier, so this minute is still
        // current when the tick is sent below.
        String now = TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm");
        PersonSetting setting = TestUtil.setting();
        // With this interval setting the page adds 13:00 to the stored custom times, as the
        // expected set below shows.
        setting.setDuration(5);
        setting.save();
        for (String time : new String[]{"09:30", "18:00", now}) {
            RemindInfo info = new RemindInfo();
            info.setCustomTime(time);
            info.save();
        }
        MainActivity activity = TestUtil.startMain();
        // Fragment 1 is the drink page; its private remindTimes list is read through reflection.
        Fragment page = activity.getSupportFragmentManager().getFragments().get(1);
        Field field = DrinkFragment.class.getDeclaredField("remindTimes");
        field.setAccessible(true);
        // Zero-padded HH:mm strings sort in clock order, and the set drops a duplicate when the
        // current minute equals a stored time, so that time is expected once.
        TreeSet<String> expected = new TreeSet<>(List.of("09:30", "13:00", "18:00", now));
        assertEquals(new ArrayList<>(expected), field.get(page));
        // The next reminder is the first time after now, wrapping to the earliest; at 20:00, for
        // example, nothing is higher, so 09:30 is shown.
        String next = expected.higher(now) == null ? expected.first() : expected.higher(now);
        assertEquals(next, TestUtil.text(activity.getWindow().getDecorView(), R.id.tv_next_time));

        // The current minute is one of the reminder times, so a tick in it must post one
        // notification that names that time.
        activity.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        TestUtil.idle(0);
        List<Notification> posted = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("到达预定的喝水时间  " + now, posted.get(0).extras.getString(Notification.EXTRA_TEXT));

        // A page whose view is made again listens for ticks once.
        activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // Receivers are counted across the whole application, so one left over from the first view
        // would make this 2.
        assertEquals(1, shadowOf(TestUtil.app()).getRegisteredReceivers().stream()
                .filter(r -> r.intentFilter.hasAction(Intent.ACTION_TIME_TICK)).count());
    }
}
