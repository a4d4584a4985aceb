package app.home.section2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import kotlin.jvm.functions.Function2
import utils.CurveUtilsKt

/**
 * Shows the options sheet for the buttons of a [HomeTabSection].
 *
 * Params:
 * - section: HomeTabSection — tab configuration.
 * - buttons: List<HomeButton> — filtered home buttons.
 * - primaryId: Long
 * - secondaryId: Long
 * - onSubmit: Function1<Any?, Unit> — sheet content callback, handed on to [HomeButtonClickHandler].
 * - navBalance: () -> Unit
 * - navManual: () -> Unit
 * - navHistory: () -> Unit
 */
class HomeTabContent(
    private val section: HomeTabSection,
    private val buttons: List<HomeSectionElements.HomeButton>,
    private val primaryId: Long,
    private val secondaryId: Long,
    private val onSubmit: Function1<Any?, Unit>,
    private val navBalance: () -> Unit,
    private val navManual: () -> Unit,
    private val navHistory: () -> Unit
) : Function2<Composer?, Int, Unit> {

    /**
     * Builds the option sheet for a section that has two or more buttons.
     */
    override fun invoke(composer: Composer?, changed: Int) = (sheet as Function2<Composer?, Int, Unit>).invoke(composer, changed)

    private val sheet: @Composable () -> Unit = {
        val sectionName = section.name
    // A section without a name gets an empty title rather than failing.
    val name = (sectionName ?: "")
    val subtitle = stringResource(R.string.weighing_tour_title)
    // The texts keep the order of the buttons, so the index the sheet reports maps straight back
    // to the same button in the handler.
    val texts = buttons.map { button -> button.text }
    // The sheet callback is passed on, so choosing an option hands null to it before navigating.
    val handler = HomeButtonClickHandler(buttons, onSubmit, navBalance, navManual, navHistory)
    CurveUtilsKt.OptionsSheet(null, name, subtitle, texts, primaryId, secondaryId, handler)
}
}
