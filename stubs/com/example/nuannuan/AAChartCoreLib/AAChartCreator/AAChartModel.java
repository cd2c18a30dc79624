/* Stand-in for AAChartModel (AAChartCore chart library, under the app package):
 * fluent chart options; keeps the values it is given. */
package com.example.nuannuan.AAChartCoreLib.AAChartCreator;

import com.example.nuannuan.AAChartCoreLib.AAOptionsModel.AAScrollablePlotArea;
import com.example.nuannuan.AAChartCoreLib.AAOptionsModel.AAStyle;

/**
 * Holds chart options through chained setters, each storing its argument and returning the same
 * model. Only the data-label flag, data-label style and series can be read back, through
 * package-private getters. xAxisLabelsEnabled starts true; the other flags start false.
 */
public class AAChartModel {
    private String chartType, yAxisTitle, axesTextColor;
    private boolean dataLabelsEnabled, yAxisLabelsEnabled, yAxisAllowDecimals, xAxisLabelsEnabled = true, legendEnabled, tooltipEnabled;
    private AAStyle dataLabelsStyle;
    private Number xAxisTickInterval, yAxisGridLineWidth, yAxisMin;
    private String[] categories;
    private AAScrollablePlotArea scrollablePlotArea;
    private AASeriesElement[] series;

    public AAChartModel chartType(String v) { chartType = v; return this; }
    public AAChartModel dataLabelsEnabled(boolean v) { dataLabelsEnabled = v; return this; }
    public AAChartModel dataLabelsStyle(AAStyle v) { dataLabelsStyle = v; return this; }
    public AAChartModel xAxisTickInterval(Number v) { xAxisTickInterval = v; return this; }
    public AAChartModel yAxisGridLineWidth(Number v) { yAxisGridLineWidth = v; return this; }
    public AAChartModel yAxisMin(Number v) { yAxisMin = v; return this; }
    public AAChartModel yAxisTitle(String v) { yAxisTitle = v; return this; }
    public AAChartModel yAxisLabelsEnabled(boolean v) { yAxisLabelsEnabled = v; return this; }
    public AAChartModel yAxisAllowDecimals(boolean v) { yAxisAllowDecimals = v; return this; }
    public AAChartModel xAxisLabelsEnabled(boolean v) { xAxisLabelsEnabled = v; return this; }
    public AAChartModel legendEnabled(boolean v) { legendEnabled = v; return this; }
    public AAChartModel categories(String[] v) { categories = v; return this; }
    public AAChartModel axesTextColor(String v) { axesTextColor = v; return this; }
    public AAChartModel tooltipEnabled(boolean v) { tooltipEnabled = v; return this; }
    public AAChartModel scrollablePlotArea(AAScrollablePlotArea v) { scrollablePlotArea = v; return this; }
    public AAChartModel series(AASeriesElement[] v) { series = v; return this; }

    boolean isDataLabelsEnabled() { return dataLabelsEnabled; }
    AAStyle getDataLabelsStyle() { return dataLabelsStyle; }
    AASeriesElement[] getSeries() { return series; }
}
