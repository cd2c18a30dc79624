/* Stand-in for AAStyle (AAChartCore chart library, under the app package):
 * keeps the text style it is given. */
package com.example.nuannuan.AAChartCoreLib.AAOptionsModel;

public class AAStyle {
    private String color;
    private Number lineWidth, fontSize;

    public AAStyle color(String color) { this.color = color; return this; }
    public AAStyle lineWidth(Number lineWidth) { this.lineWidth = lineWidth; return this; }
    public AAStyle fontSize(Number fontSize) { this.fontSize = fontSize; return this; }
    public String getColor() { return color; }
    public Number getFontSize() { return fontSize; }
}
