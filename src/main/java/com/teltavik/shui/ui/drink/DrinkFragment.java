/*
 * Shows today's water-drinking page: the daily target, the amount drunk so far, a wave progress
 * bar and the next reminder time. It reads the settings row, the custom reminder rows and today's
 * DrinkRecord through LitePal. Two dialogs share one layout, one to change the target and one to
 * log a drink. Both save the DrinkRecord and the totals held on myApplication, then redraw the
 * progress through upDateProgress. A time broadcast receiver, registered with the view and
 * unregistered when it is destroyed, compares each minute against remindTimes to post a
 * notification and advance the shown next time; an optional banner ad loads into a container.
 */
package com.teltavik.shui.ui.drink;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import cn.simonlee.widget.scrollpicker.ScrollPickerView;

import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.teltavik.shui.R;
import com.teltavik.shui.adapter.ScrollDrinkAdapter;
import com.teltavik.shui.base.BaseFragment;
import com.teltavik.shui.bean.DrinkRecord;
import com.teltavik.shui.bean.PersonSetting;
import com.teltavik.shui.bean.RemindInfo;
import com.teltavik.shui.databinding.FragmentDrinkBinding;
import com.teltavik.shui.utils.BaseUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.qmuiteam.qmui.layout.QMUIButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

/**
 * Drink tab fragment; setUserVisibleHint refreshes it whenever it becomes visible after its view
 * exists.
 */
public class DrinkFragment extends BaseFragment {

    private FragmentDrinkBinding binding;

    /**
     * Replaced each time either dialog is built, and read by that dialog's confirm button to turn
     * the selected position into a millilitre value.
     */
    private ScrollDrinkAdapter adapter;

    /**
     * Today's reminder times as "HH:mm"-style strings, rebuilt and sorted ascending by
     * updatePageShow and scanned by the receiver every minute.
     */
    private List<String> remindTimes = new ArrayList<>();

    /**
     * Holds at most the single rendered banner; it is cleared before each load and when the user
     * dislikes the ad.
     */
    private FrameLayout mExpressContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDrinkBinding.inflate(inflater, container, false);
        mExpressContainer = binding.mExpressContainer;
        // The banner is requested only while the application's ad switch is on.
        if (myApplication.isAdSwitchStatus()) initBannerAd();
        // Must run before the receiver is registered, so remindTimes is already filled when the
        // first minute tick arrives.
        updatePageShow();

