/*
 * Uses the same scheme with steps of 50: for 0 to 200 there are 5 items and position 3 shows
 * "150"; for 0 to 220 there are still 5, so 220 is never shown.
 */
package com.teltavik.shui.adapter;

import cn.simonlee.widget.scrollpicker.PickAdapter;

public class ScrollDrinkedAdapter implements PickAdapter {

    private int mMinValue;

    private int mMaxValue;

    public ScrollDrinkedAdapter(int minValue, int maxValue) {
        this.mMinValue = minValue;
        this.mMaxValue = maxValue;
    }

    @Override
    public int getCount() {
        return (mMaxValue - mMinValue) / 50 + 1;//计算数据条目数
    }

    //根据条目位置获取数据
    //在这里通过mMinValue和mMaxValue即可计算出该条目显示的数值了
    @Override
    public String getItem(int position) {
        return position * 50 + mMinValue + "";//拼接出该条目显示的数据
    }
}
