/*
 * Reacts to each new list of visible chat items. It reloads the chat when the list is near its top
 * and a version other than the applied one was requested. create binds an emitted list to a fresh
 * collector, and invoke runs it at once. invokeSuspend compares
 * ChatScreenViewModel.requestedVersion with appliedVersion before launching
 * ChatScreenLoadCoroutine.
 */
package app.chat.screen;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

import app.chat.ChatBaseViewModel;
import app.chat.ChatScreenLoadCoroutine;
import app.chat.ChatScreenViewModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class PageListCollector extends kh.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object items;
    public final ChatBaseViewModel viewModel;

    public PageListCollector(ChatBaseViewModel chatBaseViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatBaseViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        PageListCollector pageListCollector = new PageListCollector(this.viewModel, continuation);
        pageListCollector.items = value;
        return pageListCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the body synchronously with Unit and returns Unit whatever invokeSuspend gives
        // back.
        PageListCollector pageListCollector = (PageListCollector) create((List) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        pageListCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        u5.h_2.Z0(result);
        androidx.compose.foundation.lazy.LazyListItemInfo firstItem = (androidx.compose.foundation.lazy.LazyListItemInfo) kotlin.collections.CollectionsKt.firstOrNull((List) this.items);
        // Only reload while the first visible item is near the top
        if (firstItem == null || firstItem.getIndex() <= 5) {
            // The view model must be a ChatScreenViewModel here, or the cast throws.
            ChatScreenViewModel chatScreenViewModel = (ChatScreenViewModel) this.viewModel;
            Integer requested = chatScreenViewModel.requestedVersion;
            if (requested != null && chatScreenViewModel.chatInfo != null) {
                AtomicInteger atomicInteger = chatScreenViewModel.appliedVersion;
                int applied = atomicInteger.get();
                if (requested.intValue() != applied) {
                    Integer requestedVersion = chatScreenViewModel.requestedVersion;
                    Intrinsics.checkNotNull(requestedVersion);
                    // appliedVersion is set before the launch, so a later emission with the same
                    // requested version finds the two equal and starts no second load. Example:
                    // requested 3 and applied 2 give one load, after which applied becomes 3.
                    atomicInteger.set(requestedVersion);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatScreenViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatScreenLoadCoroutine(chatScreenViewModel, null));
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
