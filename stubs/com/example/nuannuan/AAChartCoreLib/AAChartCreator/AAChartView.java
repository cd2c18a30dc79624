/* Stand-in for AAChartView (AAChartCore chart library, under the app package):
 * a plain View drawing the columns of the model's first series (null / non-number = no column), scaled
 * to the largest value, in the series colour, with the values above them when data labels are on. */
package com.example.nuannuan.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.example.nuannuan.AAChartCoreLib.AAOptionsModel.AAStyle;

/**
 * Draws only the first series as plain columns on a Canvas and ignores the chart type, categories,
 * axes, legend, tooltip and scrolling settings, unlike AAChartCore, which renders the whole model
 * as a Highcharts chart inside a WebView.
 */
public class AAChartView extends View {
    private AAChartModel model;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        model = chartModel;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize((int) (200 * density), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        AASeriesElement[] all = model == null ? null : model.getSeries();
        Object[] data = all == null || all.length == 0 || all[0] == null ? null : all[0].getData();
        if (data == null || data.length == 0) return;
        double max = 0;
        for (Object o : data) if (o instanceof Number) max = Math.max(max, ((Number) o).doubleValue());
        AAStyle style = model.getDataLabelsStyle();
        boolean labels = model.isDataLabelsEnabled();
        float text = (style != null && style.getFontSize() != null ? style.getFontSize().floatValue() : 11) * density;
        float left = getPaddingLeft(), top = getPaddingTop() + (labels ? text * 1.4f : 0);
        float bottom = getHeight() - getPaddingBottom(), slot = (getWidth() - getPaddingRight() - left) / data.length;
        if (slot <= 0 || bottom <= top) return;
        Number r = all[0].getBorderRadiusTopLeft();
        float radius = Math.min(r != null ? r.floatValue() * density : 0, slot * 0.3f);
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < data.length; i++) {
            if (!(data[i] instanceof Number)) continue;
            double v = ((Number) data[i]).doubleValue();
            float cx = left + slot * (i + 0.5f), barTop = max > 0 && v > 0 ? bottom - (float) (v / max * (bottom - top)) : bottom;
            paint.setColor(color(all[0].getColor(), 0xFFFD7F63));
            if (barTop < bottom) {
                canvas.drawRoundRect(cx - slot * 0.3f, barTop, cx + slot * 0.3f, bottom, radius, radius, paint);
                canvas.drawRect(cx - slot * 0.3f, Math.min(bottom, barTop + radius), cx + slot * 0.3f, bottom, paint);
            }
            if (labels) {
                paint.setColor(color(style != null ? style.getColor() : null, 0xFF999999));
                canvas.drawText(v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v), cx, barTop - text * 0.4f, paint);
            }
        }
    }

    private static int color(String value, int fallback) {
        try { return Color.parseColor(value); } catch (RuntimeException e) { return fallback; }
    }
}
