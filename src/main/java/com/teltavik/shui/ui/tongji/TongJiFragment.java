/*
 * Builds a statistics page with two weekly column charts, one for exercise calories and one for
 * water intake, plus summary text and four percentage bars for the top sports. Figures are read
 * from LitePal tables of SportRecord and DrinkRecord rows. onCreateView fills the progress-bar
 * list before drawing the sport chart, because the sport summary writes into those bars. Both
 * weekly arrays are fields shared by the first draw and by the refresh that runs each time the
 * page becomes visible. A header click toggles which panel is shown, and an optional banner ad
 * fills a container above them.
 */
package com.teltavik.shui.ui.tongji;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.TimeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.teltavik.shui.base.BaseFragment;
import com.teltavik.shui.bean.DrinkRecord;
import com.teltavik.shui.bean.SportInfo;
import com.teltavik.shui.bean.SportRecord;
import com.teltavik.shui.databinding.FragmentTongjiBinding;
import com.teltavik.shui.utils.BaseUtils;
import com.teltavik.shui.widget.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.teltavik.shui.widget.AAChartCoreLib.AAChartCreator.AAChartView;
import com.teltavik.shui.widget.AAChartCoreLib.AAChartCreator.AAOptionsConstructor;
import com.teltavik.shui.widget.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.teltavik.shui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;
import com.teltavik.shui.widget.MyProgressView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class TongJiFragment extends BaseFragment {
    private AAChartView aaChartView;
    private FragmentTongjiBinding binding;
    /**
     * Starts true, so the first click of the exchange control switches the page to the water
     * panel.
     */
    private boolean nowState = true;//true为运动，，false为喝水
    private FrameLayout mExpressContainer;
    private List<SportRecord> sportRecords = new ArrayList<>();
    private AAChartView sportChart;

    /**
     * Seven slots holding calories per day, indexed 0 to 6 and labelled 周一 to 周日 on the chart.
     * Boxed Integer zeros are replaced by Float sums as days are computed.
     */
    private Object[] weekSportInfo= new Object[]{0,0,0,0,0,0,0};
    /**
     * Seven millilitre values, indexed like weekSportInfo. A slot is only overwritten when that
     * day has a DrinkRecord, so otherwise it keeps its earlier value.
     */
    private Object[] weekDrinkInfo = new Object[]{0,0,0,0,0,0,0};
    /**
     * Bar colour per weekday for the water chart, used because colorByPoint is on.
     * upDataWeekDrinkData sets blue for a day whose record is marked reached and red otherwise;
     * days without a record keep the preset colour.
     */
    private String[] colorsArr={"#DA271F" ,"#DA271F","#DA271F","#3E5BFF","#3E5BFF","#3E5BFF","#3E5BFF"};
    /**
     * The four bars that show the largest sport shares. upDataWeekInfo reads indexes 0 to 3, so
     * the list must be filled first.
     */
    private List<MyProgressView> progressViewList=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTongjiBinding.inflate(inflater,container,false);
        aaChartView = binding.AAChartView;
        sportChart = binding.aaChartViewSport;
        mExpressContainer = binding.mExpressContainer;
        // The ad is requested only when the application-wide switch is on; otherwise the container
        // stays empty.
        if (myApplication.isAdSwitchStatus()) initBannerAd();
        // Must run before initSportChart. upDataWeekInfo calls progressViewList.get(0..3), which
        // would throw on an empty list.
        initSportPercent();
        binding.llExchange.setOnClickListener(v -> exchangeData());
        initDrinkChart();
        initSportChart();
        return binding.getRoot();
    }


    /**
     * Clears any previous banner, then asks the ad SDK for one 360x64 express banner. Only the
     * first returned ad is used. It is rendered, and its view is added to the container later, in
     * onRenderSuccess.
     */
    private void initBannerAd(){
        mExpressContainer.removeAllViews();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID") //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(360, 64)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e("TAG", "onError: "+code+"    "+message );
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                TTNativeExpressAd ad  = ads.get(0);
                // render() is asynchronous; the result arrives in the interaction listener
                // attached just below.
                ad.render();
                // Ten seconds, given in milliseconds.
                ad.setSlideIntervalTime(10 * 1000);
                bindAdListener(ad);
            }
        });
    }

    /**
     * Attaches the render, dislike and, for download-type ads only, download callbacks. Only
     * render success, render failure and dislike selection have any effect; the other callbacks
     * are empty.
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
                Log.e("ExpressView","render fail:");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Clearing first keeps a single banner in the container when a rotated or
                // re-rendered view arrives.
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }

        });
        bindDislike(ad, false);
        // Ads that do not start an app download need no download listener, so the method returns
        // here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD){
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
            public void onInstalled(String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }

        });

    }

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        ad.setDislikeCallback(getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // Picking a dislike reason hides the banner by emptying its container.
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
     * The weekly figures are re-read from the database each time this page becomes visible once
     * its view exists; onCreateView draws them the first time.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The binding check skips calls that come before onCreateView has inflated the views.
        if (isVisibleToUser && binding != null) {
            upDataWeekInfo();
            AASeriesElement series = new AASeriesElement()
                    .data(weekSportInfo);
            // The sport chart keeps its drawn options, and only its series is replaced with the
            // recomputed array.
            sportChart.aa_onlyRefreshTheChartDataWithChartOptionsSeriesArray(new AASeriesElement[]{series});
            upDataWeekDrinkData();
            // The drink chart is rebuilt from a full model rather than a series-only refresh, so
            // the per-day colours just recomputed in colorsArr reach the chart too.
            AAChartModel aaChartModel = new AAChartModel()
                    .chartType("column")
                    .animationType("bounce")
                    .title("")
                    .backgroundColor("#FFFFFF")
                    .categories(new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"})
                    .dataLabelsEnabled(true)
                    .tooltipValueSuffix("ml")
                    .yAxisTitle("")
                    .colorsTheme(colorsArr)
                    .yAxisGridLineWidth(1f)//Y轴横向分割线宽度为零即是隐藏分割线)
                    .xAxisGridLineWidth(1f)
                    .series(new AASeriesElement[]{
                            new AASeriesElement()
                                    .name("当天")
                                    .colorByPoint(true)
                                    .data(weekDrinkInfo),
                    });
            aaChartView.aa_refreshChartWithChartModel(aaChartModel);
            // The options are derived from the model so the legend can be hidden. This follows the
            // same model-then-options steps as initDrinkChart.
            AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(aaChartModel);
            aaOptions.legend
                    .enabled(false)
                    .align("right")
                    .layout("vertical")
                    .verticalAlign("top");
            aaChartView.aa_refreshChartWithChartOptions(aaOptions);
        }
    }

    /**
     * Collects the four layout bars in display order. Clearing first prevents duplicates if the
     * view is created again.
     */
    private void initSportPercent(){
        progressViewList.clear();
        progressViewList.add(binding.progress01);
        progressViewList.add(binding.progress02);
        progressViewList.add(binding.progress03);
        progressViewList.add(binding.progress04);

    }

    /**
     * Computes the week's calories and summary, then draws the single-colour sport chart. The
     * model is drawn first, and its options (with the legend disabled) are drawn over it.
     */
    private void initSportChart(){
        upDataWeekInfo();
        AAChartModel aaChartModel= new AAChartModel()
                .chartType("column")
                .animationType("bounce")
                .title("")
                .backgroundColor("#FFFFFF")
                .categories(new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"})
                .dataLabelsEnabled(true)
                .tooltipValueSuffix("cal")
                .yAxisTitle("")
                .yAxisGridLineWidth(1f)//Y轴横向分割线宽度为零即是隐藏分割线)
                .xAxisGridLineWidth(1f)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("当天")
                                .color("#3E5BFF")
                                .data(weekSportInfo),
                });
        sportChart.aa_drawChartWithChartModel(aaChartModel);
        AAOptions options=AAOptionsConstructor.configureChartOptions(aaChartModel);
        options.legend.enabled(false)
                .align("right")
                .layout("vertical")
                .verticalAlign("top");
        sportChart.aa_drawChartWithChartOptions(options);
    }

    /**
     * Sums kCals per day for this week's dates, then per sport name over the same records. Each
     * total is summed separately by a switch on the record's name. It writes the daily average and
     * the top four sports' percentages to the views.
     */
    private void upDataWeekInfo(){
        long currentMillis = System.currentTimeMillis();
        String day = TimeUtils.millis2String(currentMillis,"yyyy-MM-dd");
        String chineseWeek = TimeUtils.getChineseWeek(currentMillis);
        // Today's date and the count BaseUtils.getNDaysCount returns for today's weekday name
        // decide which dates are queried.
        List<String> nDaysList = BaseUtils.getNDaysList(day,BaseUtils.getNDaysCount(chineseWeek));
        List<SportRecord> weekRecords = new ArrayList<>();
        float footballCal = 0;
        float jumpCal = 0;
        float swimCal = 0;
        float totalCal = 0;
        float basketballCal = 0;
        float yogaCal = 0;
        float runCal = 0;
        float badmintonCal = 0;
        float walkCal = 0;
        float aerobicCal = 0;
        float anaerobicCal = 0;
        float strengthCal = 0;

        sportRecords = LitePal.findAll(SportRecord.class);
        // When the table is empty the per-day loop is skipped. weekRecords then stays empty and
        // every total stays 0.
        if (sportRecords.size() > 0) {
            for (String s : nDaysList) {
                // With no wildcard in the argument, the LIKE pattern matches endData equal to the
                // given yyyy-MM-dd string.
                List<SportRecord> data = LitePal.where("endData like ?",s).find(SportRecord.class);
                weekRecords.addAll(data);
                // The same count function applied to this date's weekday name, minus one, gives
                // the slot. A count of 1 therefore fills index 0, labelled 周一.
                int position = BaseUtils.getNDaysCount(TimeUtils.getChineseWeek(s, new SimpleDateFormat("yyyy-MM-dd")))-1;
                float perCal = 0;
                for (SportRecord datum : data) {
                    perCal+=datum.getkCals();

                }
                // Written for every queried date, so a date with no records is set to 0.
                weekSportInfo[position] = perCal;
            }
        }
        List<SportInfo> list = new ArrayList<>();
        for (SportRecord weekRecord : weekRecords) {
            totalCal+=weekRecord.getkCals();
            switch (weekRecord.getName()){
                case "跑步":
                    runCal+=weekRecord.getkCals();
                    break;
                case "游泳":
                    swimCal+=weekRecord.getkCals();
                    break;
                case "篮球":
                    basketballCal+=weekRecord.getkCals();
                    break;
                case "瑜伽":
                    yogaCal+=weekRecord.getkCals();
                    break;
                case "跳绳":
                    jumpCal+=weekRecord.getkCals();
                    break;
                case "足球":
                    footballCal+=weekRecord.getkCals();
                    break;
                case "羽毛球":
                    badmintonCal+=weekRecord.getkCals();
                    break;
                case "散步":
                    walkCal+=weekRecord.getkCals();
                    break;
                case "有氧":
                    aerobicCal+=weekRecord.getkCals();
                    break;
                case "无氧":
                    anaerobicCal+=weekRecord.getkCals();
                    break;
                case "力量":
                    strengthCal+=weekRecord.getkCals();
                    break;
                // Names outside the eleven listed ones still add to totalCal, but they belong to
                // no sport bucket.
                default:
                    break;
            }
        }
        list.add(new SportInfo("跑步",runCal));
        list.add(new SportInfo("游泳",swimCal));
        list.add(new SportInfo("篮球",basketballCal));
        list.add(new SportInfo("瑜伽",yogaCal));
        list.add(new SportInfo("跳绳",jumpCal));
        list.add(new SportInfo("足球",footballCal));
        list.add(new SportInfo("羽毛球",badmintonCal));
        list.add(new SportInfo("散步",walkCal));
        list.add(new SportInfo("有氧",aerobicCal));
        list.add(new SportInfo("无氧",anaerobicCal));
        list.add(new SportInfo("力量",strengthCal));
        // Sorts from most to fewest calories. The comparator casts the float difference to int, so
        // two totals less than 1 apart compare as equal.
        Collections.sort(list, (o1, o2) -> (int) (o2.getInfo()-o1.getInfo()));
        // Integer average over the same day count used for the query. For example, 1000 cal over a
        // count of 3 shows 333cal.
        int avg = (int) (totalCal/BaseUtils.getNDaysCount(chineseWeek));
        binding.tvTotal.setText(avg+"cal");
        // The list always holds eleven entries, so indexes 0 to 3 exist. When totalCal is 0 the
        // division gives NaN, and Math.round(NaN) yields 0%.
        for (int i = 0; i <= 3; i++) {
            SportInfo sportInfo = list.get(i);
            MyProgressView progressView = progressViewList.get(i);
            progressView.setName(sportInfo.getName());
            progressView.setPercent(Math.round(sportInfo.getInfo()*100/totalCal));
        }
    }

    /**
     * Fills weekDrinkInfo and colorsArr from the first DrinkRecord of each date this week. It then
     * sets weekly total, average, reached-days count, today's amount and streak text.
     */
    private void upDataWeekDrinkData(){
        long currentMillis = System.currentTimeMillis();
        String day = TimeUtils.millis2String(currentMillis,"yyyy-MM-dd");
        String chineseWeek = TimeUtils.getChineseWeek(currentMillis);
        List<String> nDaysList = BaseUtils.getNDaysList(day,BaseUtils.getNDaysCount(chineseWeek));
        List<DrinkRecord> records = LitePal.findAll(DrinkRecord.class);
        int ml =  0;
        List<DrinkRecord> weekRecords = new ArrayList<>();

        if (records.size() > 0) {
            for (String s : nDaysList) {
                List<DrinkRecord> data = LitePal.where("day like ?", s).find(DrinkRecord.class);
                weekRecords.addAll(data);
                int position = BaseUtils.getNDaysCount(TimeUtils.getChineseWeek(s, new SimpleDateFormat("yyyy-MM-dd")));
                if (data.size() != 0) {
                    // Only the first record of a day is charted, while the weekly sum below adds
                    // every record of that day.
                    weekDrinkInfo[position - 1] = data.get(0).getMl();
                    colorsArr[position-1] = data.get(0).isGet() ? "#3E5BFF" : "#DA271F";
                }
            }
        }
        for (DrinkRecord record : weekRecords) {
            ml += record.getMl();
        }
        // Counts every record flagged reached in the whole table, not only this week's.
        List<DrinkRecord> dabiaoRecords = LitePal.where("isGet = ?","1").find(DrinkRecord.class);
        binding.tvDabiao.setText(dabiaoRecords.size()+"天");
        // Integer division, so 2500 ml over a count of 2 shows 1250ml.
        binding.tvMlAvg.setText(ml / BaseUtils.getNDaysCount(chineseWeek) + "ml");
        // Today's figure comes from the application object, not from the table.
        binding.tvTodayDrink.setText(myApplication.getMlDrinked() + "ml");
        binding.tvWeekDrink.setText(ml+"ml");
        List<DrinkRecord> data = LitePal.where("day like ?", day).find(DrinkRecord.class);
        // With no record for today, the streak is yesterday's continueDays if yesterday was
        // reached, and otherwise 0. A record for today supplies its own continueDays.
        if (data.size() == 0) {
            List<DrinkRecord> yesterdayRecords = LitePal.where("day like ?", BaseUtils.getYestertaday()).find(DrinkRecord.class);
            if (yesterdayRecords.size() > 0) {
                DrinkRecord record = yesterdayRecords.get(0);
                if (record.isGet()) {
                    binding.tvLianxu.setText(record.getContinueDays() + "天");
                } else {
                    binding.tvLianxu.setText("0天");
                }
            } else {
                binding.tvLianxu.setText("0天");
            }
        } else {
            DrinkRecord record = data.get(0);
            binding.tvLianxu.setText(record.getContinueDays() + "天");
        }

    }

    /**
     * Computes the drink data first so the chart model receives the filled arrays and colours. It
     * then draws the model and the options, the latter with the legend hidden.
     */
    private void initDrinkChart(){
        upDataWeekDrinkData();
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("column")
                .animationType("bounce")
                .title("")

                .backgroundColor("#FFFFFF")
                .categories(new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"})
                .dataLabelsEnabled(true)
                .tooltipValueSuffix("ml")
                .yAxisTitle("")
                .colorsTheme(colorsArr)
                .yAxisGridLineWidth(1f)//Y轴横向分割线宽度为零即是隐藏分割线)
                .xAxisGridLineWidth(1f)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("当天")
                                .colorByPoint(true)
                                .data(weekDrinkInfo),
                });
        AAOptions aaOptions = AAOptionsConstructor.configureChartOptions(aaChartModel);
        aaOptions.legend
                .enabled(false)
                .align("right")
                .layout("vertical")
                .verticalAlign("top");
        aaChartView.aa_drawChartWithChartModel(aaChartModel);
        aaChartView.aa_drawChartWithChartOptions(aaOptions);

    }

    /**
     * Flips the state and swaps the two header labels and panel visibilities. Both panels' data
     * stay computed, so no reload happens here.
     */
    private void exchangeData() {
        nowState = !nowState;
        if (nowState) {
            binding.tvFirst.setText("运动");
            binding.tvSecond.setText("喝水");
            binding.rlSportData.setVisibility(View.VISIBLE);
            binding.rlDrinkData.setVisibility(View.GONE);
        } else {
            binding.tvFirst.setText("喝水");
            binding.tvSecond.setText("运动");
            binding.rlSportData.setVisibility(View.GONE);
            binding.rlDrinkData.setVisibility(View.VISIBLE);
        }
    }
}
