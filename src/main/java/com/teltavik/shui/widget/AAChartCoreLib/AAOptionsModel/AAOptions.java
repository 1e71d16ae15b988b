package com.teltavik.shui.widget.AAChartCoreLib.AAOptionsModel;

import com.teltavik.shui.widget.AAChartCoreLib.AAChartCreator.AAChartModel;

/**
 * Full settings of one chart: the model's settings and series, and the legend; serialised to JSON
 * with Gson by AAChartView.
 */
public class AAOptions {

    public AAChartModel chart;
    public AALegend legend = new AALegend();
}
