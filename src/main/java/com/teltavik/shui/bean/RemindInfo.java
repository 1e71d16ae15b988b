/*
 * LitePal-persisted customTime string whose timestamp accessors read and write the id field, so
 * the timestamp is also the row id.
 */
package com.teltavik.shui.bean;

import org.litepal.crud.LitePalSupport;

public class RemindInfo extends LitePalSupport {
    private long id;
    private String customTime;

    public long getTimestamp() {
        return id;
    }

    public void setTimestamp(long timestamp) {
        this.id = timestamp;
    }

    public String getCustomTime() {
        return customTime;
    }

    public void setCustomTime(String customTime) {
        this.customTime = customTime;
    }
}
