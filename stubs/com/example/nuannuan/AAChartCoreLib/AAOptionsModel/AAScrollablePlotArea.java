/* Stand-in for AAScrollablePlotArea (AAChartCore chart library, under the app package):
 * keeps the values it is given (the stand-in chart does not scroll). */
package com.example.nuannuan.AAChartCoreLib.AAOptionsModel;

public class AAScrollablePlotArea {
    private Number minWidth, scrollPositionY;

    public AAScrollablePlotArea minWidth(Number v) { minWidth = v; return this; }
    public AAScrollablePlotArea scrollPositionY(Number v) { scrollPositionY = v; return this; }
}
