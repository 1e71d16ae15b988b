/*
 * Static helpers for screens: window and navigation chores, click throttling, and formatting of
 * hours and days. Every day string here goes through TimeUtils with the single pattern yyyy-MM-dd,
 * so a day made by one method can be passed to getNDaysList or compared with another as text.
 */
package com.teltavik.shui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BaseUtils {
    private static final String DAY_FORMAT = "yyyy-MM-dd";
    /**
     * Static, so one value is shared by every caller of fastClick, and a click on one screen can
     * refuse a click on another within the window.
     */
    private static long lastClickTime;

    public static void setTitleBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    public static void toActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * True unless the last accepted click was less than 500 ms ago.
     */
    public static boolean fastClick() {
        long now = System.currentTimeMillis();
        // A refused click leaves lastClickTime where it was: after a click accepted at 1000 ms,
        // one at 1400 is refused and one at 1500 is accepted.
        if (now - lastClickTime < 500) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * The whole hour as "HH:00", the form of the reminder times.
     */
    public static String getTimeDurationString(int hour) {
        return String.format("%02d:00", hour);
    }

    public static String getHourString(String hour) {
        // Input that is not a number throws NumberFormatException; "7" becomes "07".
        return String.format("%02d", Integer.parseInt(hour));
    }

    public static String getYestertaday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return TimeUtils.date2String(calendar.getTime(), DAY_FORMAT);
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5, which is 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The place of a day in its week, 1 for 周一 to 7 for 周日.
     */
    public static int getNDaysCount(String chineseWeek) {
        // Only the last character is read, so any prefix is accepted; a character outside the
        // seven gives indexOf -1 and so 0, and an empty string throws.
        return "一二三四五六日".indexOf(chineseWeek.charAt(chineseWeek.length() - 1)) + 1;
    }

    /**
     * The n days that end with day, as yyyy-MM-dd, oldest first.
     */
    public static List<String> getNDaysList(String day, int n) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtils.string2Date(day, DAY_FORMAT));
        // Steps back n - 1 days so that the loop ends on day itself; for n = 3 the list is the two
        // days before day, then day. An n of 0 or less gives an empty list.
        calendar.add(Calendar.DAY_OF_MONTH, 1 - n);
        List<String> days = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            days.add(TimeUtils.date2String(calendar.getTime(), DAY_FORMAT));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
