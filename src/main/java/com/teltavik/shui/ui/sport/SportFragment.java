/*
 * Times an exercise either as a countdown from a picked number of minutes or as an open count-up,
 * and saves a SportRecord when a session ends. onCreateView wires the pickers and the start,
 * pause, continue and cancel buttons; these swap the rlStart, rlDoing and rlPause panels and keep
 * the application's countDown and sportDoing flags in step. CountDownView runs the clock,
 * reporting progress through onRun and ending through onFinish. Calories are always minutes × 10 ×
 * the chosen sport's info value. A dropdown popup switches the sport, blocked while a session
 * runs, and a banner ad is loaded into mExpressContainer when the app's ad switch is on.
 */
package com.teltavik.shui.ui.sport;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import cn.simonlee.widget.scrollpicker.ScrollPickerView;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.teltavik.shui.R;
import com.teltavik.shui.adapter.CountModelAdapter;
import com.teltavik.shui.adapter.HomeSportAdapter;
import com.teltavik.shui.adapter.ScrollTimeAdapter;
import com.teltavik.shui.base.BaseFragment;
import com.teltavik.shui.bean.SportInfo;
import com.teltavik.shui.bean.SportRecord;
import com.teltavik.shui.databinding.FragmentSportBinding;
import com.teltavik.shui.databinding.PupWindowBinding;
import com.teltavik.shui.utils.BaseUtils;
import com.teltavik.shui.widget.CountDownView;

import java.util.ArrayList;
import java.util.List;

public class SportFragment extends BaseFragment {

