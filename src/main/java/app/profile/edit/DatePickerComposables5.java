package app.profile.edit;

public abstract class DatePickerComposables5 {
    public static final d0.c_2 lambdaInstance;

    static {
        Object unused = d0.d_2.a;
        // Wraps OutlinedButtonContent.INSTANCE. It is created once and shared by every use.
        lambdaInstance = new d0.c_2(OutlinedButtonContent.INSTANCE, false, -355478667);
    }
}
