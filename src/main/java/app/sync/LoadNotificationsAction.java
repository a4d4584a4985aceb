/*
 * Coroutine body that republishes every notification in the view model's allNotifications to
 * uiStateFlow as a fresh list, with no filtering. invoke creates a new instance through create and
 * runs invokeSuspend at once. invokeSuspend copies the list and sets a new
 * NotificationHistoryUiState.
 */
package app.sync;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalnerix.common.entities.api.notifications.PushNotification;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

public final class LoadNotificationsAction extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final NotificationHistoryViewModel this$0;

    public LoadNotificationsAction(NotificationHistoryViewModel notificationHistoryViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = notificationHistoryViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadNotificationsAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadNotificationsAction loadNotificationsAction = (LoadNotificationsAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadNotificationsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        NotificationHistoryViewModel notificationHistoryViewModel = this.this$0;
        MutableStateFlow mutableStateFlow = notificationHistoryViewModel.uiStateFlow;
        Iterable iterable = notificationHistoryViewModel.allNotifications;
        // The copy is a new ArrayList, so a later reassignment of allNotifications leaves the
        // published data unchanged. Its capacity is the source size for a Collection, else 10.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add((PushNotification) it.next());
        }
        // Mask 14 defaults showError to false and moreElementsState to SHOW_MORE. The published
        // state shows SHOW_MORE and no error whatever the view model's own moreElementsState field
        // holds.
        mutableStateFlow.setValue(new NotificationHistoryUiState(arrayList, false, null, 14));
        return Unit.INSTANCE;
    }
}
