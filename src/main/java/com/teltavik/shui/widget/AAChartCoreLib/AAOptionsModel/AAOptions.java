package com.teltavik.shui.widget.AAChartCoreLib.AAOptionsModel;

import com.teltavik.shui.widget.AAChartCoreLib.AAChartCreator.AASeriesElement;

/**
 * Full settings of one chart as plain public fields, serialised to JSON with Gson by AAChartView.
 */
public class AAOptions {

    public String chartType;
    public String animationType;
    public String title;
    public String backgroundColor;
    public String[] categories;
    public Boolean dataLabelsEnabled;
    public String tooltipValueSuffix;
    public String yAxisTitle;
    public Object[] colors;
    public Float yAxisGridLineWidth;
    public Float xAxisGridLineWidth;
    public AASeriesElement[] series;
    public AALegend legend = new AALegend();
}
