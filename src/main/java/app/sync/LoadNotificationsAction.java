package app.sync;

import Dh.E_2;

import Gh.k0_2;

import com.zalnerix.common.entities.api.notifications.PushNotification;

import eh.A_2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Coroutine body that publishes every notification held by the view model, with no filter.
 */
public final class LoadNotificationsAction extends kh.i_2 implements rh.e_2 {
    public final NotificationHistoryViewModel this$0;

    public LoadNotificationsAction(NotificationHistoryViewModel notificationHistoryViewModel, ih.e_2 continuation) {
        super(2, continuation);
        this.this$0 = notificationHistoryViewModel;
    }

    @Override
    public final ih.e_2 create(Object obj, ih.e_2 continuation) {
        return new LoadNotificationsAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadNotificationsAction loadNotificationsAction = (LoadNotificationsAction) create((E_2) obj, (ih.e_2) obj2);
        A_2 unit = A_2.a;
        loadNotificationsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        jh.a_2 coroutineSingletons = jh.a_2.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        NotificationHistoryViewModel notificationHistoryViewModel = this.this$0;
        k0_2 mutableStateFlow = notificationHistoryViewModel.uiStateFlow;
        Iterable iterable = notificationHistoryViewModel.allNotifications;
        ArrayList arrayList = new ArrayList(th.a_2.P0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add((PushNotification) it.next());
        }
        // Mask 14 always publishes SHOW_MORE and false for both flags, whatever the view model's
        // moreElementsState field holds.
        mutableStateFlow.k(new NotificationHistoryUiState(arrayList, false, null, 14));
        return A_2.a;
    }
}
