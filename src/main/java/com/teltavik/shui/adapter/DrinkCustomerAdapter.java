/*
 * Binds reminder entries to rows of the add-reminder layout and shows each entry's custom time
 * text in its time view. The list can be passed to the constructor or set later through the base
 * adapter.
 */
package com.teltavik.shui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.teltavik.shui.R;
import com.teltavik.shui.bean.RemindInfo;

import java.util.List;

public class DrinkCustomerAdapter extends BaseQuickAdapter<RemindInfo, BaseViewHolder> {
    public DrinkCustomerAdapter() {
        super(R.layout.item_add_remind);
    }

    public DrinkCustomerAdapter(List<RemindInfo> list) {
        super(R.layout.item_add_remind, list);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RemindInfo remindInfo) {
        TextView tvTimeShow = baseViewHolder.findView(R.id.tv_time_show);
        tvTimeShow.setText(remindInfo.getCustomTime());
    }
}
