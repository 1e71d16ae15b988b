/*
 * Reminder settings screen backed by LitePal. It loads the RemindInfo rows, sorted by clock time,
 * into a list with a footer row for adding, and binds switches and a duration control to
 * PersonSetting. datList is shared by the adapter and the dialog's add, modify and delete
 * handlers. Each handler writes to the database, then updates datList, then notifies the adapter.
 * Each switch change and duration step reloads PersonSetting row 1 and saves it immediately.
 */
package com.teltavik.shui.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.simonlee.widget.scrollpicker.ScrollPickerView;

import com.blankj.utilcode.util.ToastUtils;
import com.teltavik.shui.R;
import com.teltavik.shui.adapter.DrinkCustomerAdapter;
import com.teltavik.shui.adapter.TimeHourAdapter;
import com.teltavik.shui.adapter.TimeMinAdapter;
import com.teltavik.shui.base.BaseActivity;
import com.teltavik.shui.bean.PersonSetting;
import com.teltavik.shui.bean.RemindInfo;
import com.teltavik.shui.databinding.ActivityRemindBinding;
import com.teltavik.shui.utils.BaseUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.qmuiteam.qmui.layout.QMUIButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/**
 * 描述: 定时提醒页面
 *
 * Reminder settings screen. It lists reminder times, toggles, and a duration step that is saved
 * immediately.
 */

public class RemindActivity extends BaseActivity {
    private ActivityRemindBinding binding;
    /**
     * Owned by this activity and handed to the adapter; item click positions index straight into
     * it.
     */
    private List<RemindInfo> datList = new ArrayList<>();
    private DrinkCustomerAdapter adapter;
    /**
     * The picker adapters live in fields because the dialog rebuilds them on each bind and its
     * click handlers read the current selections from them.
     */
    private TimeHourAdapter hourAdapter;
    private TimeMinAdapter minAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRemindBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        BaseUtils.setTitleBarColor(mActivity, R.color.mainColor);
        List<RemindInfo> infos = LitePal.findAll(RemindInfo.class);
        // Compares "HH:mm" strings as integers once the colon is removed: "08:30" gives 830 and
        // "21:05" gives 2105. This yields ascending clock order as long as minutes are always two
        // digits.
        Collections.sort(infos, (info1, info2) -> {
            int s1=Integer.parseInt(info1.getCustomTime().replace(":",""));
            int s2=Integer.parseInt(info2.getCustomTime().replace(":",""));
            return s1-s2;
        });
        datList.addAll(infos);
        adapter = new DrinkCustomerAdapter(datList);

