// Stand-in for androidx.compose.material3:material3-window-size-class (only Google's Maven serves it; Maven Central does not): WindowSizeClass.calculateFromSize with the library's breakpoints.
package androidx.compose.material3.windowsizeclass

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** Width class: Compact below 600dp, Medium below 840dp, else Expanded. */
enum class WindowWidthSizeClass { Compact, Medium, Expanded }

/** Height class: Compact below 480dp, Medium below 900dp, else Expanded. */
enum class WindowHeightSizeClass { Compact, Medium, Expanded }

class WindowSizeClass private constructor(
    val widthSizeClass: WindowWidthSizeClass,
    val heightSizeClass: WindowHeightSizeClass,
) {
    companion object {
        fun calculateFromSize(size: DpSize): WindowSizeClass = WindowSizeClass(
            when {
                size.width < 600.dp -> WindowWidthSizeClass.Compact
                size.width < 840.dp -> WindowWidthSizeClass.Medium
                else -> WindowWidthSizeClass.Expanded
            },
            when {
                size.height < 480.dp -> WindowHeightSizeClass.Compact
                size.height < 900.dp -> WindowHeightSizeClass.Medium
                else -> WindowHeightSizeClass.Expanded
            },
        )
    }
}
