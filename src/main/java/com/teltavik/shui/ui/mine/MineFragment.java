/*
 * Settings-style tab fragment. It wires its rows to the reminder, feedback, privacy and agreement
 * screens, shows the app version name, and requests one banner express ad when the ad switch is
 * on. The ad flow runs in this order: initBannerAd requests the ad, and on load it renders the ad
 * and calls bindAdListener. The banner view enters the container only in onRenderSuccess, and
 * choosing a dislike reason empties the container again. Every navigation click goes through
 * BaseUtils.fastClick and proceeds only when it returns true.
 */
package com.teltavik.shui.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.teltavik.shui.appconfig.MyApplication;
import com.teltavik.shui.base.BaseFragment;
import com.teltavik.shui.databinding.FragmentMineBinding;
import com.teltavik.shui.utils.BaseUtils;

import java.util.List;

public class MineFragment extends BaseFragment {
    private FragmentMineBinding binding;
    /**
     * The banner container is cleared when the request starts, filled on render success, and
     * cleared again on dislike.
     */
    private FrameLayout mExpressContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMineBinding.inflate(inflater, container, false);
        mExpressContainer = binding.mExpressContainer;
        // No ad request is made when the switch is off, so the container keeps whatever the layout
        // gives it.
        if (myApplication.isAdSwitchStatus()) initBannerAd();
        binding.rlToRemind.setOnClickListener(view -> {
            if (BaseUtils.fastClick()) {
                BaseUtils.toActivity(getActivity(), RemindActivity.class);

            }

        });

        binding.rlFankui.setOnClickListener(v -> {
            if (BaseUtils.fastClick()){
                BaseUtils.toActivity(getActivity(),YijianActivity.class);

            }

        });

        // Shows the version name that BaseUtils reads for the hosting activity.
        binding.tvVersion.setText(BaseUtils.getAppVersionName(getActivity()));
        binding.rlYinsi.setOnClickListener(view -> {
            if (BaseUtils.fastClick()) {
                // The privacy and agreement rows open the same WebviewActivity as the splash
                // consent dialog, with the same url and title extras.
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra("url", MyApplication.yinsiWeb);
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        });
        binding.rlYonghu.setOnClickListener(view -> {
            if (BaseUtils.fastClick()) {
                Intent intent = new Intent(getActivity(), WebviewActivity.class);
                intent.putExtra("url", MyApplication.userWeb);
                intent.putExtra("title", "用户协议");
                startActivity(intent);

            }
        });

        return binding.getRoot();
    }


    private void initBannerAd() {
        // Clearing before the request keeps an earlier banner from lingering while the new one
        // loads.
        mExpressContainer.removeAllViews();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Requests a single ad with deep links allowed and an accepted express-view size of 360 by
        // 64.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID") //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(360, 64)
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("TAG", "onError: " + code + "    " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Reads only the first entry, which matches the single ad that was requested.
                TTNativeExpressAd mTTAd = ads.get(0);
                mTTAd.render();
                //设置间隔轮播时间
                mTTAd.setSlideIntervalTime(10 * 1000);

                bindAdListener(mTTAd);
            }
        });
    }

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

            // Swaps the rendered ad view into the container, replacing anything already there.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        // Every ad gets the dislike callback, whatever its interaction type.
        bindDislike(ad, false);
        // Non-download ads stop here; download ads get a listener whose callbacks do nothing.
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

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // 使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Picking a dislike reason removes the banner; cancelling or showing the popup
                // changes nothing.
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

}
