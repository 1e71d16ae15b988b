package com.teltavik.shui.widget.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.teltavik.shui.widget.AAChartCoreLib.AAOptionsModel.AAOptions;

/**
 * Stand-in for the chart library's WebView. The library draws its options with a JavaScript chart
 * renderer, which is not rebuilt here. This view serialises the options to JSON with Gson, keeps
 * that JSON in the page (script element "aa-options") and loads a plain HTML table: one row per
 * category, one cell per series holding the value as String.valueOf prints it (Float 50.0 as
 * "50.0", Integer 50 as "50"), coloured with the series colour or, with colorByPoint, the point's
 * colour from colorsTheme.
 */
public class AAChartView extends WebView {

    private AAOptions options;

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void aa_drawChartWithChartModel(AAChartModel model) {
        aa_drawChartWithChartOptions(AAOptionsConstructor.configureChartOptions(model));
    }

    public void aa_refreshChartWithChartModel(AAChartModel model) {
        aa_drawChartWithChartModel(model);
    }

    public void aa_drawChartWithChartOptions(AAOptions options) {
        this.options = options;
        loadDataWithBaseURL(null, page(options), "text/html", "UTF-8", null);
    }

    public void aa_refreshChartWithChartOptions(AAOptions options) {
        aa_drawChartWithChartOptions(options);
    }

    /**
     * Puts the data of each given series into the series at the same index of the options last
     * drawn (name and colour stay) and draws them again.
     */
    public void aa_onlyRefreshTheChartDataWithChartOptionsSeriesArray(AASeriesElement[] series) {
        for (int i = 0; i < series.length && i < options.chart.series.length; i++) {
            options.chart.series[i].data = series[i].data;
        }
        aa_drawChartWithChartOptions(options);
    }

    private static String page(AAOptions options) {
        AAChartModel chart = options.chart;
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
                .append("<script id=\"aa-options\" type=\"application/json\">")
                // Gson escapes < and > by default, so the JSON cannot close the script element.
                .append(new Gson().toJson(options))
                .append("</script></head><body style=\"background:").append(chart.backgroundColor)
                .append("\">");
        if (!TextUtils.isEmpty(chart.title)) {
            html.append("<h3>").append(TextUtils.htmlEncode(chart.title)).append("</h3>");
        }
        html.append("<table><tr><th></th>");
        for (AASeriesElement s : chart.series) {
            html.append("<th>").append(TextUtils.htmlEncode(String.valueOf(s.name)));
            if (!TextUtils.isEmpty(chart.tooltipValueSuffix)) {
                html.append(" (").append(TextUtils.htmlEncode(chart.tooltipValueSuffix)).append(")");
            }
            html.append("</th>");
        }
        html.append("</tr>");
        for (int j = 0; j < chart.categories.length; j++) {
            html.append("<tr><td>").append(TextUtils.htmlEncode(chart.categories[j])).append("</td>");
            for (AASeriesElement s : chart.series) {
                html.append("<td style=\"color:").append(colour(chart, s, j)).append("\">")
                        .append(j < s.data.length ? String.valueOf(s.data[j]) : "").append("</td>");
            }
            html.append("</tr>");
        }
        return html.append("</table></body></html>").toString();
    }

    private static Object colour(AAChartModel chart, AASeriesElement s, int j) {
        if (s.color != null) {
            return s.color;
        }
        if (Boolean.TRUE.equals(s.colorByPoint) && chart.colorsTheme != null) {
            return chart.colorsTheme[j % chart.colorsTheme.length];
        }
        return "#000000";
    }
}
