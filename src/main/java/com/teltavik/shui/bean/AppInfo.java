package com.teltavik.shui.bean;

/**
 * The data of the ad-switch reply: status "1" keeps the ads on.
 */
public class AppInfo {
    private String status;

    public String getStatus() {
        return status;
    }
}
