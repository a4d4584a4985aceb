/*
 * Coroutine body that filters staff by a case-insensitive substring match on "name lastName". A
 * blank filter returns an empty list rather than the full list. Matches keep their input order,
 * and the body returns without suspending.
 */
package app.home2;

import kotlinx.coroutines.CoroutineScope;

import com.zalnerix.common.entities.api.booking.Staff;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StaffFilterCoroutine extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String filter;
    public final List staffList;

    public StaffFilterCoroutine(String filter, List staffList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.filter = filter;
        this.staffList = staffList;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new StaffFilterCoroutine(this.filter, this.staffList, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StaffFilterCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(result);
        String filter = this.filter;
        // Blank includes whitespace-only text, so "  " also yields the empty list.
        if (kotlin.text.StringsKt.isBlank(filter)) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        List staff = this.staffList;
        ArrayList matches = new ArrayList();
        for (Object candidate : staff) {
            // Match the filter against "name lastName"
            if (kotlin.text.StringsKt.contains(String.format("%s %s", Arrays.copyOf(new Object[]{((Staff) candidate).getName(), ((Staff) candidate).getLastName()}, 2)), filter, true)) {
                matches.add(candidate);
            }
        }
        // Contains the original Staff objects, not copies of them.
        return matches;
    }
}
