/*
 * Gives a scroll picker two fixed choices: position 0 shows the countdown label and every other
 * position shows the count-up label.
 */
package com.teltavik.shui.adapter;

import cn.simonlee.widget.scrollpicker.PickAdapter;

public class CountModelAdapter implements PickAdapter {
    private int mMinValue;

    private int mMaxValue;
    @Override
    public int getCount() {
        return 2;
    }

    //根据条目位置获取数据
    @Override
    public String getItem(int position) {
        if (position == 0) {
            return "倒计时";
        } else {
            return "正计时";
        }
    }
}
