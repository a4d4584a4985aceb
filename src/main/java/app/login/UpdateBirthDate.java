/*
 * Coroutine body that turns a year, month and day into a yyyy-MM-dd string, stores it in the view
 * model's signUpData through SignUpUiData.copy, and then asks the view model to refresh its state.
 * invoke builds a fresh instance through create, carrying over the view model and the three date
 * parts, and runs invokeSuspend once; nothing in it suspends.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class UpdateBirthDate extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $day;
    public final int $month;
    public final int $year;
    public final ProfileFormViewModel this$0;

    public UpdateBirthDate(ProfileFormViewModel profileFormViewModel, int year, int month, int day, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = profileFormViewModel;
        this.$year = year;
        this.$month = month;
        this.$day = day;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateBirthDate) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new UpdateBirthDate(this.this$0, this.$year, this.$month, this.$day, continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(outcome);
        ProfileFormViewModel profileFormViewModel = this.this$0;
        SignUpUiData signUpData = profileFormViewModel.signUpData;
        Calendar calendar = Calendar.getInstance();
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, so
        // year 1990, month 0 and day 15 format as 1990-01-15. The time of day stays at the current
        // time. The default lenient calendar rolls out-of-range values over, so month 1 with day
        // 30 lands in March.
        calendar.set(1, this.$year);
        calendar.set(2, this.$month);
        calendar.set(5, this.$day);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        // The formatter uses the same default zone that Calendar.getInstance used, so the
        // formatted fields come back as the ones just set.
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(timeZone, "getDefault(...)");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        simpleDateFormat.setTimeZone(timeZone);
        String format = simpleDateFormat.format(time);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // 247 is binary 11110111, so only the 8 bit is clear; that is the slot holding format. The
        // nulls and 0 in the other slots sit under set bits.
        profileFormViewModel.signUpData = SignUpUiData.copy(signUpData, null, null, 0, format, null, null, null, null, 247);
        // 127 sets all seven low bits, one for each of the seven values passed after the view
        // model.
        ProfileFormViewModel.updateState$default(this.this$0, false, null, false, false, false, false, false, 127);
        return kotlin.Unit.INSTANCE;
    }
}
