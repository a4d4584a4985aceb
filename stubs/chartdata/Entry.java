// Chart stand-in (no chart library is served from a registry here): one point of a chart line, x and its value.
package chartdata;

public class Entry {
    public float x;
    public float value;

    public Entry(float x, float value) {
        this.x = x;
        this.value = value;
    }
}
