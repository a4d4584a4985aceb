package app.home.ui2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import com.zalnerix.common.entities.uimodel.rewards.home.RewardsHomeState
import utils.CurveUtilsKt

/**
 * Builds the click handler for a Home section card.
 *
 * - At most 1 button → runs its action directly.
 * - More than 1 button → passes a sheet listing them to [content]; selecting one clears
 *   the sheet with `null` and runs its action.
 */
@Suppress("LongParameterList")
internal fun homeSectionClickHandler(
    sectionContent: List<HomeSectionElements.HomeButton>,
    navigate: () -> Unit,
    context: Context,
    rewardsUiState: MutableState<RewardsHomeState>,
    onStartRewards: () -> Unit,
    section: HomeTabSection,
    widthDp: Long,
    heightDp: Long,
    content: ((@Composable () -> Unit)?) -> Unit,
): () -> Unit =
    {
        if (sectionContent.size <= 1) {
            // Single button (or none): execute its action right away.
            sectionContent.firstOrNull()?.let { button ->
                handleHomeAction(button.action, navigate, context, rewardsUiState.value, onStartRewards)
            }
        } else {
            // The sheet is handed to content rather than composed here. This lambda is not
            // composable, so stringResource runs only when content composes the sheet.
            content {
                // A selection reads the action by index before content(null) clears the sheet.
                // rewardsUiState.value is read at click time, not when the handler is built.
                CurveUtilsKt.OptionsSheet(null,
                    title = section.name ?: "",
                    subtitle = stringResource(R.string.customapp_home_section_view_options),
                    options = sectionContent.map { it.text },
                    backgroundColor = widthDp,
                    contentColor = heightDp,
                    onClick = { index ->
                        val action = sectionContent[index].action
                        content(null)
                        handleHomeAction(action, navigate, context, rewardsUiState.value, onStartRewards)
                    },
                )
            }
        }
    }
