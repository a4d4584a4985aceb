/*
 * Suspend lambda that filters a ChatViewModel's conversations by a search query and returns the
 * resulting ChatUiState. A non-empty query keeps conversations whose name contains it, ignoring
 * case; an empty query keeps all of them in order. It reads the view model's conversations field
 * and writes nothing back to the view model.
 */
package app.chat;

import com.zalnerix.common.entities.uimodel.chat.ConversationActive;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class FilterConversations extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ChatUiState>, Object> {
    public final String query;
    public final ChatViewModel viewModel;

    public FilterConversations(ChatViewModel chatViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.query = str;
        this.viewModel = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterConversations(this.viewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super ChatUiState> continuation) {
        return ((FilterConversations) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.query;
        // Only the copy branch presizes its list, using the source size, or 10 when the source is
        // not a Collection.
        ArrayList filtered = str.length() > 0 ? new ArrayList() : new ArrayList(CollectionsKt.collectionSizeOrDefault(this.viewModel.conversations, 10));
        if (str.length() > 0) {
            for (Object item : this.viewModel.conversations) {
                if (StringsKt.contains(((ConversationActive) item).getName(), str, true)) {
                    filtered.add(item);
                }
            }
        } else {
            filtered.addAll(this.viewModel.conversations);
        }
        // Mask 5 forces loading and conversationEmpty to false. filterEmpty is true only when a
        // non-empty query matched nothing: query "zz" over names without it gives an empty list
        // with filterEmpty true, while an empty query over no conversations leaves it false.
        return new ChatUiState(5, filtered, false, false, filtered.isEmpty() && str.length() > 0);
    }
}
