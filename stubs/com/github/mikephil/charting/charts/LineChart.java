// Stand-in for MPAndroidChart (not served here): keeps the data and draws data set 0 as one
// plain polyline over the visible x-range; no axes, legend or other decoration.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private LineData data;
    private Description description = new Description();
    private float visibleXRangeMaximum = Float.MAX_VALUE;
    private Float leftX;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void moveViewToX(float xValue) {
        leftX = xValue;
        invalidate();
    }

    public void setDescription(Description desc) {
        description = desc;
    }

    public Description getDescription() {
        return description;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data set, this stub returns without drawing anything, whereas MPAndroidChart
        // draws its no-data text.
        ILineDataSet set = data == null ? null : data.getDataSetByIndex(0);
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        // As in the library, the view cannot be moved past the data: it keeps to its last range.
        float xFrom = leftX != null ? Math.max(data.getXMin(), Math.min(leftX, data.getXMax() - visibleXRangeMaximum)) : data.getXMin();
        float xSpan = Math.min(visibleXRangeMaximum, data.getXMax() - xFrom);
        if (xSpan <= 0f) {
            xSpan = 1f;
        }
        float ySpan = data.getYMax() - data.getYMin();
        if (ySpan <= 0f) {
            ySpan = 1f;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        path.reset();
        boolean first = true;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() < xFrom || e.getX() > xFrom + xSpan) {
                continue;
            }
            float px = getPaddingLeft() + (e.getX() - xFrom) / xSpan * w;
            float py = getPaddingTop() + h - (e.getY() - data.getYMin()) / ySpan * h;
            if (first) {
                path.moveTo(px, py);
                first = false;
            } else {
                path.lineTo(px, py);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
        canvas.drawPath(path, paint);
    }
}
