package app.home2;

import Dh.E_2;

import com.zalnerix.common.entities.api.booking.Staff;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This coroutine block returns the staffList entries accepted by the filter, in their original
 * order. Matches go into a new list, so staffList is not changed. Each entry must be a Staff, or
 * the cast fails.
 */
public final class StaffFilterCoroutine extends kh.i_2 implements rh.e_2 {
    public final String filter;
    public final List staffList;

    public StaffFilterCoroutine(String filter, List staffList, ih.e_2 continuation) {
        super(2, continuation);
        this.filter = filter;
        this.staffList = staffList;
    }

    @Override
    public final ih.e_2 create(Object value, ih.e_2 continuation) {
        return new StaffFilterCoroutine(this.filter, this.staffList, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StaffFilterCoroutine) create((E_2) scope, (ih.e_2) continuation)).invokeSuspend(eh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        jh.a_2 coroutineSuspended = jh.a_2.COROUTINE_SUSPENDED;
        u5.h_2.Z0(result);
        String filter = this.filter;
        if (Ah.l_2.i2(filter)) {
            return fh.s_2.z;
        }
        List staff = this.staffList;
        ArrayList matches = new ArrayList();
        for (Object candidate : staff) {
            // Match the filter against "name lastName"
            if (Ah.l_2.U1(String.format("%s %s", Arrays.copyOf(new Object[]{((Staff) candidate).getName(), ((Staff) candidate).getLastName()}, 2)), filter, false)) {
                matches.add(candidate);
            }
        }
        return matches;
    }
}
