/*
 * Application object that holds process-wide state and does startup work. onCreate reads the
 * channel and version name, then picks the policy and agreement pages from the channel. It sets up
 * logging and the LitePal database and seeds a default PersonSetting on first run. It then builds
 * the sport list and finally asks the server whether ads should be shown. The drink totals, sport
 * choice, countdown and sport flags are plain fields with getters and setters, and the shown code
 * does not persist them.
 */
package com.teltavik.shui.appconfig;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.teltavik.shui.R;
import com.teltavik.shui.apiUtils.ApiServer;
import com.teltavik.shui.base.BaseModel;
import com.teltavik.shui.bean.AdSwitchRequest;
import com.teltavik.shui.bean.AppInfo;
import com.teltavik.shui.bean.PersonSetting;
import com.teltavik.shui.bean.SportInfo;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication extends Application {

    /**
     * Set in onCreate, so getMContext returns null before the application has been created.
     */
    private static Context mContext;
    public static String channel = "";
    public  static String userWeb="";
    public static  String yinsiWeb="";
    public static  String version="";

    public static Context getMContext() {
        return mContext;
    }
    /**
     * Default matches the 2000 written into a new PersonSetting; the shown code keeps this value
     * only in this field.
     */
    private int drinkTarget=2000;//饮水 目标

    public int getDrinkTarget() {
        return drinkTarget;
    }

    public void setDrinkTarget(int drinkTarget) {
        this.drinkTarget = drinkTarget;
    }

    private int mlDrinked=0;//已饮用

    public int getMlDrinked() {
        return mlDrinked;
    }

    public void setMlDrinked(int mlDrinked) {
        this.mlDrinked = mlDrinked;
    }

    /**
     * Filled by initSportInfo during onCreate; the getter hands out the list itself, so callers
     * share it and can modify it.
     */
    private final ArrayList<SportInfo> sportInfos =new ArrayList<>();

    public ArrayList<SportInfo> getSportInfos() {
        return sportInfos;
    }

    private SportInfo homeChooseSport;

    public SportInfo getHomeChooseSport() {
        return homeChooseSport;
    }

    public void setHomeChooseSport(SportInfo homeChooseSport) {
        this.homeChooseSport = homeChooseSport;
    }
    private boolean isCountDown=false;

    public boolean isCountDown() {
        return isCountDown;
    }

    public void setCountDown(boolean countDown) {
        isCountDown = countDown;
    }

    private boolean isSportDoing=false;


    public boolean isSportDoing() {
        return isSportDoing;
    }

    public void setSportDoing(boolean sportDoing) {
        isSportDoing = sportDoing;
    }

    /**
     * Starts true so ads show until the server answers; only a response whose status is "1" keeps
     * it true.
     */
    private boolean adSwitchStatus=true; //true 展示 false不展示
    public boolean isAdSwitchStatus() {
        return adSwitchStatus;
    }

    public void setAdSwitchStatus(boolean adSwitchStatus) {
        this.adSwitchStatus = adSwitchStatus;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        try {
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(),
                            PackageManager.GET_META_DATA);
            // Channel and version must be set before getUrlInfo and getConfig, which both read
            // them.
            channel =appInfo.metaData.getString("UMENG_CHANNEL");
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            version=info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        getUrlInfo();
        initLogger();
        // LitePal must be initialized before findAll below; getDatabase opens or creates the
        // database now.
        LitePal.initialize(this);
        LitePal.getDatabase();
        List<PersonSetting> settings= LitePal.findAll(PersonSetting.class);
        // An empty table means first run: one row with id set to 1 is saved, holding the defaults,
        // including a 2000 target and duration 2.
        if(settings.size()==0){
            PersonSetting personSetting=new PersonSetting();
            personSetting.setId(1);
            personSetting.setName("client");
            personSetting.setDrinkRemind(true);
            personSetting.setTimeRemind(true);
            personSetting.setNotify(true);
            personSetting.setFirstOpen(true);
            personSetting.setDrinkTarget(2000);
            personSetting.setOnDeniedTime(-2L);
            personSetting.setDuration(2);
            personSetting.save();
        }
        initSportInfo();
        // Runs last because the request body uses the version and channel read earlier; the call
        // is asynchronous, so onCreate returns before the answer.
        getConfig();
    }

    private void getUrlInfo() {
        // Each of the five named channels gets the same pair of pages on the first host. Any other
        // value, including the empty default, gets the second pair.
        switch (channel) {
            case "xiaomi":
                yinsiWeb = "http://docs-a.example/heshui_yinsi.html";
                userWeb = "http://docs-a.example/heshui_xieyi.html";
                break;
            case "huawei":
                yinsiWeb = "http://docs-a.example/heshui_yinsi.html";
                userWeb = "http://docs-a.example/heshui_xieyi.html";
                break;
            case "vivo":
                yinsiWeb = "http://docs-a.example/heshui_yinsi.html";
                userWeb = "http://docs-a.example/heshui_xieyi.html";
                break;
            case "yyb":
                yinsiWeb = "http://docs-a.example/heshui_yinsi.html";
                userWeb = "http://docs-a.example/heshui_xieyi.html";
                break;
            case "oppo":
                yinsiWeb = "http://docs-a.example/heshui_yinsi.html";
                userWeb = "http://docs-a.example/heshui_xieyi.html";
                break;
            default:
                yinsiWeb = "http://www.site-b.example/water/water_privacy_policy.html";
                userWeb = "http://www.site-b.example/water/water_use_service.html";
                break;
        }
    }

    /**
     * 获取 切换商 配置
     */
    private void getConfig() {
        // A new Retrofit client is built on each call; the Gson converter parses
        // BaseModel<AppInfo> from the JSON reply.
        Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("http://site-b.example:8001/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        ApiServer server = retrofit.create(ApiServer.class);
        Call<BaseModel<AppInfo>> call = server.request(new AdSwitchRequest("drink",version,channel));
        call.enqueue(new Callback<BaseModel<AppInfo>>() {
            @Override
            public void onResponse(Call<BaseModel<AppInfo>> call, Response<BaseModel<AppInfo>> response) {
                // An empty body or missing data leaves adSwitchStatus unchanged. Otherwise status
                // "1" shows ads and any other value hides them, so "0" gives false.
                if(response.body()!=null && response.body().getData()!=null){
                    AppInfo appInfo = response.body().getData();
                    adSwitchStatus=appInfo.getStatus().equals("1");
                }
            }

            // Network failure keeps the current value, which is true unless an earlier response
            // changed it.
            @Override
            public void onFailure(Call<BaseModel<AppInfo>> call, Throwable t) {

            }
        });
    }

    /**
     * Each entry pairs a name with a float factor between 0.8 and 1.5 and an icon; homeChooseSport
     * defaults to the first entry, whose factor is 1.
     */
    private void initSportInfo(){
        sportInfos.add(new SportInfo("跑步",1F, R.drawable.icon_circle_paobu));
        sportInfos.add(new SportInfo("游泳",1.2F, R.drawable.icon_circle_youyong));
        sportInfos.add(new SportInfo("篮球",1.5F, R.drawable.icon_circle_lanqiu));

        sportInfos.add(new SportInfo("瑜伽",1F, R.drawable.icon_circle_yujia));
        sportInfos.add(new SportInfo("跳绳",1.2F, R.drawable.icon_circle_tiaoshen));
        sportInfos.add(new SportInfo("足球",1.5F, R.drawable.icon_circle_zuqiu));

        sportInfos.add(new SportInfo("羽毛球",1.2F, R.drawable.icon_circle_yumapqiu));
        sportInfos.add(new SportInfo("散步",0.8F, R.drawable.icon_circle_sanbu));
        sportInfos.add(new SportInfo("有氧",0.8F, R.drawable.icon_circle_youyang));

        sportInfos.add(new SportInfo("无氧",1.5F, R.drawable.icon_circle_wuyang));
        sportInfos.add(new SportInfo("力量",1.1F, R.drawable.icon_circle_liliang));
        homeChooseSport=sportInfos.get(0);

    }

    /**
     * Pretty format without thread info or stack lines. isLoggable returns true for every priority
     * and tag, so no log line is filtered out.
     */
    private void initLogger() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(7)
                .tag("Water :")
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return true;
            }
        });
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }


}
