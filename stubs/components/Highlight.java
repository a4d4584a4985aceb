// Chart stand-in (no chart library is served from a registry here): a highlighted point (its x, value and data set).
package components;

public class Highlight {
    public final float x;
    public final float value;
    public final int dataSetIndex;

    public Highlight(float x, float value, int dataSetIndex) {
        this.x = x;
        this.value = value;
        this.dataSetIndex = dataSetIndex;
    }
}
