/*
 * Gives values in steps of 5 and pads one-digit results with a leading zero: for 0 to 55 there are
 * 12 items, position 1 shows "05" and position 2 shows "10".
 */
package com.teltavik.shui.adapter;

import cn.simonlee.widget.scrollpicker.PickAdapter;

public class TimeMinAdapter implements PickAdapter {

    private int mMinValue;

    private int mMaxValue;

    public TimeMinAdapter(int minValue, int maxValue) {
        this.mMinValue = minValue;
        this.mMaxValue = maxValue;
    }

    @Override
    public int getCount() {
        return (mMaxValue - mMinValue) / 5 + 1;//计算数据条目数
    }

    //根据条目位置获取数据
    //在这里通过mMinValue和mMaxValue即可计算出该条目显示的数值了
    @Override
    public String getItem(int position) {
        //一位数补零
        String item = (position * 5 + mMinValue) + "";
        // Only one-character strings get the zero, so two-digit values are returned as they are.
        if (item.length() == 1) {
            item = "0" + item;
        }
        return item;
    }
}
