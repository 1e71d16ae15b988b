package com.teltavik.shui.widget.AAChartCoreLib.AAChartCreator;

/**
 * One data series of a chart, with chained setters.
 */
public class AASeriesElement {

    String name;
    String color;
    Boolean colorByPoint;
    Object[] data;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }

    /**
     * When true each point takes its colour from the chart's colorsTheme by index.
     */
    public AASeriesElement colorByPoint(Boolean colorByPoint) {
        this.colorByPoint = colorByPoint;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }
}
