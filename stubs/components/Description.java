// Chart stand-in (no chart library is served from a registry here): the chart's description text, shown when enabled.
package components;

public class Description {
    public boolean enabled = true;
    public String text = "";
}
