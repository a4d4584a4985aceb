// Chart stand-in (no chart library is served from a registry here): the view shown over a selected point (a layout, refreshed with the point).
package components;

import android.content.Context;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import chartdata.Entry;

public class ChartMarker extends RelativeLayout {
    public View chartView;

    public ChartMarker(Context context) {
        super(context);
    }

    /** Inflates layoutResource as the marker's content. */
    public ChartMarker(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this, true);
    }

    public void setChartView(View chart) {
        this.chartView = chart;
    }

    /** Called with the selected point before the marker is drawn. */
    public void refreshContent(Entry entry, Highlight highlight) {
    }

    /** Where the marker is drawn relative to the point. */
    public PointF getOffset() {
        return new PointF(0f, 0f);
    }
}
