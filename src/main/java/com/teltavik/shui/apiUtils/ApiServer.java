/*
 * Retrofit endpoint: one POST that sends an AdSwitchRequest as the request body and returns a
 * BaseModel wrapping AppInfo.
 */
package com.teltavik.shui.apiUtils;

import com.teltavik.shui.base.BaseModel;
import com.teltavik.shui.bean.AdSwitchRequest;
import com.teltavik.shui.bean.AppInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiServer {

    @POST("appliance/getAdSwitch")
    Call<BaseModel<AppInfo>> request(@Body AdSwitchRequest request);
}
