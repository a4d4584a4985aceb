// Chart stand-in (no chart library is served from a registry here): turns an axis value into its label.
package components;

public interface AxisValueFormatter {
    String getFormattedValue(float value);
}
