/*
 * Renders the notification history from a view model taken from Koin's global context. Lifecycle
 * events are forwarded to MultiActionCallback while the screen is composed. The screen shows the
 * title, the optional push, a search field, an error line, the loaded pushes and a load-more
 * button. The search text lives in remembered state that is shared with
 * ActionHandler.SecondVariant, which receives each edit. The list and its flags come from the view
 * model's uiState.
 */
@file:JvmName("NotificationHistoryScreen")

package com.bumptech.glide

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.tasks.ui.ActionHandler
import app.sync.NotificationHistoryUiState
import app.sync.NotificationHistoryViewModel
import app.tasks.ui.MultiActionCallback
import com.zalnerix.R
import com.zalnerix.common.entities.api.notifications.PushNotification
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import org.koin.core.context.GlobalContext

/**
 * Notification history screen (shrunk name B): its title and, when it opens on one push, that push's
 * text; then the member's past pushes (loaded on resume through MultiActionCallback kind 0, more on
 * request), filtered by the search text (ActionHandler's filter: FilterNotificationsAction).
 */
@Composable
fun B(
    navController: NavHostController,
    onBackClick: () -> Unit,
    showPush: Boolean,
    push: NotificationPushConfig,
    title: String,
    unused: Boolean,
) {
    // The initializer runs only when the current ViewModelStoreOwner holds no instance yet, so
    // recompositions reuse the same view model instead of asking Koin again.
    val viewModel = viewModel { GlobalContext.get().get<NotificationHistoryViewModel>() }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on lifecycle and viewModel: if either changes, onDispose removes the old observer
    // before a new one is added, so only one observer is registered at a time.
    DisposableEffect(lifecycle, viewModel) {
        val onResume = MultiActionCallback(0, viewModel)
        // Every lifecycle event, not only ON_RESUME, is passed to the callback.
        val observer = LifecycleEventObserver { _, event -> onResume(event) }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    val uiState by viewModel.uiState.collectAsState()
    // This cast throws if uiState emits a value of any other type.
    val state = uiState as NotificationHistoryUiState
    // Typed Any? so the same state object can be handed to SecondVariant. The TextField below
    // reads it back as a String, and remember keeps the text across recompositions.
    val query = remember { mutableStateOf<Any?>("") }
    // The handler is rebuilt only when the view model instance changes, so typing does not create
    // a new one.
    val onFilter = remember(viewModel) { ActionHandler.SecondVariant(viewModel, query) }
    Column {
        Text(title)
        if (showPush) {
            Text(push.title.orEmpty())
            Text(push.message.orEmpty())
        }
        TextField(
            value = query.value as String,
            onValueChange = onFilter,
            label = { Text(stringResource(R.string.notification_history_search)) },
        )
        if (state.showError) {
            Text(stringResource(R.string.notification_history_error))
        }
        // With weight(1f, fill = false), the list takes only the height its items need and shrinks
        // when space is short. This keeps the load-more button below it on screen when the list is
        // long.
        LazyColumn(Modifier.weight(1f, fill = false)) {
            items(state.data as List<PushNotification>) { notification ->
                Column {
                    Text(notification.title.orEmpty())
                    Text(notification.message.orEmpty())
                }
            }
        }
        // The button is shown only while the state reports that more pushes remain.
        if (state.thereMoreNotifications) {
            Button(onClick = { viewModel.loadMoreNotifications(null, null, false) }) {
                Text(stringResource(R.string.notification_history_more))
            }
        }
    }
}
