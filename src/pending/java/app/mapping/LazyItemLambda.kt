/*
 * Renders one list header item by building a HeaderAssistantConfig from the captured flag, colors,
 * title and four callbacks and passing it to HeaderAssistantScreen. It returns early when the
 * flags and the composer allow the item to be skipped.
 */
package app.mapping

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.ui.config.HeaderAssistantConfig
import app.ui.graphics.Color2
import app.ui3.HeaderAssistantScreen

class LazyItemLambda(
    private val showIcon: Boolean,
    private val containerColor: Long,
    private val contentColor: Long,
    private val title: String,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val onShareItem: () -> Unit,
    private val onMore: () -> Unit,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // Skips only when flags masked with 0x51 equal 16 and the composer is skipping. Flags 0x10
        // or 0x12 qualify, while 0x11 or 0x50 always render.
        if ((flags and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // With showIcon false the first config value is null; the second value is the same
        // constant on every call.
        val resId: Int? = if (showIcon) 2131231195 else null
        val targetResId = 2131231070

        // The Long colors are wrapped in Color2 before going into the config, and the composer is
        // passed with a flags value of 0.
        HeaderAssistantScreen(
            HeaderAssistantConfig(
                resId,
                targetResId,
                false,
                true,
                Color2(containerColor),
                Color2(contentColor),
                true,
                title,
                onEdit,
                onDelete,
                onShareItem,
                onMore,
                4
            ),
            composer,
            0
        )
    }
}
