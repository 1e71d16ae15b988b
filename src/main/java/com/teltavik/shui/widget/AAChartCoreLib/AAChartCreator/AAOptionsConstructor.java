package com.teltavik.shui.widget.AAChartCoreLib.AAChartCreator;

import com.teltavik.shui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;

/**
 * Builds the full chart options from a chart model.
 */
public class AAOptionsConstructor {

    public static AAOptions configureChartOptions(AAChartModel model) {
        AAOptions options = new AAOptions();
        options.chart = model;
        return options;
    }
}
