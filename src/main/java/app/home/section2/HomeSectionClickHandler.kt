package app.home.section2

import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection

/**
 * Handles a click on a home section.
 *
 * If there is only a single HomeButton, dispatches the mapped action directly
 * via [dispatchAction]. If there are multiple buttons, delegates to [onPrepare]
 * with a [HomeTabContent] composable.
 *
 * Params:
 * - primaryId: Long
 * - secondaryId: Long
 * - section: HomeTabSection — the section descriptor.
 * - buttons: List<HomeSectionElements.HomeButton> — visible buttons.
 * - navBalance: () -> Unit — navigate to balance.
 * - navManual: () -> Unit — navigate to manual input.
 * - navHistory: () -> Unit — navigate to history.
 * - onPrepare: Function1<Any?, Unit> — receives the sheet composable.
 */
class HomeSectionClickHandler(
    private val primaryId: Long,
    private val secondaryId: Long,
    private val section: HomeTabSection,
    private val buttons: List<HomeSectionElements.HomeButton>,
    private val navBalance: () -> Unit,
    private val navManual: () -> Unit,
    private val navHistory: () -> Unit,
    private val onPrepare: Function1<Any?, Unit>
) : () -> Unit {

    override fun invoke() {
        val count = buttons.size
        // With no buttons the click does nothing. With exactly one, its action runs directly and
        // no sheet is shown.
        if (count <= 1) {
            val button = buttons.firstOrNull()
            if (button != null) {
                val action: HomeActions? = button.action
                dispatchAction(action, navBalance, navManual, navHistory)
            }
        } else {
            // With two or more buttons, the same sheet callback goes into the content. Picking an
            // option later passes null to it.
            val content = HomeTabContent(
                section, buttons, primaryId, secondaryId, onPrepare,
                navBalance, navManual, navHistory
            )
            // The content is wrapped as a tracked composable lambda. The integer is its group key
            // and has to stay fixed so the lambda keeps its identity across recompositions.
            onPrepare.invoke(composableLambdaInstance(1320816077, true, content))
        }
    }
}
