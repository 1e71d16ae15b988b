package com.teltavik.shui.utils;

import android.net.Uri;

import com.blankj.utilcode.util.NetworkUtils;
import com.teltavik.shui.base.BaseUrl;

public class NetWorkUtils {

    /**
     * Whether the app's server host answers a ping. Runs a shell command, so not on the main thread.
     */
    public static boolean isAvailableByPing() {
        return NetworkUtils.isAvailableByPing(Uri.parse(BaseUrl.url).getHost());
    }
}
