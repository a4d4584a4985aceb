// Chart stand-in (no chart library is served from a registry here): the chart's touch state, the last point touched.
package components;

public class TouchHandler {
    public Highlight lastHighlight;
}