        // The footer row acts as the add button; it opens the dialog with position -1, which is
        // used only by the modify and delete handlers.
        View view = View.inflate(this, R.layout.item_footview, null);
        adapter.addFooterView(view);
        binding.rctData.setAdapter(adapter);
        // Passes the tapped position so the dialog edits that entry.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            //更改
            showTimeDialog(false, position);
        });

        view.setOnClickListener(view1 -> {
            showTimeDialog(true, -1);

        });

        binding.ivBack.setOnClickListener(view1 -> finish());
        PersonSetting setting = LitePal.findAll(PersonSetting.class).get(0);
        binding.switchNotity.setChecked(setting.isDrinkRemind());
        binding.switchClock.setChecked(setting.isTimeRemind());
        binding.switchPermission.setChecked(setting.isNotify());
        binding.tvDuration.setText(BaseUtils.getTimeDurationString(setting.getDuration()));
        // The listeners are attached after the setChecked calls, so setting the initial states
        // does not trigger saves.
        binding.switchNotity.setOnCheckedChangeListener((buttonView, isOn) -> {
            PersonSetting settings = LitePal.find(PersonSetting.class, 1);
            settings.setDrinkRemind(isOn);
            settings.save();
        });
        binding.switchPermission.setOnCheckedChangeListener((buttonView, isOn) -> {
            PersonSetting settings = LitePal.find(PersonSetting.class, 1);
            settings.setNotify(isOn);
            settings.save();
        });
        binding.switchClock.setOnCheckedChangeListener((buttonView, isOn) -> {
            PersonSetting settings = LitePal.find(PersonSetting.class, 1);
            settings.setTimeRemind(isOn);
            settings.save();
        });

        binding.ivAdd.setOnClickListener(v -> {
            PersonSetting settings = LitePal.find(PersonSetting.class, 1);
            // Keeps the duration within 0 to 22 inclusive. For example, 22 + 1 = 23 is rejected
            // with a toast and nothing is saved.
            int dura=settings.getDuration()+1;
            if (dura<=22){
                settings.setDuration(dura);
                settings.save();
                binding.tvDuration.setText(BaseUtils.getTimeDurationString(settings.getDuration()));
            }else {
                ToastUtils.showShort("已经到头了");
            }
        });

        binding.ivReduce.setOnClickListener(v -> {
            PersonSetting settings = LitePal.find(PersonSetting.class, 1);
            // At 0, 0 - 1 = -1 is rejected; otherwise the label is updated before the row is
            // saved.
            int dura=settings.getDuration()-1;
            if (dura>=0){
                settings.setDuration(dura);
                binding.tvDuration.setText(BaseUtils.getTimeDurationString(settings.getDuration()));
                settings.save();
            }else {
                ToastUtils.showShort("已经到底了");
            }
        });
    }

    private void showTimeDialog(boolean isAdd, int position) {
        CustomDialog.show(this, R.layout.dialog_add_time, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dia, View v) {
                ScrollPickerView hourPicker = v.findViewById(R.id.scroll_hour), minPicker = v.findViewById(R.id.scroll_min);

                QMUIButton add = v.findViewById(R.id.btn_add), delete = v.findViewById(R.id.btn_delete), motify = v.findViewById(R.id.btn_motify);
                ImageView dismiss = v.findViewById(R.id.iv_dismiss);
                LinearLayout motifyLayout = v.findViewById(R.id.ll_motify);

                // Both picker adapters are rebuilt on every bind with the bounds (0, 55) and (8,
                // 22).
                minAdapter = new TimeMinAdapter(0, 55);
                hourAdapter = new TimeHourAdapter(8, 22);
                hourPicker.setAdapter(hourAdapter);
                minPicker.setAdapter(minAdapter);
                // Adding shows only the add button; editing shows the modify and delete pair
                // instead.
                if (isAdd) {
                    add.setVisibility(View.VISIBLE);
                    motifyLayout.setVisibility(View.GONE);
                } else {
                    add.setVisibility(View.GONE);
                    motifyLayout.setVisibility(View.VISIBLE);
                }
                delete.setOnClickListener(view -> {
                    // Uses the entry's timestamp as the id for LitePal.delete, then drops the
                    // entry from datList at the same position and refreshes the list.
                    LitePal.delete(RemindInfo.class, datList.get(position).getTimestamp());
                    datList.remove(position);
                    adapter.notifyDataSetChanged();
                    dia.doDismiss();
                });

                motify.setOnClickListener(view -> {
                    RemindInfo info = LitePal.find(RemindInfo.class, datList.get(position).getTimestamp());
                    // The time string is the hour formatted by getHourString, then a colon, then
                    // the selected minute item.
                    String time = BaseUtils.getHourString(hourAdapter.getItem(hourPicker.getSelectedPosition()))+":"
                            +minAdapter.getItem(minPicker.getSelectedPosition());
                    info.setCustomTime(time);
                    info.save();
                    datList.set(position,info);
                    adapter.notifyDataSetChanged();
                    dia.doDismiss();
                });
                add.setOnClickListener(view -> {
                    RemindInfo info=new RemindInfo();
                    // A new entry is stamped with the current time in milliseconds. It is appended
                    // to the end of datList without re-sorting, so sorted order returns only the
                    // next time the screen loads.
                    info.setTimestamp(System.currentTimeMillis());
                    String time = BaseUtils.getHourString(hourAdapter.getItem(hourPicker.getSelectedPosition()))+":"
                            +minAdapter.getItem(minPicker.getSelectedPosition());
                    info.setCustomTime(time);
                    info.save();
                    datList.add(info);
                    adapter.notifyDataSetChanged();
                    dia.doDismiss();
                });

                dismiss.setOnClickListener(view -> dia.doDismiss());

            }
        });
    }
}
