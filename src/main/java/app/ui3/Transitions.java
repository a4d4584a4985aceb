package app.ui3;

/**
 * Shared animation constants, created once and reused by every caller.
 */
public abstract class Transitions {
    public static final xh.j_2 fastTransition = new xh.j_2(100, 200, 1);
    public static final xh.d_2 defaultEasing = new xh.d_2();
}
