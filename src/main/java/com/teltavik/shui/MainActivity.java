/*
 * Hosts the four bottom-tab screens, optionally shows a rotating banner ad above them, and re-asks
 * for phone-state and storage permissions on a throttled schedule. onCreate works in order: it
 * inflates the layout, starts the ad load if the application switch allows it, builds the tab bar
 * with its fragments, then checks the stored denial time. The ad path runs from initBannerAd
 * through the SDK's load callback into bindAdListener and bindDislike, and all of them write into
 * the one ad container. The back key handler keeps the time of the last press, so two presses
 * within two seconds close the activity.
 */
package com.teltavik.shui;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.teltavik.shui.base.BaseActivity;
import com.teltavik.shui.bean.PersonSetting;
import com.teltavik.shui.databinding.ActivityMainBinding;
import com.teltavik.shui.ui.drink.DrinkFragment;
import com.teltavik.shui.ui.mine.MineFragment;
import com.teltavik.shui.ui.sport.SportFragment;
import com.teltavik.shui.ui.tongji.TongJiFragment;
import com.teltavik.shui.utils.BaseUtils;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class MainActivity extends BaseActivity {
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and shows the hint
     * rather than finishing.
     */
    private long mExitTime;//退出时间
    private ActivityMainBinding binding;
    //展示广告
    private FrameLayout mExpressContainer;

    /**
     * Titles, unselected icons, selected icons and the fragments list are matched by index, so a
     * tab added or reordered in one must be changed in all four.
     */
    private final String[] titles = {"运动", "喝水", "统计", "我的"};
    ////未选中 icon
    private final int[] normalIconItems = {R.drawable.sport_unselect, R.drawable.drink_unselect, R.drawable.statistics_unselect, R.drawable.mine_unselected};
    //选中时 icon
    private final int[] selectIconItems = {R.drawable.sport_selected, R.drawable.drink_selected, R.drawable.statistics_selected, R.drawable.mine_selected};

    private List<Fragment> fragments = new ArrayList<>();//添加的 Fragment

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化 ViewBinding
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        //首页广告显示处
        mExpressContainer = binding.mExpressContainer;
        // The container field is set first because the ad callbacks write into it; when the
        // application switch is off no load starts and the container stays empty.
        if (myApplication.isAdSwitchStatus()) initBannerAd();
        SportFragment sportFragment = new SportFragment();
        DrinkFragment drinkFragment = new DrinkFragment();
        TongJiFragment tongJiFragment = new TongJiFragment();
        MineFragment mineFragment = new MineFragment();
        fragments.add(sportFragment);
        fragments.add(drinkFragment);
        fragments.add(tongJiFragment);
        fragments.add(mineFragment);
        BaseUtils.setTitleBarColor(mActivity, R.color.mainColor);
        // The bar is given the fragment list and the fragment manager, and it shows the fragment
        // at the same index as the picked tab.
        binding.navigationBar.defaultSetting().titleItems(titles).normalIconItems(normalIconItems).
                selectIconItems(selectIconItems).fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .iconSize(32)
                .tabTextSize(14)
                .tabTextTop(2)
                .normalTextColor(Color.parseColor("#999999"))  //设置文字未选中颜色
                .selectTextColor(Color.parseColor("#333333"))   //选中颜色
                .scaleType(ImageView.ScaleType.CENTER_INSIDE)
                .navigationBackground(Color.parseColor("#FFFFFF"))   //底部导航背景色
                .setOnTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabSelectEvent(View view, int position) {
                        //计时中返回 true 拦截切换
                        if (myApplication.isCountDown()) {
                            ToastUtils.showShort("当前正在计时，请暂停后再切换");
                            return true;
                        } else {
                            // Returning false lets the bar go ahead with the switch.
                            return false;
                        }
                    }

                    // Tapping the tab that is already selected is not intercepted.
                    @Override
                    public boolean onTabReSelectEvent(View view, int position) {
                        //重复点击事件
                        return false;
                    }
                }).mode(0).navigationHeight(75).lineHeight(1).lineColor(Color.parseColor("#C2C1C1"))
                .hasPadding(true)
                .hintPointLeft(-3)
                .hintPointTop(-3)
                .hintPointSize(6)
                .msgPointLeft(-10)
                .msgPointTop(-10).msgPointTextSize(9)     //数字提示（数字大小以及位置调试）
                .msgPointSize(18).textSizeType(2).setOnTabLoadListener(new EasyNavigationBar.OnTabLoadListener() {
                    @Override
                    public void onTabLoadCompleteEvent() {

                    }
                }).build();
        // Loads the settings row with id 1, whose denial time decides the permission request: -1
        // skips it for good, -2 asks at once, and any other value is read as the time of the last
        // denial.
        PersonSetting p = LitePal.find(PersonSetting.class, 1);
        if (p.getOnDeniedTime() != -1){
            if (p.getOnDeniedTime() == -2){
                XXPermissions.with(this)
                        .permission(Permission.READ_PHONE_STATE, Permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                //手机如果获取成功 就设置成  初始值 -1
                                p.setOnDeniedTime(-1);
                                // Saving -1 makes later launches skip the whole permission check.
                                p.save();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                //重新拒绝了  加载当前时间
                                p.setOnDeniedTime(System.currentTimeMillis());
                                // The saved denial time starts the three-day wait checked in the
                                // other branch on later launches.
                                p.save();
                            }
                        });
            }else {
                long nowTime = System.currentTimeMillis();
                // 24 * 60 * 60 * 1000 * 3 is 259,200,000 ms, three days, and fits in int. Example:
                // after a denial at time T, a launch at T plus two days asks nothing, and a launch
                // at T plus four days asks again.
                if (nowTime - p.getOnDeniedTime() > 24 * 60 * 60 * 1000 * 3){
                    XXPermissions.with(this)
                            .permission(Permission.READ_PHONE_STATE, Permission.MANAGE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    //手机如果获取成功 就设置成  初始值 -1
                                    p.setOnDeniedTime(-1);
                                    p.save();
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    //重新拒绝了  加载当前时间
                                    p.setOnDeniedTime(System.currentTimeMillis());
                                    // As in the first branch, a new denial restarts the three-day
                                    // wait.
                                    p.save();
                                }
                            });
                }
            }
        }
    }

    private void initBannerAd(){
        // Clears any earlier ad view so that a reload never leaves two banners in the container.
        mExpressContainer.removeAllViews();

        //创建TTAdNative对象,用于调用广告请求接口
        TTAdManager adManager = TTAdSdk.getAdManager();
        // Requests one template banner for the given code id at 360 by 64 dp; the result comes
        // back later through the listener below.
        adManager.createAdNative(this).loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId("946318329")
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(360,64) //期望模板广告view的size,单位dp
                .build(), new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                // A failed load is only logged, and the container stays empty.
                Log.e("TAG", "onError: " + code + "    " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad of the returned list is used, which matches the count of one
                // requested.
                TTNativeExpressAd mTTAd = ads.get(0);
                //渲染并设置轮播间隔
                mTTAd.render();
                // 10 * 1000 gives a rotation interval of 10,000 ms.
                mTTAd.setSlideIntervalTime(10 * 1000);
                // The ad view reaches the screen only through onRenderSuccess, which is attached
                // here.
                bindAdListener(mTTAd);

            }
        });
    }

    /**
     * Connects the ad's callbacks to this activity's container: a successful render puts the ad
     * view on screen, and dislike handling is always attached.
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
                // A render failure is only logged, and the container is left as it is.
                Log.e("ExpressView", "render fail:");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                mExpressContainer.removeAllViews();
                // Clearing first keeps a single ad view in the container even if success is
                // reported more than once.
                mExpressContainer.addView(view);
            }
        });
        //dislike设置
        bindDislike(ad, false);
        // Ads of any other interaction type return here, so only download ads get the download
        // listener.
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
     * Registers the dislike dialog with this activity as its host; picking a reason empties the
     * container, so the ad stays gone until the next load.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                mExpressContainer.removeAllViews();
            }
        });

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back press is consumed here, so the default back handling never runs; other keys
        // go on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10,000 ms with the last hint at 9,000 ms is 1,000 ms apart and
            // finishes; a press at 12,500 ms is 3,500 ms apart, so it shows the hint again and
            // restarts the window.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
