/*
 * LitePal-persisted settings row holding a unique name, a first-open flag, a drink target, a
 * duration, three reminder and notify flags, and an onDeniedTime long. Unset ints and longs read
 * as 0 and booleans as false.
 */
package com.teltavik.shui.bean;

import com.google.gson.annotations.SerializedName;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class PersonSetting extends LitePalSupport {
    @SerializedName("id")
    private int id;
    /**
     * The column is unique with a database default, so two rows cannot share one name.
     */
    @Column(defaultValue = "client", unique = true)
    private String name;

    public boolean isFirstOpen() {
        return isFirstOpen;
    }

    public void setFirstOpen(boolean firstOpen) {
        isFirstOpen = firstOpen;
    }

    /**
     * Declared after its accessors, but field order has no effect on how they behave.
     */
    private boolean isFirstOpen;
    private int drinkTarget;
    private int duration;
    private boolean isTimeRemind;
    private boolean isDrinkRemind;
    private boolean isNotify;
    /**
     * A long that reads as 0 until set, so callers cannot tell it apart from a stored 0.
     */
    private long onDeniedTime;

    public long getOnDeniedTime() {
        return onDeniedTime;
    }

    public void setOnDeniedTime(long onDeniedTime) {
        this.onDeniedTime = onDeniedTime;
    }




    public int getDrinkTarget() {
        return drinkTarget;
    }

    public void setDrinkTarget(int drinkTarget) {
        this.drinkTarget = drinkTarget;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDrinkRemind() {
        return isDrinkRemind;
    }

    public void setDrinkRemind(boolean drinkRemind) {
        isDrinkRemind = drinkRemind;
    }

    public boolean isTimeRemind() {
        return isTimeRemind;
    }

    public void setTimeRemind(boolean timeRemind) {
        isTimeRemind = timeRemind;
    }

    public boolean isNotify() {
        return isNotify;
    }

    public void setNotify(boolean notify) {
        isNotify = notify;
    }
}
