/*
 * Coroutine body that takes the pending push notification from the notification push store and
 * consumes it. It reads the stored id and message, builds a NotificationPushConfig when both are
 * usable, clears the store, and returns the config or null.
 */
package app.home3;

import app.core.repository.CenterRepository;
import app.core.storage.NotificationPushPreferences;

import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PendingPushConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public PendingPushConfigLoader(HomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PendingPushConfigLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PendingPushConfigLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HomeViewModel viewModel = this.viewModel;
        CenterRepository repository = viewModel.notificationPushRepository;
        NotificationPushPreferences preferences = repository.store;
        String idKey = preferences.idKey;
        // A missing id reads as 0, which is not -1, so a non-blank message with no stored id still
        // yields a config with id 0.
        int containId = preferences.sharedPreferences.getInt(idKey, 0);
        String message = repository.getMessage();
        NotificationPushConfig config = null;
        NotificationPushConfig notificationPush;
        // A config is built only when the id is not -1 and the message passes the StringsKt.isBlank check.
        if (containId != -1 && !kotlin.text.StringsKt.isBlank(message)) {
            // The second argument is the message cut to its first 35 characters; a 50-character
            // message, for example, gives 35 characters there and the full text in the third.
            notificationPush = new NotificationPushConfig(containId, kotlin.text.StringsKt.take(message, 35), message);
        } else {
            notificationPush = null;
        }
        // a pending push is consumed only once
        if (notificationPush != null) {
            // clear() empties the whole store, not only the id and message keys.
            viewModel.notificationPushRepository.store.sharedPreferences.edit().clear().apply();
            config = notificationPush;
        }
        // A null result means nothing was pending, and in that case the store is left untouched.
        return config;
    }
}
