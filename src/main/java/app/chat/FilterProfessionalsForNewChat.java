/*
 * Suspend lambda that filters a NewChatViewModel's professionals by name and publishes the result
 * directly into the view model's uiState, returning Unit. A non-empty query keeps professionals
 * whose name contains it, ignoring case; an empty query keeps all of them in order. Unlike the
 * category and conversation filters, it sets the flow itself instead of returning a state.
 */
package app.chat;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

public final class FilterProfessionalsForNewChat extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NewChatViewModel viewModel;
    public final String query;

    public FilterProfessionalsForNewChat(NewChatViewModel newChatViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newChatViewModel;
        this.query = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterProfessionalsForNewChat(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FilterProfessionalsForNewChat) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        NewChatViewModel newChatViewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = newChatViewModel.uiState;
        String str = this.query;
        int length = str.length();
        List professionals = newChatViewModel.professionals;
        // Only the empty-query copy is presized, from the source size or 10 when the source is not
        // a Collection.
        ArrayList filtered = length > 0 ? new ArrayList() : new ArrayList(CollectionsKt.collectionSizeOrDefault(professionals, 10));
        if (str.length() > 0) {
            for (Object item : professionals) {
                if (StringsKt.contains(((ProfessionalForNewChat) item).getName(), str, true)) {
                    filtered.add(item);
                }
            }
        } else {
            filtered.addAll(professionals);
        }
        // Mask 2 sets conversationNav to null, so publishing a filter result also replaces any
        // navigation pair held by the previous state.
        mutableStateFlow.setValue(new ProfessionalForNewChatState(filtered, null, 2));
        return Unit.INSTANCE;
    }
}
