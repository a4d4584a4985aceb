package app.icebreaker

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.assistants.BaseAssistantsViewModel
import app.assistants.OtherAssistantsUiState
import app.assistants.OtherAssistantsViewModel
import app.assistants.SelectOtherAssistantContinuation
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The other-assistants pager's moves (MemberListContent, LoadCoroutine, CheckSelectionCoroutine). */

/** An arrow of the pager: kind 4 goes to the previous member, any other kind to the next. */
class PagerAction(private val scope: CoroutineScope, private val kind: Int, private val pager: PagerState) : () -> Unit {
    override fun invoke() {
        val target = if (kind == 4) pager.currentPage - 1 else pager.currentPage + 1
        if (target in 0 until pager.pageCount) scope.launch { pager.animateScrollToPage(target) }
    }
}

/** One page of the pager: the member's public name. */
@Composable
fun MemberPage(pager: PagerState, onRetry: (OtherAssistantsUiState) -> Unit, state: MutableState<OtherAssistantsUiState>, page: Int) {
    val member = state.value.listAssistants.getOrNull(page) as MemberPublicProfile?
    Text(member?.publicName.orEmpty(), Modifier.fillMaxWidth().padding(8.dp), textAlign = TextAlign.Center)
}

/** A member's social link: opens it in the browser. */
class MemberLinkAction(private val context: Context, private val kind: Int, private val viewModel: BaseAssistantsViewModel) : (String) -> Unit {
    override fun invoke(link: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
        }
    }
}

/**
 * A page turned by the member (no scroll pending): the page's member becomes the selected one
 * (SelectOtherAssistantContinuation) and her profile scrolls back to its top.
 */
class PageChangeEffect(
    private val viewModel: BaseAssistantsViewModel,
    private val pager: PagerState,
    private val scope: CoroutineScope,
    private val state: MutableState<OtherAssistantsUiState>,
    private val pageSize: Int,
    private val density: Float,
    private val scrollState: ScrollState,
    private val pendingState: MutableState<Int>,
) {
    suspend operator fun invoke() {
        if (state.value.indexToScroll == null) {
            val otherViewModel = viewModel as OtherAssistantsViewModel
            val page = pager.currentPage
            otherViewModel.viewModelScope.launch(block = SelectOtherAssistantContinuation(otherViewModel, page, null) as suspend CoroutineScope.() -> Unit)
            scope.launch {
                scrollState.animateScrollTo(0)
                pendingState.value = page
            }
        }
    }
}

/** A member chosen elsewhere (indexToScroll): the pager scrolls to her page. */
class PendingPageEffect(
    private val state: MutableState<OtherAssistantsUiState>,
    private val scope: CoroutineScope,
    private val pager: PagerState,
    private val viewModel: BaseAssistantsViewModel,
    private val pageSize: Int,
    private val pendingState: MutableState<Int>,
) {
    suspend operator fun invoke() {
        val index = state.value.indexToScroll ?: return
        scope.launch {
            pager.animateScrollToPage(index)
            pendingState.value = index
        }
    }
}
