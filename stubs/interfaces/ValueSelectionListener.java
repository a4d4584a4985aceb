// Chart stand-in (no chart library is served from a registry here): told when a point of the chart is selected.
package interfaces;

import chartdata.Entry;

public interface ValueSelectionListener {
    void onValueSelected(Entry e);
}
