/*
 * Lays out the conversation screen as a full-size scaffold, with a top bar, a bottom bar and the
 * message list between them, all fed from the constructor's fields. The same list state goes to
 * both the top bar and the list. The same boolean state goes to both bars, so a change made
 * through one is seen by the other.
 */
package app.chat.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import app.ui4.ActivityLauncher
import app.chat.ChatBaseViewModel
import app.chat.ConversationActiveUiEvent
import app.chat.components.ChatBottomBar
import com.zalnerix.common.entities.uimodel.chat.Message
import kotlinx.coroutines.CoroutineScope

class ChatScreenLayout(
    private val title: String,
    private val subtitle: String,
    private val enabled: Boolean,
    private val onAction: () -> Unit,
    private val stateHolder: MutableState<Boolean>,
    private val onSelect: MutableState<Message?>,
    private val callbackDep: CoroutineScope,
    private val holder: LazyListState,
    private val viewModel: ChatBaseViewModel,
    private val userId: Long,
    private val timestamp: Long,
    private val colorState: MutableState<Color>,
    private val sheetState: ActivityLauncher,
    private val stateHolder2: MutableState<ConversationActiveUiEvent>,
    private val stateHolder3: MutableState<Map<String, List<Message>>>,
    private val extraText: String,
) {

    @Composable
    operator fun invoke() {
        // Built on each recomposition as the variant-0 content. The scaffold's inner padding is
        // then passed in as its scope, which that variant casts to PaddingValues; any other scope
        // type would fail the cast.
        val content = HomeScreenContent(holder, viewModel, stateHolder2, userId, stateHolder3, extraText)
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                ChatTopBar(
                    title,
                    subtitle,
                    enabled,
                    onAction,
                    stateHolder,
                    onSelect,
                    callbackDep,
                    holder,
                    viewModel,
                )
            },
            bottomBar = {
                ChatBottomBar(userId, timestamp, colorState, stateHolder, sheetState, viewModel)
            },
            contentColor = colorResource(2131099869),
        ) { innerPadding ->
            content(innerPadding)
        }
    }
}
