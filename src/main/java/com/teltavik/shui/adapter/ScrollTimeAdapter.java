/*
 * Gives picker values in steps of 5 between the two bounds: for 5 to 60 the count is (55 / 5) + 1
 * = 12, and position 11 shows "60".
 */
package com.teltavik.shui.adapter;

import cn.simonlee.widget.scrollpicker.PickAdapter;

public class ScrollTimeAdapter implements PickAdapter {

    private int mMinValue;

    private int mMaxValue;

    public ScrollTimeAdapter(int minValue, int maxValue) {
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
        return (position * 5 + mMinValue) + "";//拼接出该条目显示的数据
    }
}
