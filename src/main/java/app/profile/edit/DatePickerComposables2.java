package app.profile.edit;

public abstract class DatePickerComposables2 {
    public static final d0.c_2 lambdaInstance;

    static {
        Object unused = d0.d_2.a;
        // Single shared instance for Variant1, built when this class initializes.
        lambdaInstance = new d0.c_2(LabelRenderer.Variant1, false, 1062314474);
    }
}
