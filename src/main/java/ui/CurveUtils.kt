/*
 * Draws one Compose column: a back button wired to onBack, a title, at most one status line, then
 * a scrolling list with each invited person's full name and the date part of their creation
 * timestamp. The view model is built from Koin's global container inside viewModel. A lifecycle
 * observer feeds it events through MultiActionCallback, and each recomposition reads its
 * stateFlow.
 */
@file:JvmName("CurveUtils")

package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.tasks.ui.MultiActionCallback
import com.zalnerix.R
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import org.koin.core.context.GlobalContext
import viewmodel.state.UserInvitedCorporateState
import viewmodel.state.UserInvitedCorporateViewModel

/**
 * The people the member invited through the corporate programme (UserInvitedCorporateFragment):
 * loaded on each resume (MultiActionCallback kind 10), with a back arrow.
 */
@Composable
fun userInvitedCorporateScreen(nav: NavHostController, onBack: () -> Unit) {
    // The factory runs only when the ViewModelStoreOwner holds no instance yet, so recompositions
    // reuse one view model.
    val viewModel = viewModel { GlobalContext.get().get<UserInvitedCorporateViewModel>() }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on lifecycle and viewModel, the observer is replaced when either changes and is
    // removed by onDispose when the screen leaves the composition.
    DisposableEffect(lifecycle, viewModel) {
        val onResume = MultiActionCallback(10, viewModel)
        val observer = LifecycleEventObserver { _, event -> onResume(event) }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    val uiState by viewModel.stateFlow.collectAsState()
    // Throws ClassCastException if the flow holds another state type; the list cast below checks
    // only for a List, not its element type.
    val state = uiState as UserInvitedCorporateState
    val invited = state.userInvitedList as List<UserInvitedCorporateData>
    Column {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(stringResource(R.string.user_invited_corporate_title))
        // An error wins over the empty text, and the empty text waits for loading to end so that a
        // first load is not shown as empty; the list below is drawn in every case.
        if (state.error) {
            Text(stringResource(R.string.user_invited_corporate_error))
        } else if (!state.loading && invited.isEmpty()) {
            Text(stringResource(R.string.user_invited_corporate_empty))
        }
        Column(Modifier.verticalScroll(rememberScrollState())) {
            invited.forEach { person ->
                Column {
                    Text(person.name + " " + person.lastName)
                    // substringBefore keeps what precedes the first T, so yyyy-MM-ddThh:mm:ss
                    // becomes yyyy-MM-dd; a null date gives an empty line and a value with no T is
                    // shown whole.
                    Text(person.creationDate.orEmpty().substringBefore('T'))
                }
            }
        }
    }
}
