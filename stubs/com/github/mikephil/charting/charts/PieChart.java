// Stand-in for MPAndroidChart (not served): only the members this app calls. A view that draws the pie of the
// data it is given: one slice for each entry, its angle in proportion to the entry's value, in the data set's
// colours, with the value written on it unless values are turned off; the description, when set, under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieChart extends View {
    private PieData data;
    private Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textHeight = description != null ? textPaint.getTextSize() * 1.5f : 0f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom() - textHeight);
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop();
        oval.set(left, top, left + size, top + size);
        if (data == null) {
            canvas.drawText("No chart data available.", oval.centerX(), oval.centerY(), textPaint);
            return;
        }
        PieDataSet set = data.getDataSet();
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += set.getEntryForIndex(i).getValue();
        }
        if (total <= 0f) {
            canvas.drawText("No chart data available.", oval.centerX(), oval.centerY(), textPaint);
        } else {
            float start = -90f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float value = set.getEntryForIndex(i).getValue();
                float sweep = 360f * value / total;
                paint.setColor(set.getColor(i));
                // A full wedge with no centre hole; MPAndroidChart's PieChart draws a hole by
                // default, plus entry labels and a legend.
                canvas.drawArc(oval, start, sweep, true, paint);
                if (set.isDrawValuesEnabled() && value > 0f) {
                    double middle = Math.toRadians(start + sweep / 2f);
                    float radius = size / 3f;
                    // The int cast truncates, so 2.7 is drawn as 2; MPAndroidChart passes values
                    // through a value formatter instead.
                    canvas.drawText(String.valueOf((int) value), oval.centerX() + (float) Math.cos(middle) * radius,
                            oval.centerY() + (float) Math.sin(middle) * radius, textPaint);
                }
                start += sweep;
            }
        }
        if (description != null) {
            // Centred under the pie here; MPAndroidChart draws the description at the bottom-right
            // corner.
            canvas.drawText(description.getText(), oval.centerX(), oval.bottom + textPaint.getTextSize() * 1.2f, textPaint);
        }
    }
}
