/*
 * Gives every whole number from minimum to maximum inclusive, without padding: for 0 to 23 there
 * are 24 items, and position 9 shows "9".
 */
package com.teltavik.shui.adapter;

import cn.simonlee.widget.scrollpicker.PickAdapter;

public class TimeHourAdapter implements PickAdapter {

    private int mMinValue;

    private int mMaxValue;

    public TimeHourAdapter(int minValue, int maxValue) {
        this.mMinValue = minValue;
        this.mMaxValue = maxValue;
    }

    @Override
    public int getCount() {
        return mMaxValue - mMinValue + 1;//计算数据条目数
    }

    //根据条目位置获取数据
    //在这里通过mMinValue和mMaxValue即可计算出该条目显示的数值了
    @Override
    public String getItem(int position) {
        return mMinValue + position + "";//拼接出该条目显示的数据
    }
}
