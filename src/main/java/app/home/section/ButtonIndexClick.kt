/*
 * Turns a tapped button index into that button's action, then calls onDone with null.
 */
package app.home.section

import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements

class ButtonIndexClick(
    private val buttons: List<HomeSectionElements.HomeButton>,
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val onDone: (Any?) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // An out-of-range index throws here, before onDone runs.
        buttonLink(buttons[index].action, onFirst, onSecond)
        onDone(null)
    }
}