        registerUpdateTimeReceiver();
        binding.rlChooseTarget.setOnClickListener(v -> {
            // The click opens the dialog only when BaseUtils.fastClick returns true.
            if (BaseUtils.fastClick())
                chooseDialog();
        });
        binding.btnDrink.setOnClickListener(v -> {
            if (BaseUtils.fastClick())
                toDrink();
        });
        return binding.getRoot();
    }

    private void initBannerAd() {
        // Clearing first keeps a reload from leaving a previous banner view in place.
        mExpressContainer.removeAllViews();
        //创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("946318329")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(360, 64)
                .build();
        //请求广告，加载到广告后渲染
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("TAG", "onError: " + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first ad is used, matching the single ad asked for with setAdCount(1).
                TTNativeExpressAd expressAd = list.get(0);
                expressAd.render();
                // The banner rotates every 10000 ms, that is every 10 seconds.
                expressAd.setSlideIntervalTime(10000);
                bindAdListener(expressAd);
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd expressAd) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView", "render fail:");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                mExpressContainer.removeAllViews();
                // The rendered view replaces whatever the container held, so only one banner shows
                // at a time.
                mExpressContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(expressAd, false);
        //可选，下载监听设置
        if (expressAd.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            // Ads that are not of the download interaction type get no download listener.
            return;
        }
        expressAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }
        });
    }

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // Choosing any dislike reason removes the banner; showing or cancelling the dislike dialog
        // does nothing.
        ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Rebuilds remindTimes, reloads target and today's total into myApplication, and picks the
     * next reminder to display.
     */
    private void updatePageShow() {
        remindTimes.clear();
        // Settings live in the row with id 1.
        PersonSetting setting = LitePal.find(PersonSetting.class, 1);

        binding.tvTarget.setText(setting.getDrinkTarget() + "ml");
        myApplication.setDrinkTarget(setting.getDrinkTarget());
        long nowStamp = System.currentTimeMillis();
        String nowTimeDuration = TimeUtils.millis2String(nowStamp, "HH:mm");
        if (setting.isTimeRemind()) {
            if (setting.getDuration() > 0) {
                // Interval reminders run from 8 plus the duration up to 22, e.g. a duration of 3
                // gives 11, 14, 17 and 20; 23 exceeds 22 and stops the loop.
                for (int i = 8 + setting.getDuration(); i <= 22 ; i+= setting.getDuration() ) {
                    remindTimes.add(BaseUtils.getTimeDurationString(i));
                }
            }
        }
        List<RemindInfo> infoList = LitePal.findAll(RemindInfo.class);
        //如果固定时间的开关开着的话,就把自定义的时间加进去
        if (setting.isDrinkRemind()) {
            // Custom times are added only when not already present, so a custom time equal to an
            // interval time appears once.
            for (RemindInfo info : infoList) {
                if (!remindTimes.contains(info.getCustomTime())) {
                    remindTimes.add(info.getCustomTime());
                }
            }
        }
        // Sorting by the digits as a number gives numeric order, e.g. "9:30" becomes 930 and sorts
        // before "14:05" as 1405.
        Collections.sort(remindTimes, (arg0, arg1) -> {
                    int arg0Value = Integer.parseInt(arg0.replace(":", ""));
                    int arg1Value = Integer.parseInt(arg1.replace(":", ""));
                    return arg0Value - arg1Value;
                }
        );
        String nowStr = TimeUtils.millis2String(nowStamp, "yyyy-MM-dd");
        // With no wildcard in the argument, "like" matches only today's exact date string, and
        // only the first match is used.
        List<DrinkRecord> recordList = LitePal.where("day like ?", nowStr).find(DrinkRecord.class);
        if (recordList.size() == 0) {
            myApplication.setMlDrinked(0);
        } else {
            myApplication.setMlDrinked(recordList.get(0).getMl());
        }
        upDateProgress();
        // Defaults to the earliest time (or "00:00" when there are none), so once every time has
        // passed the label shows tomorrow's first reminder.
        if (remindTimes.size() > 0) {
            binding.tvNextTime.setText(remindTimes.get(0));
        } else {
            binding.tvNextTime.setText("00:00");
        }
        for (String time : remindTimes) {
            int nowValue = Integer.parseInt(nowTimeDuration.replace(":", ""));
            int timeValue = Integer.parseInt(time.replace(":", ""));
            // The first time later than now wins because the list is sorted, e.g. at 13:20 (1320)
            // with times 12:00, 14:00, 16:00 the label becomes 14:00.
            if (timeValue > nowValue) {
                binding.tvNextTime.setText(time);
                return;
            }
        }

        //如果走到这,数组里已经没有能定时的时间了,说明已经过了今天的最后一条
    }

    private void chooseDialog() {
        CustomDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_drink, (baseDialog, customv) -> {
            ScrollPickerView pickerView = customv.findViewById(R.id.scroll_drink);
            QMUIButton addBtn = customv.findViewById(R.id.btn_add);
            ImageView dismissIc = customv.findViewById(R.id.iv_dismiss);
            addBtn.setOnClickListener(v -> {
                // The adapter item is a numeric string; the adapter was set when this dialog was
                // built, with a range of 1200 to 4500.
                int target = Integer.parseInt(adapter.getItem(pickerView.getSelectedPosition()));
                myApplication.setDrinkTarget(target);
                PersonSetting setting = LitePal.find(PersonSetting.class, 1);
                setting.setDrinkTarget(target);
                setting.save();
                long nowStamp = System.currentTimeMillis();
                String nowStr = TimeUtils.millis2String(nowStamp, "yyyy-MM-dd");
                List<DrinkRecord> recordList = LitePal.where("day like ?", nowStr).find(DrinkRecord.class);
                // Only an existing record for today is updated; with none, the new target is saved
                // only in the settings and on myApplication.
                if (recordList.size() > 0) {
                    DrinkRecord record = LitePal.find(DrinkRecord.class, recordList.get(0).getId());
                    record.setTodayTarget(target);
                    // Keeps the reached flag and streak consistent with the new target, e.g. 1500
                    // ml drunk and reached with a streak of 5, then a target raised to 2000,
                    // clears the flag and drops the streak to 4.
                    if (record.isGet()) {
                        if (record.getMl() < target) {
                            record.setGet(false);
                            record.setContinueDays(record.getContinueDays() - 1);
                        }
                    } else {
                        // A lowered target that today's total already meets marks the day reached
                        // and adds one to the streak.
                        if (record.getMl() >= target) {
                            record.setGet(true);
                            record.setContinueDays(record.getContinueDays() + 1);
                        }
                    }
                    record.save();
                }
                binding.tvTarget.setText(target + "ml");
                upDateProgress();
                baseDialog.doDismiss();
            });
            dismissIc.setOnClickListener(v -> baseDialog.doDismiss());
            adapter = new ScrollDrinkAdapter(1200, 4500);
            pickerView.setAdapter(adapter);
            // Opens the picker at position 8 of the adapter's list.
            pickerView.setSelectedPosition(8);
        });
    }

    private void toDrink() {
        CustomDialog.show((AppCompatActivity) getActivity(), R.layout.dialog_drink, (baseDialog, customv) -> {
            TextView title = customv.findViewById(R.id.tv_drink_title);
            title.setText("此次喝水量");
            ScrollPickerView pickerView = customv.findViewById(R.id.scroll_drink);
            QMUIButton addBtn = customv.findViewById(R.id.btn_add);
            addBtn.setText("确认喝水");
            ImageView dismissIc = customv.findViewById(R.id.iv_dismiss);
            addBtn.setOnClickListener(v -> {
                long nowStamp = System.currentTimeMillis();
                // BaseUtils.getYestertaday supplies the day string used to look up yesterday's
                // record.
                String lastStr = BaseUtils.getYestertaday();
                String nowStr = TimeUtils.millis2String(nowStamp, "yyyy-MM-dd");
                int ml = Integer.parseInt(adapter.getItem(pickerView.getSelectedPosition()));
                int target = myApplication.getDrinkTarget();
                List<DrinkRecord> recordList = LitePal.where("day like ?", nowStr).find(DrinkRecord.class);
                if (recordList.size() == 0) {
                    DrinkRecord record = new DrinkRecord();
                    // The record's id is the millisecond timestamp of the first drink of the day.
                    record.setId(nowStamp);
                    record.setMl(ml);
                    record.setDay(nowStr);
                    record.setTodayTarget(target);
                    record.setGet(ml >= target);

                    //我先找到昨天的记录,然后根据天数记录的情况来设置今天的天数是多少
                    List<DrinkRecord> lastRecordList = LitePal.where("day like ?", lastStr).find(DrinkRecord.class);
                    // With no record for yesterday the streak starts fresh: 1 if this first drink
                    // already meets the target, else 0.
                    if (lastRecordList.size() == 0) {
                        if (ml >= target) {
                            record.setContinueDays(1);
                        } else {
                            record.setContinueDays(0);
                        }
                    } else {
                        DrinkRecord lastRecord = lastRecordList.get(0);
                        // A reached yesterday carries its streak forward, adding one only when
                        // this drink alone meets the target, e.g. a streak of 3 and 2500 ml
                        // against 2000 gives 4, while 500 ml keeps 3.
                        if (lastRecord.isGet()) {
                            if (ml >= target) {
                                record.setContinueDays(lastRecord.getContinueDays() + 1);
                            } else {
                                record.setContinueDays(lastRecord.getContinueDays());
                            }
                        } else {
                            // An unreached yesterday breaks the streak, so today restarts at 1 or
                            // 0.
                            if (ml >= target) {
                                record.setContinueDays(1);
                            } else {
                                record.setContinueDays(0);
                            }
                        }
                    }
                    record.save();
                } else {
                    DrinkRecord record = LitePal.find(DrinkRecord.class, recordList.get(0).getId());
                    record.setTodayTarget(target);
                    // The streak grows only when the running total first crosses the target; later
                    // drinks on a reached day leave it alone, e.g. 1800 ml plus 300 against 2000
                    // sets reached and adds one.
                    if (!record.isGet()) {
                        if (record.getMl() + ml >= target) {
                            record.setGet(true);
                            record.setContinueDays(record.getContinueDays() + 1);
                        }
                    }
                    // The total is updated after the threshold check, which therefore adds this
                    // drink's ml to the old total itself.
                    record.setMl(record.getMl() + ml);
                    record.save();
                }
                // For a new record this drink is the whole total; otherwise the saved record is
                // read again to get the updated sum.
                if (recordList.size() == 0) {
                    myApplication.setMlDrinked(ml);
                } else {
                    DrinkRecord record = LitePal.find(DrinkRecord.class, recordList.get(0).getId());
                    myApplication.setMlDrinked(record.getMl());
                }
                upDateProgress();
                baseDialog.doDismiss();
            });
            dismissIc.setOnClickListener(v -> baseDialog.doDismiss());
            // Drink amounts run from 100 to 1000, with no starting position set.
            adapter = new ScrollDrinkAdapter(100, 1000);
            pickerView.setAdapter(adapter);
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView the binding is null, so nothing is refreshed.
        if (isVisibleToUser && binding != null) {
            // Refreshes target, total and next time whenever the page becomes visible, picking up
            // changes saved elsewhere. Before its view exists, onCreateView fills the page.
            updatePageShow();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView registers the receiver again for a new view.
        getActivity().unregisterReceiver(mTimeUpdateReceiver);
    }

    private void registerUpdateTimeReceiver() {
        /**
         * 注册时间变化的广播
         */
        IntentFilter filter = new IntentFilter();
        // TIME_TICK arrives once per minute; TIME_CHANGED is also in the filter, but onReceive
        // acts only on ticks.
        filter.addAction(Intent.ACTION_TIME_TICK);
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        // Orders remindTimes with the same numeric comparison updatePageShow uses.
        Collections.sort(remindTimes, (arg0, arg1) -> {
                    int arg0Value = Integer.parseInt(arg0.replace(":", ""));
                    int arg1Value = Integer.parseInt(arg1.replace(":", ""));
                    return arg0Value - arg1Value;
                }
        );
        // Registered on the activity's context, so onDestroyView must unregister it to end
        // delivery.
        getActivity().registerReceiver(mTimeUpdateReceiver, filter);
    }

    private void upDateProgress() {
        int target = myApplication.getDrinkTarget();
        int drinked = myApplication.getMlDrinked();
        binding.tvDrinked.setText(drinked + "ml");
        // Progress is capped at 100, and a target of 0 takes this branch, so the division below
        // never sees zero while the total is not negative.
        if (target <= drinked) {
            binding.waveProgress.setProgress(100);
        } else {
            // Integer division truncates, e.g. 750 ml of 2000 gives 750 * 100 / 2000 = 37.
            binding.waveProgress.setProgress(drinked * 100 / target);
        }
    }

    BroadcastReceiver mTimeUpdateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_TIME_TICK)) {
                long nowStamp = System.currentTimeMillis();
                String nowTimeDuration = TimeUtils.millis2String(nowStamp, "HH:mm");
                // A reminder fires only when the current "HH:mm" exactly equals an entry, so each
                // time fires on the tick of its minute.
                if (remindTimes.contains(nowTimeDuration)) {
                    //发通知
                    PersonSetting setting = LitePal.find(PersonSetting.class, 1);
                    Utils.Consumer<NotificationCompat.Builder> consumer = builder -> {
                        builder.setSmallIcon(R.drawable.test_sport)
                                .setContentText("到达预定的喝水时间" + "  " + nowTimeDuration);
                    };
                    // The notification is posted only when the user's notify setting is on; the
                    // next time still advances either way.
                    if (setting.isNotify()) {
                        // The id is the timestamp cast to int and then divided by 1000, so
                        // notifications posted in different minutes get different ids.
                        NotificationUtils.notify("notify", (int) nowStamp / 1000, consumer);
                    }
                    // Moves the label to the next later time; after the last reminder of the day
                    // no entry is later and the label keeps the time just reached.
                    for (String time : remindTimes) {
                        int nowValue = Integer.parseInt(nowTimeDuration.replace(":", ""));
                        int timeValue = Integer.parseInt(time.replace(":", ""));
                        if (timeValue > nowValue) {
                            binding.tvNextTime.setText(time);
                            break;
                        }
                    }
                } else {
                    // Runs on every other tick too, so the label moves past a reminder time as
                    // soon as it has passed.
                    for (String time : remindTimes) {
                        int nowValue = Integer.parseInt(nowTimeDuration.replace(":", ""));
                        int timeValue = Integer.parseInt(time.replace(":", ""));
                        if (timeValue > nowValue) {
                            binding.tvNextTime.setText(time);
                            break;
                        }
                    }
                }
            }
        }
    };
}
