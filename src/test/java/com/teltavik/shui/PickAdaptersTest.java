/*
 * Each adapter is built with its range and checked only at its ends, plus one middle item where a
 * screen depends on a position.
 */
package com.teltavik.shui;

import static org.junit.Assert.assertEquals;

import com.teltavik.shui.adapter.CountModelAdapter;
import com.teltavik.shui.adapter.ScrollDrinkAdapter;
import com.teltavik.shui.adapter.ScrollTimeAdapter;
import com.teltavik.shui.adapter.TimeHourAdapter;
import com.teltavik.shui.adapter.TimeMinAdapter;

import cn.simonlee.widget.scrollpicker.PickAdapter;

import org.junit.Test;

/**
 * The pickers' adapters at both ends, with the ranges the screens give them.
 */
public class PickAdaptersTest {

    /**
     * Count - 1 is the last index, so a wrong count also moves the last label checked.
     */
    private static void assertEnds(PickAdapter adapter, int count, String first, String last) {
        assertEquals(count, adapter.getCount());
        assertEquals(first, adapter.getItem(0));
        assertEquals(last, adapter.getItem(count - 1));
    }

    @Test
    public void adaptersCoverTheirRanges() {
        // 5 to 120 in steps of 5 gives (120 - 5) / 5 + 1 = 24 items.
        assertEnds(new ScrollTimeAdapter(5, 120), 24, "5", "120");
        // Steps of 100 give (4500 - 1200) / 100 + 1 = 34 items, and position 8 is 1200 + 800 =
        // 2000.
        assertEnds(new ScrollDrinkAdapter(1200, 4500), 34, "1200", "4500");
        assertEquals("2000", new ScrollDrinkAdapter(1200, 4500).getItem(8));
        assertEnds(new ScrollDrinkAdapter(100, 1000), 10, "100", "1000");
        // Hours step by one, so 8 to 22 gives 15 items.
        assertEnds(new TimeHourAdapter(8, 22), 15, "8", "22");
        // Minutes step by 5 and are zero-padded to two digits, so position 1 is "05".
        assertEnds(new TimeMinAdapter(0, 55), 12, "00", "55");
        assertEquals("05", new TimeMinAdapter(0, 55).getItem(1));
        // Two fixed count modes and no range.
        assertEnds(new CountModelAdapter(), 2, "倒计时", "正计时");
    }
}
