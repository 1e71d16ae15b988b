/*
 * Shows a list of sports on the home screen and picks each row's icon from the sport's name; the
 * shared adapter base handles the rest of the row.
 */
package com.teltavik.shui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.teltavik.shui.R;
import com.teltavik.shui.bean.SportInfo;
import com.teltavik.shui.utils.commonadapter.BaseAdapterHelper;
import com.teltavik.shui.utils.commonadapter.CommonAdapter;

import java.util.List;

public class HomeSportAdapter extends CommonAdapter<SportInfo> {
    public HomeSportAdapter(Context context, List<SportInfo> data) {
        super(context, R.layout.item_home_sport, data);
    }

    @Override
    public void onUpdate(BaseAdapterHelper helper, SportInfo item, int position) {
        ImageView iv_sport = helper.getView(R.id.iv_sport);
        // Names must match a case exactly, because a Java switch on a String compares the whole
        // string and is case-sensitive; any name other than the eleven listed gets the default
        // icon. The name must not be null, since a switch on a null String throws
        // NullPointerException.
        switch (item.getName()){
            case "跑步":
                iv_sport.setImageResource(R.drawable.icon_run);
                break;
            case "游泳":
                iv_sport.setImageResource(R.drawable.icon_swmming);
                break;
            case "无氧":
                iv_sport.setImageResource(R.drawable.icon_wuyang);
                break;
            case "有氧":
                iv_sport.setImageResource(R.drawable.icon_youyang);
                break;
            case "散步":
                iv_sport.setImageResource(R.drawable.icon_sanbu);
                break;
            case "瑜伽":
                iv_sport.setImageResource(R.drawable.icon_yujia);
                break;
            case "足球":
                iv_sport.setImageResource(R.drawable.icon_football);
                break;
            case "羽毛球":
                iv_sport.setImageResource(R.drawable.icon_badminton);
                break;
            case "篮球":
                iv_sport.setImageResource(R.drawable.icon_basketball);
                break;
            case "跳绳":
                iv_sport.setImageResource(R.drawable.icon_tiaosheng);
                break;
            case "力量":
                iv_sport.setImageResource(R.drawable.icon_power);
                break;
            default:
                iv_sport.setImageResource(R.drawable.icon_default);
                break;
        }

    }
}
