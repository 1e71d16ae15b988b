/*
 * LitePal-persisted row with a continueDays count, an id that Gson maps to the JSON key "id", an
 * isGet flag, an ml amount, a day string and a todayTarget.
 */
package com.teltavik.shui.bean;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

public class DrinkRecord extends LitePalSupport {
    private int continueDays;

    public int getContinueDays() {
        return continueDays;
    }

    public void setContinueDays(int continueDays) {
        this.continueDays = continueDays;
    }

    @SerializedName("id")
    private Long id;
    /**
     * Exposed as isGet and setGet, following the JavaBean boolean style.
     */
    private boolean isGet;
    private int ml;
    private String day;
    private int todayTarget;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMl() {
        return ml;
    }

    public void setMl(int ml) {
        this.ml = ml;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public int getTodayTarget() {
        return todayTarget;
    }

    public void setTodayTarget(int todayTarget) {
        this.todayTarget = todayTarget;
    }

    public boolean isGet() {
        return isGet;
    }

    public void setGet(boolean get) {
        isGet = get;
    }
}
