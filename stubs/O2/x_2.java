// Bridge: shrunk name of androidx.recyclerview.widget.FastScroller (package-private in the library,
// so this wraps an instance and hands each member on by reflection): s = mRecyclerView,
// q/r = mRecyclerViewWidth/Height, a = mScrollbarMinimumRange, t/u = mNeedVertical/HorizontalScrollbar,
// l/k = mVerticalThumbCenterY/Height, o/n = mHorizontalThumbCenterX/Width, v = mState, l(int) = setState.
package O2;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class x_2 {
    private final Object scroller;

    public x_2(Object fastScroller) {
        this.scroller = fastScroller;
    }

    /**
     * Looks the field up by name on the wrapped object's own class at every call, so a missing
     * name or a failed access comes out as IllegalStateException, where direct access to the
     * library's field cannot fail.
     */
    private Field field(String name) {
        try {
            Field f = scroller.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private int getInt(String name) {
        try {
            return field(name).getInt(scroller);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void setInt(String name, int value) {
        try {
            field(name).setInt(scroller, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean getBoolean(String name) {
        try {
            return field(name).getBoolean(scroller);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void setBoolean(String name, boolean value) {
        try {
            field(name).setBoolean(scroller, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public RecyclerView getS() {
        try {
            return (RecyclerView) field("mRecyclerView").get(scroller);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getQ() { return getInt("mRecyclerViewWidth"); }

    public int getR() { return getInt("mRecyclerViewHeight"); }

    public int getA() { return getInt("mScrollbarMinimumRange"); }

    public boolean getT() { return getBoolean("mNeedVerticalScrollbar"); }

    public void setT(boolean value) { setBoolean("mNeedVerticalScrollbar", value); }

    public boolean getU() { return getBoolean("mNeedHorizontalScrollbar"); }

    public void setU(boolean value) { setBoolean("mNeedHorizontalScrollbar", value); }

    public int getL() { return getInt("mVerticalThumbCenterY"); }

    public void setL(int value) { setInt("mVerticalThumbCenterY", value); }

    public int getK() { return getInt("mVerticalThumbHeight"); }

    public void setK(int value) { setInt("mVerticalThumbHeight", value); }

    public int getO() { return getInt("mHorizontalThumbCenterX"); }

    public void setO(int value) { setInt("mHorizontalThumbCenterX", value); }

    public int getN() { return getInt("mHorizontalThumbWidth"); }

    public void setN(int value) { setInt("mHorizontalThumbWidth", value); }

    public int getV() { return getInt("mState"); }

    /**
     * Calls setState reflectively, so an exception thrown inside it arrives as
     * InvocationTargetException and comes out as IllegalStateException.
     */
    public void l(int state) {
        try {
            Method m = scroller.getClass().getDeclaredMethod("setState", int.class);
            m.setAccessible(true);
            m.invoke(scroller, state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
