package app.home.section2

import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

/**
 * Handles a button click within [HomeTabContent].
 *
 * Params:
 * - buttons: List<HomeSectionElements.HomeButton> — current list of home buttons.
 * - onPrepare: Function1<Any?, Unit> — called with null before the action is dispatched.
 * - navBalance: () -> Unit — navigate to balance.
 * - navManual: () -> Unit — navigate to manual input.
 * - navHistory: () -> Unit — navigate to history.
 */
class HomeButtonClickHandler(
    private val buttons: List<HomeSectionElements.HomeButton>,
    private val onPrepare: Function1<Any?, Unit>,
    private val navBalance: () -> Unit,
    private val navManual: () -> Unit,
    private val navHistory: () -> Unit
) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        // The index refers to the sheet's text list. That list is built from these same buttons in
        // the same order. An index outside the list throws.
        val button = buttons[index]
        // The sheet callback receives null before the action is dispatched, so it always runs
        // ahead of any navigation.
        onPrepare.invoke(null)
        val action: HomeActions? = button.action
        dispatchAction(action, navBalance, navManual, navHistory)
    }
}
