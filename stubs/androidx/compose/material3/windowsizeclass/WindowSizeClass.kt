// Stand-in for androidx.compose.material3:material3-window-size-class(-android): WindowSizeClass.calculateFromSize with the library's width breakpoints. Checked: maven-partial.tsv has no row for it; Maven Central's metadata lists only 1.5.0-alpha25 of the -android artifact (1.2.1, 1.3.1 and 1.3.2 were tried and not found), a material3 1.5 alpha above the pom's material3 1.3.1 / Compose 1.7.6, and ~/.m2 holds no artifact of it, so `mvn -B -o` cannot resolve it.
package androidx.compose.material3.windowsizeclass

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** Width class: Compact below 600dp, Medium below 840dp, else Expanded. */
enum class WindowWidthSizeClass { Compact, Medium, Expanded }

class WindowSizeClass private constructor(
    val widthSizeClass: WindowWidthSizeClass,
) {
    companion object {
        fun calculateFromSize(size: DpSize): WindowSizeClass = WindowSizeClass(
            when {
                size.width < 600.dp -> WindowWidthSizeClass.Compact
                size.width < 840.dp -> WindowWidthSizeClass.Medium
                else -> WindowWidthSizeClass.Expanded
            },
        )
    }
}
