package app.profile.edit;

public abstract class DatePickerComposables4 {
    public static final d0.c_2 lambdaInstance;
    public static final d0.c_2 lambdaInstance2;
    public static final d0.c_2 lambdaInstance3;
    public static final d0.c_2 lambdaInstance4;

    static {
        Object unused = d0.d_2.a;
        // All four are built together when the class initializes. Each wraps its own LabelRenderer
        // variant and is shared from then on.
        lambdaInstance = new d0.c_2(LabelRenderer.Variant4, false, -1098042110);
        lambdaInstance2 = new d0.c_2(LabelRenderer.Variant5, false, -2137604757);
        lambdaInstance3 = new d0.c_2(LabelRenderer.Variant6, false, -460581430);
        lambdaInstance4 = new d0.c_2(LabelRenderer.Variant7, false, 1216441897);
    }
}
