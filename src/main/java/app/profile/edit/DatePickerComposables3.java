package app.profile.edit;

public abstract class DatePickerComposables3 {
    public static final d0.c_2 lambdaInstance;
    public static final d0.c_2 lambdaInstance2;

    static {
        Object unused = d0.d_2.a;
        // Both instances are built together on this class's initialization, then shared.
        lambdaInstance = new d0.c_2(LabelRenderer.Variant2, false, -1509489571);
        lambdaInstance2 = new d0.c_2(LabelRenderer.Variant3, false, -2068509370);
    }
}
