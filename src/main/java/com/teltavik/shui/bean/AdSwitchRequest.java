/*
 * Holds three strings, appAppliance, versionManager and channelManager, that are all passed to its
 * only constructor and can each be read and replaced through a getter and setter. With no
 * no-argument constructor, code can only build an instance by supplying all three, though any of
 * them may be null.
 */
package com.teltavik.shui.bean;

public class AdSwitchRequest {

    private String appAppliance;
    private String versionManager;
    private String channelManager;

    public AdSwitchRequest(String appAppliance, String versionManager, String channelManager) {
        this.appAppliance = appAppliance;
        this.versionManager = versionManager;
        this.channelManager = channelManager;
    }

    public String getAppAppliance() {
        return appAppliance;
    }

    public void setAppAppliance(String appAppliance) {
        this.appAppliance = appAppliance;
    }

    public String getVersionManager() {
        return versionManager;
    }

    public void setVersionManager(String versionManager) {
        this.versionManager = versionManager;
    }

    public String getChannelManager() {
        return channelManager;
    }

    public void setChannelManager(String channelManager) {
        this.channelManager = channelManager;
    }
}
