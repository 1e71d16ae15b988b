/*
 * Seeds sport and drink records, opens the statistics tab of the main screen and checks the week's
 * sport and drink figures. It also checks the chart pages loaded into the two WebViews, and that
 * the switch swaps the sport panel for the drink panel.
 */
package com.teltavik.shui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.TimeUtils;
import com.teltavik.shui.bean.DrinkRecord;
import com.teltavik.shui.bean.SportRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class TongJiFragmentTest {

    /**
     * Saves one sport record through LitePal, with its calories and its end day as a yyyy-MM-dd
     * string, the same pattern the test uses for today.
     */
    private static void sport(String name, float kCals, String day) {
        SportRecord record = new SportRecord();
        record.setName(name);
        record.setkCals(kCals);
        record.setEndData(day);
        record.save();
    }

    @Test
    public void weekFiguresShowAndTheSwitchSwapsThePanels() {
        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        // Turns Calendar's Sunday=1 … Saturday=7 into Monday=1 … Sunday=7, the number of days of
        // this week so far: Monday 2 gives 7%7+1=1, Sunday 1 gives 6+1=7 and Saturday 7 gives
        // 12%7+1=6.
        int dayOfWeek = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        sport("跑步", 50f, today);
        sport("游泳", 24f, today);
        // A day far outside the current week, so its 30 must not count: the week's total stays
        // 50+24=74.
        sport("篮球", 30f, "2000-01-03");
        DrinkRecord drink = new DrinkRecord();
        drink.setDay(today);
        drink.setMl(2100);
        drink.setGet(true);
        drink.setContinueDays(2);
        drink.save();

        // The records are saved before the screen starts, so the statistics tab finds them when it
        // loads.
        MainActivity activity = TestUtil.startMain();
        TestUtil.showTab(activity, 2);
        View root = activity.getWindow().getDecorView();
        // The average per elapsed day, truncated by the int cast: on a Wednesday 74/3=24.67 gives
        // "24cal".
        assertEquals((int) (74f / dayOfWeek) + "cal", TestUtil.text(root, R.id.tv_total));
        View first = activity.findViewById(R.id.progress_01);
        assertEquals("跑步", TestUtil.text(first, R.id.tv_name));
        // The shares are rounded, not truncated: 50/74 is 67.6% and shows as 68%, while 24/74 is
        // 32.4% and shows as 32%.
        assertEquals("68%", TestUtil.text(first, R.id.tv_show));
        assertEquals("32%", TestUtil.text(activity.findViewById(R.id.progress_02), R.id.tv_show));
        String sportPage = shadowOf((WebView) activity.findViewById(R.id.aaChartView_sport)).getLastLoadDataWithBaseURL().data;
        // The HTML handed to the sport chart must carry the week's total as the float 74.0 between
        // tags.
        assertTrue(sportPage.contains(">74.0<"));

        // Only today's record is marked as reaching the goal, so one day. The streak comes from
        // continueDays, 2.
        assertEquals("1天", TestUtil.text(root, R.id.tv_dabiao));
        assertEquals("2天", TestUtil.text(root, R.id.tv_lianxu));
        assertEquals("2100ml", TestUtil.text(root, R.id.tv_today_drink));
        assertEquals("2100ml", TestUtil.text(root, R.id.tv_week_drink));
        // Integer division by the elapsed days: on a Thursday 2100/4 gives "525ml".
        assertEquals(2100 / dayOfWeek + "ml", TestUtil.text(root, R.id.tv_ml_avg));
        String drinkPage = shadowOf((WebView) activity.findViewById(R.id.AAChartView)).getLastLoadDataWithBaseURL().data;
        assertTrue(drinkPage.contains("color:#3E5BFF\">2100<"));

        // The sport panel shows first, and a single tap on the switch brings up the drink panel,
        // hides the sport one (GONE) and relabels the first title.
        assertTrue(activity.findViewById(R.id.rl_sport_data).isShown());
        activity.findViewById(R.id.ll_exchange).performClick();
        assertTrue(activity.findViewById(R.id.rl_drink_data).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_sport_data).getVisibility());
        assertEquals("喝水", TestUtil.text(root, R.id.tv_first));
    }
}
