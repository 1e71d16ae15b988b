/*
 * Holds one finished sport session as a LitePal row: the sport's name, the calories burned, the
 * time used and the day it ended. Callers fill the fields with the setters and then store the
 * record through the save methods it inherits from LitePalSupport.
 */
package com.teltavik.shui.bean;

import org.litepal.crud.LitePalSupport;

/**
 * One finished sport session. endData is its day as yyyy-MM-dd.
 */
public class SportRecord extends LitePalSupport {
    private long id;
    private String name;
    private float kCals;
    private String useTime;
    private String endData;

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getkCals() {
        return kCals;
    }

    public void setkCals(float kCals) {
        this.kCals = kCals;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setEndData(String endData) {
        this.endData = endData;
    }
}
