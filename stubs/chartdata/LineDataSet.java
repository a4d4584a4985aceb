// Chart stand-in (no chart library is served from a registry here): one line of a line chart, its points and how it is drawn.
package chartdata;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    public final ArrayList entries;
    public float circleRadius = 4f;
    public float lineWidth = 1f;
    public boolean drawValues = true;
    public boolean drawCircles = true;
    public boolean drawFilled;
    public boolean drawCircleHole = true;
    /** Which axis the values are read on: components.YAxis.LEFT or RIGHT. */
    public int axisDependency;
    public List<Integer> colors;
    public List<Integer> valueColors;

    public LineDataSet(ArrayList entries) {
        this.entries = entries != null ? entries : new ArrayList();
    }
}
