// Chart stand-in (no chart library is served from a registry here): a y axis, left or right.
package components;

public class YAxis extends AxisBase {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    /** The side this axis stands on; a data set on it takes this as its axisDependency. */
    public final int dependency;

    public YAxis(int dependency) {
        this.dependency = dependency;
    }
}
