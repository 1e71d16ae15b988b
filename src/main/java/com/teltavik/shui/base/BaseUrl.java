/*
 * Holds the server base address, two page addresses and a SUCCESSCODE that stays 0 until assigned.
 */
package com.teltavik.shui.base;

public class BaseUrl {
    public static final String url = "https://app-vendor.example:8001/";

    public static final String USERURL = "http://www.app-vendor.example/tuse_service.html";
    public static final String YINSIURL = "http://www.app-vendor.example/tuse_privacyPolicy.html";
    public static int SUCCESSCODE;
}
