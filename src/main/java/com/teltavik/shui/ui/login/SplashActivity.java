/*
 * Launch screen that reads the stored PersonSetting row with id 1 to decide whether to ask for
 * consent first. On a first open, or when no row exists, nothing is initialised until the user
 * accepts the dialog. Accepting clears the first-open flag and then runs the same sequence as a
 * returning launch: analytics init, ad SDK init, then a one-second delay before routing. The route
 * goes to AdActivity or MainActivity depending on the application ad switch, and declining the
 * dialog simply finishes. The highlight colours read in onCreate are used later by generateSp to
 * style the links in the dialog text.
 */
package com.teltavik.shui.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.teltavik.shui.MainActivity;
import com.teltavik.shui.R;
import com.teltavik.shui.appconfig.MyApplication;
import com.teltavik.shui.base.BaseActivity;
import com.teltavik.shui.bean.PersonSetting;
import com.teltavik.shui.ui.mine.WebviewActivity;
import com.teltavik.shui.utils.BaseUtils;
import com.kongzue.dialog.v3.CustomDialog;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;
import com.umeng.commonsdk.UMConfigure;

import org.litepal.LitePal;

public class SplashActivity extends BaseActivity {
    /**
     * Link span colours: normal and pressed text. The two background colours below are both white,
     * so only the text changes on press.
     */
    private int highlightTextNormalColor, highlightTextPressedColor;
    private int highlightBgNormalColor, highlightBgPressedColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        highlightTextNormalColor = ContextCompat.getColor(this, R.color.mBlue);
        highlightTextPressedColor = ContextCompat.getColor(this, R.color.mDeepBlue);
        highlightBgNormalColor = ContextCompat.getColor(this, R.color.white);
        highlightBgPressedColor = ContextCompat.getColor(this, R.color.white);
        // A missing row is handled the same way as a first open.
        PersonSetting settings = LitePal.find(PersonSetting.class, 1);

        if (settings == null || settings.isFirstOpen()) {
            //弹框
            showFirstInDialog();

        } else {
            // Returning users: analytics and the ad SDK are both initialised before toLogin, so
            // AdActivity finds the ad SDK ready.
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", MyApplication.channel, UMConfigure.DEVICE_TYPE_PHONE, "");

            initSDK();
            toLogin();
        }
    }

    private void initSDK() {
        TTAdConfig config = new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .useTextureView(false) //使用SurfaceView播放视频
                .allowShowNotify(true)//允许sdk展示通知栏提示
                .allowShowPageWhenScreenLock(true) //锁屏场景支持展示广告落地页
                .debug(false)
                .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G)//允许直接下载的网络状态集合
                .supportMultiProcess(false)//不支持多进程
                .build();
        // Both callbacks are empty, so toLogin's routing goes ahead whether initialisation
        // succeeds or fails.
        TTAdSdk.init(this, config, new TTAdSdk.InitCallback() {
            @Override

            public void success() {

            }

            @Override
            public void fail(int code, String msg) {

            }
        });
    }

    /**
     * The consent dialog's detail text gets tappable agreement and privacy links from generateSp;
     * its two buttons either continue startup or exit.
     */
    private void showFirstInDialog() {
        CustomDialog.show(this, R.layout.dialog_permission, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog v, View rootView) {
                QMUIButton sure, cancel;
                QMUISpanTouchFixTextView tvDetail;
                sure = rootView.findViewById(R.id.btn_sure);
                cancel = rootView.findViewById(R.id.btn_cancel);
                tvDetail = rootView.findViewById(R.id.tv_detail);
                // Lets the touchable spans in this text view receive taps.
                tvDetail.setMovementMethodDefault();
                tvDetail.setNeedForceEventToParent(true);
                tvDetail.setText(generateSp(getResources().getString(R.string.info_detail)));
                sure.setOnClickListener(view -> {
                    // The consent is saved before initialising anything, so the next launch skips
                    // this dialog.
                    PersonSetting settings = LitePal.find(PersonSetting.class, 1);
                    settings.setFirstOpen(false);
                    settings.save();
                    v.doDismiss();
                    UMConfigure.init(SplashActivity.this, "YOUR_UMENG_APP_KEY", MyApplication.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
                    initSDK();
                    toLogin();
                });

                // Declining closes the app screen without initialising analytics or the ad SDK.
                cancel.setOnClickListener(view -> {
                    v.doDismiss();
                    finish();
                });

            }
        });
    }


    /**
     * Finds every occurrence of each bracketed title and attaches a span that opens
     * WebviewActivity with the matching url and title extras. Example: if the 8-character
     * agreement title starts at index 5, its span covers 5 to 13 and the search resumes at 13.
     * Each loop ends when indexOf returns -1.
     */
    private SpannableString generateSp(String text) {
        SpannableString sp = new SpannableString(text);
        int fromIndex = 0;
        int length1 = "《服务使用协议》".length();
        while ((fromIndex = text.indexOf("《服务使用协议》", fromIndex)) > -1) {
            // A new span is created for each match, because setting the same span object again on
            // a Spannable moves it rather than adding a second range.
            QMUITouchableSpan clickableSpan = new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor, highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    Intent intent = new Intent(SplashActivity.this, WebviewActivity.class);
                    intent.putExtra("url", MyApplication.userWeb);
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }
            };
            sp.setSpan(clickableSpan, fromIndex, fromIndex + length1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fromIndex += length1;
        }
        int length2 = "《隐私政策》".length();
        int fromIndex2 = 0;
        // Same scan for the 6-character privacy title, using its own start index, so the two
        // searches do not affect each other.
        while ((fromIndex2 = text.indexOf("《隐私政策》", fromIndex2)) > -1) {
            QMUITouchableSpan clickableSpan = new QMUITouchableSpan(highlightTextNormalColor, highlightTextPressedColor, highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    Intent intent = new Intent(SplashActivity.this, WebviewActivity.class);
                    intent.putExtra("url", MyApplication.yinsiWeb);
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }
            };
            sp.setSpan(clickableSpan, fromIndex2, fromIndex2 + length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            fromIndex2 += length2;
        }
        return sp;
    }

    /**
     * One-shot 1000 ms delay; ticks are ignored and only onFinish routes.
     */
    private void toLogin() {
        CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The ad switch is read when the delay ends, not when it starts.
                if (myApplication.isAdSwitchStatus()){
                    BaseUtils.toActivity(mActivity, AdActivity.class);
                    finish();

                }else {
                    BaseUtils.toActivity(mActivity, MainActivity.class);
                    finish();

                }

            }
        };
        countDownTimer.start();
    }

}
