/*
 * Collects the settings and series of one chart through setters that each store one value and
 * return the model, so that calls chain. AAOptionsConstructor places the model as the chart of an
 * AAOptions, and AAChartView serialises it with Gson and builds its page from the title,
 * backgroundColor, categories, tooltipValueSuffix, colorsTheme and series.
 */
package com.teltavik.shui.widget.AAChartCoreLib.AAChartCreator;

/**
 * Simple description of a chart, with chained setters; AAOptionsConstructor turns it into
 * AAOptions.
 */
public class AAChartModel {

    /**
     * The fields are package-private, so AAChartView in the same package reads them directly.
     * Boxed types stay null until set, and Gson leaves null fields out of its JSON by default.
     */
    String chartType;
    String animationType;
    String title;
    String backgroundColor;
    /**
     * AAChartView makes one table row for each category, so this must be set before drawing; a
     * series with fewer points than categories leaves empty cells.
     */
    String[] categories;
    Boolean dataLabelsEnabled;
    String tooltipValueSuffix;
    String yAxisTitle;
    Object[] colorsTheme;
    Float yAxisGridLineWidth;
    Float xAxisGridLineWidth;
    AASeriesElement[] series;

    public AAChartModel chartType(String chartType) {
        this.chartType = chartType;
        return this;
    }

    public AAChartModel animationType(String animationType) {
        this.animationType = animationType;
        return this;
    }

    public AAChartModel title(String title) {
        this.title = title;
        return this;
    }

    public AAChartModel backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public AAChartModel categories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public AAChartModel dataLabelsEnabled(Boolean dataLabelsEnabled) {
        this.dataLabelsEnabled = dataLabelsEnabled;
        return this;
    }

    public AAChartModel tooltipValueSuffix(String tooltipValueSuffix) {
        this.tooltipValueSuffix = tooltipValueSuffix;
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        this.yAxisTitle = yAxisTitle;
        return this;
    }

    public AAChartModel colorsTheme(Object[] colorsTheme) {
        this.colorsTheme = colorsTheme;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Float yAxisGridLineWidth) {
        this.yAxisGridLineWidth = yAxisGridLineWidth;
        return this;
    }

    public AAChartModel xAxisGridLineWidth(Float xAxisGridLineWidth) {
        this.xAxisGridLineWidth = xAxisGridLineWidth;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        this.series = series;
        return this;
    }
}
