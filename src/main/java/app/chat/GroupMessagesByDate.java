/*
 * Suspend lambda that groups a ChatScreenViewModel's messages by calendar day and returns a map
 * from "yyyy-MM-dd" day keys to that day's messages. Each message date is parsed with the IANA
 * time zone from the settings repository and then formatted through the default-zone helper. Each
 * day's list is sorted with SortedComparator(16), and the final TreeMap orders the days by key.
 */
package app.chat;

import app.ui3.DateUtils;
import com.zalnerix.common.entities.uimodel.chat.Message;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import sorting.SortedComparator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class GroupMessagesByDate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Map<String, ? extends List<? extends Message>>>, Object> {

    public final ChatScreenViewModel viewModel;

    public GroupMessagesByDate(ChatScreenViewModel chatScreenViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatScreenViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GroupMessagesByDate(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Map<String, ? extends List<? extends Message>>> continuation) {
        return ((GroupMessagesByDate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ChatScreenViewModel chatScreenViewModel = this.viewModel;
        ArrayList messages = chatScreenViewModel.messages;

        // Group messages by their day in the user's time zone, keeping encounter order
        LinkedHashMap byDate = new LinkedHashMap();
        for (Object item : messages) {
            // Every message date must match the pattern yyyy-MM-dd'T'HH:mm:ss'Z'. The key keeps
            // only the date part, so two messages at 09:00 and 18:00 on the same formatted day
            // share one key.
            String day = DateUtils.formatDateDefaultZone(DateUtils.parseDate(((Message) item).getDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    chatScreenViewModel.settingsRepository.getTimeZone().getTimeZoneByIana()), "yyyy-MM-dd");
            // A new key gets a fresh list; later messages of the same day are appended in their
            // order in messages.
            Object group = byDate.get(day);
            if (group == null) {
                group = new ArrayList();
                byDate.put(day, group);
            }
            ((List) group).add(item);
        }

        // mapCapacity sizes the LinkedHashMap to hold every day key without rehashing.
        Map sortedGroups = new LinkedHashMap(MapsKt.mapCapacity(byDate.size()));
        for (Map.Entry entry : (Set<Map.Entry>) byDate.entrySet()) {
            sortedGroups.put(entry.getKey(), CollectionsKt.sortedWith((Iterable) entry.getValue(), new SortedComparator(16)));
        }
        // TreeMap orders keys by string comparison, which for zero-padded year-month-day keys puts
        // the oldest day first.
        return new TreeMap(sortedGroups);
    }
}
