package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's constants.
 */
public interface TTAdConstant {
    int INTERACTION_TYPE_DOWNLOAD = 4;
    int NETWORK_STATE_3G = 3;
    int NETWORK_STATE_WIFI = 4;
}
