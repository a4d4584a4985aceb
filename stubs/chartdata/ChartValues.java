// Chart stand-in (no chart library is served from a registry here): the data of a chart, its data sets and their bounds.
package chartdata;

import java.util.ArrayList;

public class ChartValues {
    public ArrayList dataSets = new ArrayList();
    public float minX = Float.MAX_VALUE;
    public float maxX = -Float.MAX_VALUE;
    public float minValue = Float.MAX_VALUE;
    public float maxValue = -Float.MAX_VALUE;

    /** Takes set's points into the bounds; the caller adds set to dataSets. */
    public void addDataSet(LineDataSet set) {
        for (Object o : set.entries) {
            Entry e = (Entry) o;
            minX = Math.min(minX, e.x);
            maxX = Math.max(maxX, e.x);
            minValue = Math.min(minValue, e.value);
            maxValue = Math.max(maxValue, e.value);
        }
    }

    /** Works the bounds out again from the data sets, after they changed. */
    public void refresh() {
        minX = minValue = Float.MAX_VALUE;
        maxX = maxValue = -Float.MAX_VALUE;
        for (Object set : dataSets) {
            addDataSet((LineDataSet) set);
        }
    }
}
