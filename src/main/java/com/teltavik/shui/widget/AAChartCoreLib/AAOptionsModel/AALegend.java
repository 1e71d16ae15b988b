/*
 * Each setter stores one value and returns this, so calls chain. AAOptions starts each chart with
 * an empty legend, and fields left null are dropped from the JSON that Gson writes.
 */
package com.teltavik.shui.widget.AAChartCoreLib.AAOptionsModel;

/**
 * Legend settings of a chart's options, with chained setters.
 */
public class AALegend {

    public Boolean enabled;
    public String align;
    public String layout;
    public String verticalAlign;

    public AALegend enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public AALegend align(String align) {
        this.align = align;
        return this;
    }

    public AALegend layout(String layout) {
        this.layout = layout;
        return this;
    }

    public AALegend verticalAlign(String verticalAlign) {
        this.verticalAlign = verticalAlign;
        return this;
    }
}
