/*
 * Splash ad gate shown before the main screen. When the application-wide ad switch is on, it loads
 * a full-screen ad into the frame container. When it is off, it runs a skip countdown instead.
 * Both paths end the same way: they open MainActivity and finish this activity. That happens from
 * an ad callback (error, timeout, skip or time over), from the timer, or from a tap on the skip
 * label. The countdown timer is the one piece of state shared by the skip tap, the timer and
 * onDestroy.
 */
package com.teltavik.shui.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.teltavik.shui.MainActivity;
import com.teltavik.shui.base.BaseActivity;
import com.teltavik.shui.databinding.ActivityAdBinding;
import com.teltavik.shui.utils.BaseUtils;

/**
 * 描述: 开屏广告
 *
 * Splash ad screen. With the ad switch off, it shows a skip label and a 4 second countdown to
 * MainActivity instead of loading an ad.
 */

public class AdActivity extends BaseActivity {
    /**
     * Holds the ad view; it is only filled once a splash ad has loaded and the activity is still
     * alive.
     */
    private FrameLayout frameLayout;
    private TTAdNative mTTAdNative;
    private ActivityAdBinding binding;
    /**
     * Set only on the no-ad path, so every use checks it for null first.
     */
    private CountDownTimer countDownTimer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        frameLayout=binding.frameContainer;

        // Hidden up front so the label never shows on the ad path; the no-ad branch makes it
        // visible again.
        binding.tvToMain.setVisibility(View.GONE);
        if (myApplication.isAdSwitchStatus()) {
            binding.tvToMain.setVisibility(View.GONE);
            showSplashAd();

        }else {
            binding.tvToMain.setVisibility(View.VISIBLE);
            // Cancelling first keeps the pending countdown from calling onFinish and launching
            // MainActivity a second time after this tap has already done so.
            binding.tvToMain.setOnClickListener(v -> {
                if (countDownTimer!=null){
                    countDownTimer.cancel();
                }
                BaseUtils.toActivity(mActivity, MainActivity.class);
                finish();
            });
            toMainActivity();
        }
    }

    private void toMainActivity() {
        // Runs 4000 ms and ticks every 1000 ms. The label shows whole seconds, and integer
        // division drops the remainder, so 3999 ms shows 3 and 1500 ms shows 1.
        countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvToMain.setText(" 跳过" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                BaseUtils.toActivity(mActivity, MainActivity.class);
                finish();
            }
        };
        countDownTimer.start();

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still pending when the screen is destroyed; otherwise its
        // onFinish would still start MainActivity.
        if (countDownTimer != null) countDownTimer.cancel();
    }

    private void showSplashAd(){
        // Relies on the ad SDK that SplashActivity.initSDK sets up before it routes here.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The trailing 5000 is the load timeout in milliseconds; when it expires, onTimeout moves
        // the user on.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors are logged and then treated like a finished ad, so the user is not
                // left on an empty screen.
                Log.e("onError", code + ":" + message);
                jumpToNextActivity();
            }
            @Override
            public void onTimeout() {
                jumpToNextActivity();
            }
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (ad == null) {
                    return;
                }

                //获取广告开屏View
                View view = ad.getSplashView();
                //页面未关闭时才展示开屏View，否则直接跳转
                if (null != view && frameLayout != null && !isFinishing()) {
                    // Clears any earlier child before attaching, so the container holds only this
                    // ad view.
                    frameLayout.removeAllViews();
                    frameLayout.addView(view);
                    frameLayout.setVisibility(View.VISIBLE);
                } else {
                    jumpToNextActivity();
                }


                //设置开屏广告的点击交互监听
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("tag", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("tag", "onAdShow");
                    }

                    // Skip and time-over are the two exits from a shown ad; click and show only
                    // log.
                    @Override
                    public void onAdSkip() {
                        Log.d("tag", "onAdSkip");
                        jumpToNextActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("tag", "onAdTimeOver");
                        jumpToNextActivity();
                    }

                });

                // The download-progress listener is attached only to ads whose interaction type is
                // app download.
                if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    //下载提示监听器
                    ad.setDownloadListener(new TTAppDownloadListener() {

                        // Scoped to this one listener; onDownloadActive reports repeatedly, and
                        // the flag limits its toast to the first report.
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                Toast.makeText(AdActivity.this, "下载中...", Toast.LENGTH_SHORT).show();
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            // Paused, failed, finished and installed each toast on every call,
                            // with no once-only guard.
                            Toast.makeText(AdActivity.this, "下载暂停...", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            Toast.makeText(AdActivity.this, "下载失败...", Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Toast.makeText(AdActivity.this, "下载成功...", Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Toast.makeText(AdActivity.this, "安装完成...", Toast.LENGTH_SHORT).show();

                        }
                    });
                }

            }
        }, 5000);
    }


    /**
     * Shared exit for all ad callbacks; finish removes this screen, so going back does not return
     * to the ad.
     */
    private void jumpToNextActivity() {
        BaseUtils.toActivity(mActivity, MainActivity.class);
        finish();

    }

}
