/*
 * Completion callback for a push token Task. On success with a non-null token, it saves the token
 * in the register-token preferences and then launches RegisterTokenLoader in the view model's
 * scope.
 */
package app.home3;

import app.core.repository.DietRepository;
import app.core.storage.RegisterTokenPreferences;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PushTokenListener implements OnCompleteListener<String> {
    public final HomeViewModel viewModel;

    public PushTokenListener(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onComplete(Task<String> task) {
        HomeViewModel viewModel = this.viewModel;
        // A failed task or a null token is ignored silently; nothing is stored or retried.
        if (task.isSuccessful()) {
            String token = task.getResult();
            if (token != null) {
                DietRepository repository = viewModel.registerTokenRepository;
                RegisterTokenPreferences preferences = repository.registerTokenPreferences;
                // The token is saved locally before registration is launched, so it stays stored
                // whatever that coroutine does.
                preferences.prefs.edit().putString(preferences.tokenKey, token).apply();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new RegisterTokenLoader(viewModel, token, null));
            }
        }
    }
}
