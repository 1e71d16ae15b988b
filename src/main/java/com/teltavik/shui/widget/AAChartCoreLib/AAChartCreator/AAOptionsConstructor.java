package com.teltavik.shui.widget.AAChartCoreLib.AAChartCreator;

import com.teltavik.shui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;

/**
 * Builds the full chart options from a chart model.
 */
public class AAOptionsConstructor {

    public static AAOptions configureChartOptions(AAChartModel model) {
        AAOptions options = new AAOptions();
        options.chartType = model.chartType;
        options.animationType = model.animationType;
        options.title = model.title;
        options.backgroundColor = model.backgroundColor;
        options.categories = model.categories;
        options.dataLabelsEnabled = model.dataLabelsEnabled;
        options.tooltipValueSuffix = model.tooltipValueSuffix;
        options.yAxisTitle = model.yAxisTitle;
        options.colors = model.colorsTheme;
        options.yAxisGridLineWidth = model.yAxisGridLineWidth;
        options.xAxisGridLineWidth = model.xAxisGridLineWidth;
        options.series = model.series;
        return options;
    }
}
