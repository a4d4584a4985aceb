/*
 * Supplies a button row's content. Unless skipped, it fetches a string and a style by resource id
 * and passes them, with a value from k_2.j, to X2_2.b.
 */
package app.profile.edit

import S.X2_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

internal object OutlinedButtonContent : (RowScope, Composer, Int) -> Unit {
    /**
     * A result of 16 from masking with 0x51 needs bit 4 set and bits 0 and 6 clear. So force 16
     * can skip, while 17 always draws.
     */
    override fun invoke(receiver: RowScope, comp: Composer, force: Int) {
        // skip when nothing changed and the composer allows it
        if ((force and 0x51) == 16 && comp.skipping) {
            comp.skipToGroupEnd()
        } else {
            val text = com.bumptech.glide.d_2.P0(2131951746, comp)
            val style = com.bumptech.glide.c_2.u(comp)
            X2_2.b(
                text, null, kotlin.jvm.internal.k_2.j(2131100460, comp), 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, style, comp, 0, 0, 65530,
            )
        }
    }
}
