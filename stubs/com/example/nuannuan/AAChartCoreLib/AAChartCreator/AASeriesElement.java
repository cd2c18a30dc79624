/* Stand-in for AASeriesElement (AAChartCore chart library, under the app package):
 * one data series; keeps the values it is given. */
package com.example.nuannuan.AAChartCoreLib.AAChartCreator;

/**
 * Keeps one series' options through chained setters that return this. Only data, color and
 * top-left border radius can be read back, through package-private getters.
 */
public class AASeriesElement {
    private Object[] data;
    private Number lineWidth, borderRadiusTopLeft, borderRadiusTopRight;
    private String name, color;
    private Object fillColor;

    public AASeriesElement data(Object[] v) { data = v; return this; }
    public AASeriesElement lineWidth(Number v) { lineWidth = v; return this; }
    public AASeriesElement name(String v) { name = v; return this; }
    public AASeriesElement borderRadiusTopLeft(Number v) { borderRadiusTopLeft = v; return this; }
    public AASeriesElement borderRadiusTopRight(Number v) { borderRadiusTopRight = v; return this; }
    public AASeriesElement color(String v) { color = v; return this; }
    public AASeriesElement fillColor(Object v) { fillColor = v; return this; }

    Object[] getData() { return data; }
    String getColor() { return color; }
    Number getBorderRadiusTopLeft() { return borderRadiusTopLeft; }
}