    FragmentSportBinding binding;
    /**
     * Minute picker adapter; getItem returns the selected entry as a string that the handlers
     * parse as whole minutes.
     */
    ScrollTimeAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSportBinding.inflate(inflater, container, false);
        // Cleared before refilling so that recreating the view does not append the sport list
        // twice; the popup adapter and its click handler index into this list.
        data.clear();
        data.addAll(myApplication.getSportInfos());
        // Kept in a field because the ad callbacks, which fire later, add and remove views in it.
        mExpressContainer = binding.mExpressContainer;
        if (myApplication.isAdSwitchStatus()) initBannerAd();
        binding.proPercent.setOnProgressChangeListener((qmuiProgressBar, currentValue, maxValue) -> {
            binding.tvPercent.setText(currentValue + "%");
            if (binding.scrollCountModel.getSelectedPosition() == 0)
                binding.tvPercent.setText(currentValue + "%");
        });
        adapter = new ScrollTimeAdapter(5, 120);
        binding.scrollTime.setAdapter(adapter);
        CountModelAdapter modelAdapter = new CountModelAdapter();
        binding.scrollCountModel.setAdapter(modelAdapter);
        // Throughout this class position 0 means countdown and 1 means count-up; count-up has no
        // target length, so the progress row and minute picker are hidden for it.
        binding.scrollCountModel.setOnItemSelectedListener(new ScrollPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View view, int position) {
                if (position == 1) {
                    binding.llProgress.setVisibility(View.GONE);
                    binding.scrollTime.setVisibility(View.GONE);
                    binding.tvMin.setVisibility(View.GONE);
                    binding.tvBlank.setVisibility(View.VISIBLE);
                } else {
                    binding.llProgress.setVisibility(View.VISIBLE);
                    binding.scrollTime.setVisibility(View.VISIBLE);
                    binding.tvMin.setVisibility(View.VISIBLE);
                    binding.tvBlank.setVisibility(View.GONE);
                }
            }
        });
        binding.countDownTime.setTextViewMargin(BaseUtils.dip2px(getActivity(), 16), 0, BaseUtils.dip2px(getActivity(), 16), 0);
        binding.btnStart.setOnClickListener(v -> {
            // Every button handler runs its body only when BaseUtils.fastClick() returns true.
            if (BaseUtils.fastClick()) {
                myApplication.setCountDown(true);
                myApplication.setSportDoing(true);
                binding.rlStart.setVisibility(View.GONE);
                binding.rlDoing.setVisibility(View.VISIBLE);
                // Parsed once at start and captured by both callbacks below, so a picked "30"
                // gives time 30 for the whole session.
                int time = Integer.parseInt(adapter.getItem(binding.scrollTime.getSelectedPosition()));
                // Countdown passes time*60 seconds and true, e.g. 30 minutes gives 1800; count-up
                // passes -1 and false so the view has no stop time.
                binding.countDownTime.setStopTime(binding.scrollCountModel.getSelectedPosition() == 0 ? time * 60 : -1, binding.scrollCountModel.getSelectedPosition() == 0, binding.proPercent, new CountDownView.ResultShow() {
                    @Override
                    public void onFinish() {
                        // Both flags are cleared so the sport switcher is allowed again once the
                        // count ends.
                        myApplication.setCountDown(false);
                        myApplication.setSportDoing(false);
                        long currentTimeMillis = System.currentTimeMillis();
                        SportRecord sportRecord = new SportRecord();
                        // The current time in milliseconds serves as the record id and, formatted
                        // as yyyy-MM-dd, as its end date.
                        sportRecord.setId(currentTimeMillis);
                        sportRecord.setName(myApplication.getHomeChooseSport().getName());
                        // Uses the full picked length, e.g. 30 minutes of a sport with info 5
                        // stores 30*10*5 = 1500.
                        sportRecord.setkCals(time * 10 * myApplication.getHomeChooseSport().getInfo());
                        sportRecord.setUseTime("" + time);
                        sportRecord.setEndData(TimeUtils.millis2String(currentTimeMillis, "yyyy-MM-dd"));
                        sportRecord.save();

                        // Puts the panels back in their start state with btnPause visible for the
                        // next session.
                        binding.countDownTime.pause();
                        binding.btnPause.setVisibility(View.VISIBLE);
                        binding.rlPause.setVisibility(View.GONE);
                        binding.rlStart.setVisibility(View.VISIBLE);
                        binding.rlDoing.setVisibility(View.GONE);
                    }

                    @Override
                    public void onRun(int min, int second) {
                        // The text is refreshed only when second is 0, i.e. once per whole minute.
                        if (binding.scrollCountModel.getSelectedPosition() == 0) {   //倒计时
                            if (second == 0) {
                                // Minutes done are the picked length minus min, e.g. picked 30
                                // with min 12 gives 18 minutes and 18*10*info calories.
                                int showTime = Integer.parseInt(adapter.getItem(binding.scrollTime.getSelectedPosition())) - min;
                                binding.tvDesc.setText("运动了" + showTime + "分钟\n共消耗" + showTime * 10 * myApplication.getHomeChooseSport().getInfo() + "卡路里");
                            }
                        } else {    //正计时
                            // In count-up mode min is used directly as the minutes done.
                            if (second == 0)
                                binding.tvDesc.setText("运动了" + min + "分钟\n共消耗" + min * 10 * myApplication.getHomeChooseSport().getInfo() + "卡路里");
                        }
                    }
                });
            }

        });
        binding.btnPause.setOnClickListener(v -> {
            if (BaseUtils.fastClick()) {
                // Pausing clears countDown but keeps sportDoing true, so the sport switcher stays
                // blocked while paused.
                myApplication.setCountDown(false);
                myApplication.setSportDoing(true);
                binding.btnPause.setVisibility(View.GONE);
                binding.rlPause.setVisibility(View.VISIBLE);
                // The cancel label reads as giving up for a countdown and as finishing for a
                // count-up, matching what the cancel handler saves.
                if (binding.scrollCountModel.getSelectedPosition() == 0)
                    binding.btnCancel.setText("放弃计时");
                else
                    binding.btnCancel.setText("完成计时");
                binding.countDownTime.pause();
            }

        });
        binding.btnContinue.setOnClickListener(v -> {
            if (BaseUtils.fastClick()) {
                myApplication.setCountDown(true);
                myApplication.setSportDoing(true);
                binding.btnPause.setVisibility(View.VISIBLE);
                binding.rlPause.setVisibility(View.GONE);
                // Resumes the same session; the time and mode captured at start still apply.
                binding.countDownTime.continueCount();
            }

        });
        binding.btnCancel.setOnClickListener(v -> {
            if (BaseUtils.fastClick()) {
                // Both flags are cleared before the record is written, ending the session either
                // way.
                myApplication.setCountDown(false);
                myApplication.setSportDoing(false);
                int minutes = binding.countDownTime.pause();
                // pause() gives the whole minutes run. Only a count-up of at least one minute is
                // saved; a cancelled countdown stores nothing.
                if (binding.scrollCountModel.getSelectedPosition() == 1 && minutes != 0) {  //正计时
                    long currentTimeMillis = System.currentTimeMillis();
                    SportRecord sportRecord = new SportRecord();
                    sportRecord.setId(currentTimeMillis);
                    sportRecord.setName(myApplication.getHomeChooseSport().getName());
                    sportRecord.setkCals(minutes * 10 * myApplication.getHomeChooseSport().getInfo());
                    sportRecord.setUseTime("" + minutes);
                    sportRecord.setEndData(TimeUtils.millis2String(currentTimeMillis, "yyyy-MM-dd"));
                    sportRecord.save();
                }
                // Returns to the start panel, the same end state onFinish sets.
                binding.btnPause.setVisibility(View.VISIBLE);
                binding.rlPause.setVisibility(View.GONE);
                binding.rlStart.setVisibility(View.VISIBLE);
                binding.rlDoing.setVisibility(View.GONE);
            }
        });

        binding.llDown.setOnClickListener(v -> {
            if (BaseUtils.fastClick()) {
                // sportDoing stays true from start until finish or cancel, so switching during a
                // running or paused session only shows a toast.
                if (myApplication.isSportDoing()) {
                    ToastUtils.showLong("当前有运动正在计时中，请完成或放弃后再切换运动");
                } else
                    initPupWindow(v);
            }
        });
        return binding.getRoot();
    }

    /**
     * Requests one 360×64 banner for the fixed slot id; the first returned ad is rendered, and its
     * view reaches the container only in onRenderSuccess.
     */
    private void initBannerAd() {
        mExpressContainer.removeAllViews();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("946318329")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(360, 64)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                TTNativeExpressAd ad = list.get(0);
                ad.render();
                ad.setSlideIntervalTime(10000);
                bindAdListener(ad);
            }
        });
    }


    /**
     * Attaches show, render and dislike callbacks to a loaded ad, plus a download listener for
     * download-type ads only.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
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
                // Clearing first keeps a single ad view in the container even if the ad renders
                // again.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // Ads of any other interaction type return here without a download listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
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


    /**
     * Choosing any dislike reason removes the ad view from the container.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
    }

    /**
     * Shows the sport list as a full-width dropdown under the tapped view; picking an item stores
     * it as the app's chosen sport, closes the popup and refreshes the header.
     */
    private void initPupWindow(View view) {
        PupWindowBinding popupBinding = PupWindowBinding.inflate(LayoutInflater.from(mContext));
        PopupWindow window = new PopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A new adapter is built on each opening, over the same data list the click handler reads.
        sportsAdapter = new HomeSportAdapter(getActivity(), data);
        popupBinding.rcySports.setAdapter(sportsAdapter);
        popupBinding.rcySports.setOnItemClickListener((parent, itemView, position, id) -> {
            myApplication.setHomeChooseSport(data.get(position));
            window.dismiss();
            updateHomeShowSport();
        });
        // A focusable popup that accepts outside touches closes when the user taps outside it.
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setAnimationStyle(R.style.mypopwindow_anim_style);
        window.setOutsideTouchable(true);
        // The screen is dimmed to half alpha before showing, and the dismiss listener restores
        // full alpha however the popup closes.
        setBackgroundAlpha(0.5f);
        window.showAsDropDown(view);
        window.setOnDismissListener(() -> setBackgroundAlpha(1f));
    }

    /**
     * Copies the chosen sport's name and image into the header and resets the shown percentage to
     * 0%.
     */
    private void updateHomeShowSport() {
        SportInfo info = myApplication.getHomeChooseSport();
        binding.tvTitle.setText(info.getName());
        binding.tvSportName.setText(info.getName());
        binding.ivShow.setImageResource(info.getDrawable());
        binding.tvPercent.setText("0%");
    }

    /**
     * Sport list copied from the application in onCreateView and shared with the popup.
     */
    private List<SportInfo> data = new ArrayList<>();
    private HomeSportAdapter sportsAdapter;

    /**
     * 设置popupWindow的显示，背景透明度
     */
    public void setBackgroundAlpha(float alpha) {
        // mContext must be an Activity; the casts throw ClassCastException otherwise. The window
        // attributes are read, changed and written back so the new alpha takes effect.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Banner container taken from the binding in onCreateView; emptied before each load, on render
     * and on dislike.
     */
    private FrameLayout mExpressContainer;
}
