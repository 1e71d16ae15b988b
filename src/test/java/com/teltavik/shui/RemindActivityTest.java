/*
 * Runs RemindActivity under Robolectric to check its list of custom reminder times and its
 * interval and switch settings. Times are stored as RemindInfo rows and shown through
 * DrinkCustomerAdapter. A footer button opens an add dialog, and tapping a row opens a dialog to
 * modify or delete it. The dialogs hold hour and minute pickers set by position, and each change
 * is checked both in the adapter data and in LitePal.
 */
package com.teltavik.shui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.shui.adapter.DrinkCustomerAdapter;
import com.teltavik.shui.bean.PersonSetting;
import com.teltavik.shui.bean.RemindInfo;
import com.teltavik.shui.ui.mine.RemindActivity;

import cn.simonlee.widget.scrollpicker.ScrollPickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RemindActivityTest {

    /**
     * Measures and lays the list out at a fixed 1080 × 1920 so that view holders exist; without a
     * layout pass findViewHolderForAdapterPosition has none to return.
     */
    private static Dialog openItem(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Takes positions, not values: the hour picker starts at 8 and the minute picker steps by 5,
     * so (2, 1) is 10:05.
     */
    private static void pickTime(Dialog dialog, int hour, int minute) {
        ((ScrollPickerView) dialog.findViewById(R.id.scroll_hour)).setSelectedPosition(hour);
        ((ScrollPickerView) dialog.findViewById(R.id.scroll_min)).setSelectedPosition(minute);
    }

    @Test
    public void customTimesAreListedInClockOrderAddedModifiedAndDeleted() {
        for (String time : new String[]{"21:30", "08:05"}) {
            RemindInfo info = new RemindInfo();
            info.setCustomTime(time);
            info.save();
        }
        RemindActivity activity = Robolectric.setupActivity(RemindActivity.class);
        RecyclerView list = activity.findViewById(R.id.rct_data);
        DrinkCustomerAdapter adapter = (DrinkCustomerAdapter) list.getAdapter();
        // Rows saved as 21:30 and then 08:05 are listed by clock time.
        assertEquals("08:05", adapter.getData().get(0).getCustomTime());
        assertEquals("21:30", adapter.getData().get(1).getCustomTime());

        adapter.getFooterLayout().getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The add dialog hides ll_motify.
        assertEquals(View.GONE, dialog.findViewById(R.id.ll_motify).getVisibility());
        pickTime(dialog, 2, 1);
        dialog.findViewById(R.id.btn_add).performClick();
        // The added time is appended at index 2, after 21:30, rather than sorted in, and it is
        // saved as a third row.
        assertEquals("10:05", adapter.getData().get(2).getCustomTime());
        assertEquals(3, LitePal.findAll(RemindInfo.class).size());

        // The timestamp serves as the row id when the row is looked up again below.
        long first = adapter.getData().get(0).getTimestamp();
        dialog = openItem(list, 0);
        // A row's dialog hides the add button.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_add).getVisibility());
        // Hour position 3 is 11 and minute position 11 is 55.
        pickTime(dialog, 3, 11);
        dialog.findViewById(R.id.btn_motify).performClick();
        assertEquals("11:55", LitePal.find(RemindInfo.class, first).getCustomTime());
        // The change shows at the same index, with no re-sort.
        assertEquals("11:55", adapter.getData().get(0).getCustomTime());

        // Deleting removes both the row and the adapter entry, taking the count from 3 to 2.
        openItem(list, 0).findViewById(R.id.btn_delete).performClick();
        assertNull(LitePal.find(RemindInfo.class, first));
        assertEquals(2, adapter.getData().size());
    }

    @Test
    public void intervalStaysWithinItsEndsAndSwitchesSaveAtOnce() {
        PersonSetting setting = TestUtil.setting();
        // Starts one step above the lower end of 0.
        setting.setDuration(1);
        setting.save();
        RemindActivity activity = Robolectric.setupActivity(RemindActivity.class);
        View reduce = activity.findViewById(R.id.iv_reduce);
        reduce.performClick();
        // One reduce takes the interval from 1 to 0, shown as 00:00.
        assertEquals("00:00", TestUtil.text(activity.getWindow().getDecorView(), R.id.tv_duration));
        reduce.performClick();
        // A further reduce at 0 only warns and leaves 0 stored.
        assertEquals("已经到底了", TestUtil.toast());
        assertEquals(0, TestUtil.setting().getDuration());

        setting = TestUtil.setting();
        // The stored setting is changed behind the open activity; at 22 the add button only warns
        // and keeps 22.
        setting.setDuration(22);
        setting.save();
        activity.findViewById(R.id.iv_add).performClick();
        assertEquals("已经到头了", TestUtil.toast());
        assertEquals(22, TestUtil.setting().getDuration());

        ((Switch) activity.findViewById(R.id.switch_notity)).setChecked(false);
        ((Switch) activity.findViewById(R.id.switch_clock)).setChecked(false);
        ((Switch) activity.findViewById(R.id.switch_permission)).setChecked(false);
        // Each switch writes its setting when toggled, so a fresh read shows all three off.
        setting = TestUtil.setting();
        assertFalse(setting.isDrinkRemind() || setting.isTimeRemind() || setting.isNotify());
    }
}
