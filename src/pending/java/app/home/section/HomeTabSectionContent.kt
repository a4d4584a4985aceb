/*
 * Composable that shows an options dialog for a tab section, titled with the section name and
 * listing each button's text within the given margins. A tap is routed by index through
 * ButtonIndexClick, which runs that button's action and then calls onItemClick with null.
 */
package app.home.section

import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import androidx.compose.runtime.Composable

class HomeTabSectionContent(
    private val section: HomeTabSection,
    private val marginStart: Long,
    private val marginEnd: Long,
    private val buttons: ArrayList<HomeSectionElements.HomeButton>,
    private val onFirstClick: () -> Unit,
    private val onSecondClick: () -> Unit,
    private val onItemClick: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke() {
        // A null name gives an empty title.
        val title = section.name ?: ""
        // Texts keep the order of buttons, so a dialog index selects the matching button.
        val texts = buttons.map { it.text }
        val onDone = ButtonIndexClick(
            buttons = buttons,
            onFirst = onFirstClick,
            onSecond = onSecondClick,
            onDone = onItemClick,
        )
        showOptionsDialog(
            title = title,
            start = marginStart,
            end = marginEnd,
            buttons = texts,
            onButtonClick = onDone,
        )
    }
}
