package app.profile.edit;

public abstract class DatePickerComposables1 {
    public static final d0.c_2 lambdaInstance;

    static {
        Object unused = d0.d_2.a;
        // Created once at class initialization; every reader shares this one instance.
        lambdaInstance = new d0.c_2(LabelRenderer.Variant0, false, 514740256);
    }
}
