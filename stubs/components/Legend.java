// Chart stand-in (no chart library is served from a registry here): the chart's legend, shown when enabled.
package components;

public class Legend {
    public boolean enabled = true;
}
