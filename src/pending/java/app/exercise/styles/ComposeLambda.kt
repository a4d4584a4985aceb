/*
 * Holds the arguments of one composable call and, when invoked, passes them to c_2.j0 unchanged,
 * together with the composer it receives.
 */
package app.exercise.styles

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bumptech.glide.c_2

/** Restart lambda that re-invokes the composable with its captured arguments. */
public class ComposeLambda(
    public val enabled: Boolean,
    public val filters: List<*>,
    public val selectedIndex: Int,
    public val onDismiss: Function0<Unit>,
    public val content: Function2<Composer?, Int, Unit>,
    public val duration: Long,
    public val changed: Int,
    public val defaultFlags: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * The force argument is not used; changed gets its lowest bit set and goes through
     * updateChangedFlags, while defaultFlags is passed on as captured.
     */
    public override operator fun invoke(composer: Composer?, force: Int) {
        c_2.j0(enabled,
               filters,
               selectedIndex,
               onDismiss,
               content,
               duration,
               composer,
               updateChangedFlags(changed or 1),
               defaultFlags)
    }

}
