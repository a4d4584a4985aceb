/*
 * Coroutine body that rebuilds the visible notification list from the view model's
 * allNotifications, narrowed by a search query, and publishes it to uiStateFlow. invoke builds a
 * fresh instance through create and runs invokeSuspend on it right away. invokeSuspend reads the
 * view model's list directly and always ends by setting a new NotificationHistoryUiState.
 */
package app.sync;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.zalnerix.common.entities.api.notifications.PushNotification;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterNotificationsAction extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $query;
    public final NotificationHistoryViewModel this$0;

    public FilterNotificationsAction(NotificationHistoryViewModel notificationHistoryViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = notificationHistoryViewModel;
        this.$query = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FilterNotificationsAction(this.this$0, this.$query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilterNotificationsAction filterNotificationsAction = (FilterNotificationsAction) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        filterNotificationsAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(obj);
        NotificationHistoryViewModel notificationHistoryViewModel = this.this$0;
        MutableStateFlow mutableStateFlow = notificationHistoryViewModel.uiStateFlow;
        String str = this.$query;
        ArrayList arrayList2;
        // isBlank treats empty and whitespace-only queries alike, so a query of "  " shows every
        // notification instead of filtering on spaces.
        if (!kotlin.text.StringsKt.isBlank(str)) {
            // Keeps only notifications whose message contains the query, ignoring case.
            Iterable iterable = notificationHistoryViewModel.allNotifications;
            ArrayList arrayList = new ArrayList();
            for (Object obj2 : iterable) {
                String message = ((PushNotification) obj2).getMessage();
                // Notifications with a null message never match, and with ignoreCase set to true
                // the query "run" matches the message "Morning Run".
                if (message != null && kotlin.text.StringsKt.contains(message, str, true)) {
                    arrayList.add(obj2);
                }
            }
            arrayList2 = arrayList;
        } else {
            Iterable iterable2 = notificationHistoryViewModel.allNotifications;
            // For a blank query the result is a plain copy in source order, presized to the source
            // size when it is a Collection, else to 10.
            arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it = iterable2.iterator();
            while (it.hasNext()) {
                arrayList2.add((PushNotification) it.next());
            }
        }
        // Mask 14 sets bits 2, 4 and 8, so showError becomes false and moreElementsState becomes
        // SHOW_MORE. The null is ignored and the built list is used as data.
        mutableStateFlow.setValue(new NotificationHistoryUiState(arrayList2, false, null, 14));
        return Unit.INSTANCE;
    }
}
