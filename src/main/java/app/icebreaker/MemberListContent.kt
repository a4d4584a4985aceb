/*
 * Shows a pager of assistants between arrow buttons, a count title and a scrollable profile list.
 * Until a selection exists and the list is non-empty, it shows a centred loading indicator
 * instead. All content reads state.value, so replacing the state recomposes it. The pager state,
 * scroll state and coroutine scope go to the buttons and to two launched effects, one reacting to
 * page changes and one to requested scroll targets.
 */
package app.icebreaker

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.assistants.BaseAssistantsViewModel
import app.assistants.OtherAssistantsUiState
import app.assistants.OtherAssistantsViewModel
import components.LoadingIndicator
import components.MemberProfileContent
import kotlinx.coroutines.CoroutineScope

@Composable
fun MemberListContent(
    paddingValues: PaddingValues,
    viewModel: BaseAssistantsViewModel,
    state: MutableState<OtherAssistantsUiState>,
    scrollState: ScrollState,
    scope: CoroutineScope,
    onRetry: (OtherAssistantsUiState) -> Unit,
    spacing: Float,
    startTime: Long,
    endTime: Long,
    context: Context,
    pageSize: Int,
    density: Float,
    pendingState: MutableState<Int>
) {
    val selected = state.value.assistantSelected
    // Both a selected assistant and at least one list entry are needed; if either is missing, only
    // the loading indicator shows and the pager state below leaves composition.
    if (selected == null || state.value.listAssistants.isEmpty()) {
        Box(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
            LoadingIndicator(Modifier.align(Alignment.Center), startTime)
        }
    } else {
        // The start page comes from the view model's selectedIndex, read only when this state is
        // first remembered. The page count lambda follows the current list size. The view model
        // must be an OtherAssistantsViewModel or the cast throws.
        val pager = rememberPagerState((viewModel as OtherAssistantsViewModel).selectedIndex) { state.value.listAssistants.size }
        Column(
            modifier = Modifier.padding(paddingValues).background(colorResource(2131100468)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                IconButton(onClick = PagerAction(scope, 4, pager), modifier = Modifier.size(24.dp)) {
                    Icon(Icons.Filled.KeyboardArrowLeft, contentDescription = null)
                }
                // The pager takes the remaining row width between the two fixed 24 dp arrow
                // buttons.
                HorizontalPager(pager, Modifier.weight(1f)) { page ->
                    MemberPage(pager, onRetry, state, page)
                }
                IconButton(onClick = PagerAction(scope, 13, pager), modifier = Modifier.size(24.dp)) {
                    Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
                }
            }
            HorizontalDivider(Modifier.padding(horizontal = 16.dp))
            Spacer(Modifier.height(24.dp))
            // The list size is the format argument, so five assistants pass 5 to the string.
            Text(
                text = stringResource(2131953259, state.value.listAssistants.size),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                style = MaterialTheme.typography.titleMedium
            )
            // The caller's scrollState drives this box and is also given to the page-change
            // effect, so both share one scroll position.
            Box(modifier = Modifier.fillMaxWidth().padding(top = 16.dp).verticalScroll(scrollState)) {
                MemberProfileContent(
                    Modifier.padding(horizontal = spacing.dp),
                    state.value.listAssistants,
                    startTime,
                    endTime,
                    state.value.assistantSelected,
                    onMemberClick = MemberLinkAction(context, 27, viewModel)
                )
            }
        }
        // Keyed on the current page: every page change cancels the running effect and starts a new
        // one.
        LaunchedEffect(pager.currentPage) {
            PageChangeEffect(viewModel, pager, scope, state, pageSize, density, scrollState, pendingState)()
        }
        // Restarts whenever indexToScroll changes, independently of the page-change effect above.
        LaunchedEffect(state.value.indexToScroll) {
            PendingPageEffect(state, scope, pager, viewModel, pageSize, pendingState)()
        }
    }
}
