/*
 * Gives a scroll picker the values from minimum to maximum in steps of 100, as strings; for 100 to
 * 500, getCount gives 5 and position 2 shows "300". Integer division drops a partial last step.
 */
package com.teltavik.shui.adapter;

import cn.simonlee.widget.scrollpicker.PickAdapter;

public class ScrollDrinkAdapter implements PickAdapter {

    private int mMinValue;

    private int mMaxValue;

    public ScrollDrinkAdapter(int minValue, int maxValue) {
        this.mMinValue = minValue;
        this.mMaxValue = maxValue;
    }

    @Override
    public int getCount() {
        return (mMaxValue - mMinValue) / 100 + 1;//计算数据条目数
    }

    //根据条目位置获取数据
    //在这里通过mMinValue和mMaxValue即可计算出该条目显示的数值了
    @Override
    public String getItem(int position) {
        return position * 100 + mMinValue + "";//拼接出该条目显示的数据
    }
}
