// Chart stand-in (no chart library is served from a registry here): the data of a line chart.
package chartdata;

public class LineData extends ChartValues {
}
