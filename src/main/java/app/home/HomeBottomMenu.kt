package app.home

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.home3.HomeUiState
import app.navigation.NavCustomMenuItemUi
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuSection
import com.zalnerix.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The home's bottom menu (HomeScreenContent variant 2): one entry a primary menu item, and a "more"
 * entry that opens the sheet of the secondary items.
 */

/** A menu entry's tap: the "more" sheet closes, the entry becomes the selected one and its section opens. */
@OptIn(ExperimentalMaterialApi::class)
class SectionClickAction(
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val item: NavCustomMenuItemUi,
    private val activity: HomeActivity,
    private val selectedSection: MutableState<NavCustomMenuSection?>,
    private val homeState: State<HomeUiState>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
        selectedSection.value = item.section
        activity.openMenuSection(item.section)
    }
}

/** Kind 0 opens the bottom sheet (the "more" entry); any other kind closes it. */
@OptIn(ExperimentalMaterialApi::class)
class BottomSheetAction(
    private val kind: Int,
    private val sheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        scope.launch { if (kind == 0) sheetState.show() else sheetState.hide() }
    }
}

@Composable
fun BottomMenuIcon(
    item: NavCustomMenuItemUi,
    color: Long,
    homeState: State<HomeUiState>,
    activity: HomeActivity,
    selectedSection: MutableState<NavCustomMenuSection?>,
) {
    Icon(painterResource(item.section.resourceIcon), contentDescription = item.name)
}

@Composable
fun BottomMenuLabel(item: NavCustomMenuItemUi, activity: HomeActivity, selectedSection: MutableState<NavCustomMenuSection?>) {
    Text(item.name)
}

@Composable
fun MoreMenuIcon(activity: HomeActivity, homeState: State<HomeUiState>, selectedSection: MutableState<NavCustomMenuSection?>) {
    Icon(Icons.Filled.MoreVert, contentDescription = stringResource(R.string.home_menu_more))
}

@Composable
fun MoreMenuLabel(activity: HomeActivity, homeState: State<HomeUiState>, selectedSection: MutableState<NavCustomMenuSection?>) {
    Text(stringResource(R.string.home_menu_more))
}
