package centerui

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.actions.ScreenActionHandler
import app.center.tabs.CenterContactHandler
import app.center.tabs.TabSectionClickHandler
import center.CenterViewModel
import sectionlink.SectionLinkViewModel

/**
 * The centre tab's custom-app sections, in the custom app's order; a click on one goes to
 * [ScreenActionHandler] kind 0: the diet section loads today's diet (CenterViewModel.openDiet), which
 * [CenterContactHandler] kind 1 opens; the others go to [TabSectionClickHandler].
 */
@Composable
fun CenterTabScreen(state: CenterViewModel, context: Context, viewModel: SectionLinkViewModel) {
    val appState by state.customAppState.collectAsState()
    val onClick = ScreenActionHandler(state, 0, TabSectionClickHandler(context, state, viewModel))
    val diet by state.dietState.collectAsState()
    LaunchedEffect(diet) {
        diet.dietToday?.let {
            CenterContactHandler(context, state, 1).invoke(it)
            state.dietShown()
        }
    }
    Column {
        appState.customization.sections.forEach { section ->
            Text(
                section.cardTitle ?: section.sectionType.name,
                Modifier.fillMaxWidth().clickable { onClick(section) }.padding(vertical = 12.dp)
            )
            HorizontalDivider()
        }
    }
}
