package app.ui.adapter2;

/**
 * Both keys are assigned once at class load, so every reader shares the same two instances.
 */
public abstract class AttributeKeys {
    public static final d0.c_2 firstKey;
    public static final d0.c_2 secondKey;

    // Composable lambda singletons, each registered under its own key.
    static {
        SpacerItemContent spacer16 = SpacerItemContent.spacer16;
        Object marker = d0.d_2.a;
        firstKey = new d0.c_2(spacer16, false, 2002545901);
        SpacerItemContent spacer32 = SpacerItemContent.spacer32;
        secondKey = new d0.c_2(spacer32, false, 1862391012);
    }
}
