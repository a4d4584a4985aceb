/*
 * Draws a label for one of eight variants. The label string is an asterisk joined to a value
 * fetched by the variant's resource id, and it is passed with the composer and a style from c_2.p0
 * to X2_2.b. invoke only forwards to renderLabel, which either skips the group or makes that
 * single call. The companion holds one ready instance for each variant.
 */
package app.profile.edit

import S.X2_2
import androidx.compose.runtime.Composer

internal class LabelRenderer(private val variant: Int) : (Composer, Int) -> Unit {

    override fun invoke(comp: Composer, force: Int) {
        renderLabel(comp, force)
    }

    /**
     * Masking with 0xb keeps bits 0, 1 and 3, and the result equals 2 only when bit 1 is set and
     * bits 0 and 3 are clear. For example, force 6 gives 2 and can skip, while force 3 gives 3 and
     * always draws.
     */
    private fun renderLabel(comp: Composer, force: Int) {
        // skip when nothing changed and the composer allows it
        if ((force and 0xb) == 2 && comp.skipping) {
            comp.skipToGroupEnd()
            return
        }
        // The branches differ only in the resource id and in whether a space follows the asterisk.
        // Variants 1 and 2 share an id and differ only in that space. Any variant above 6 uses the
        // else id.
        when (variant) {
            0 -> X2_2.b(
                "* ${com.bumptech.glide.d_2.P0(2131952403, comp)}", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, com.bumptech.glide.c_2.p0(comp), comp, 0, 0, 65534,
            )
            1 -> X2_2.b(
                "*${com.bumptech.glide.d_2.P0(2131952782, comp)}", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, com.bumptech.glide.c_2.p0(comp), comp, 0, 0, 65534,
            )
            2 -> X2_2.b(
                "* ${com.bumptech.glide.d_2.P0(2131952782, comp)}", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, com.bumptech.glide.c_2.p0(comp), comp, 0, 0, 65534,
            )
            3 -> X2_2.b(
                "* ${com.bumptech.glide.d_2.P0(2131953054, comp)}", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, com.bumptech.glide.c_2.p0(comp), comp, 0, 0, 65534,
            )
            4 -> X2_2.b(
                "*${com.bumptech.glide.d_2.P0(2131953163, comp)}", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, com.bumptech.glide.c_2.p0(comp), comp, 0, 0, 65534,
            )
            5 -> X2_2.b(
                "*${com.bumptech.glide.d_2.P0(2131953023, comp)}", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, com.bumptech.glide.c_2.p0(comp), comp, 0, 0, 65534,
            )
            6 -> X2_2.b(
                "*${com.bumptech.glide.d_2.P0(2131952719, comp)}", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, com.bumptech.glide.c_2.p0(comp), comp, 0, 0, 65534,
            )
            else -> X2_2.b(
                "*${com.bumptech.glide.d_2.P0(2131953301, comp)}", null, 0L, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, com.bumptech.glide.c_2.p0(comp), comp, 0, 0, 65534,
            )
        }
    }

    /**
     * Variant7 falls to the else branch, as any larger number would.
     */
    companion object {
        val Variant0 = LabelRenderer(0)
        val Variant1 = LabelRenderer(1)
        val Variant2 = LabelRenderer(2)
        val Variant3 = LabelRenderer(3)
        val Variant4 = LabelRenderer(4)
        val Variant5 = LabelRenderer(5)
        val Variant6 = LabelRenderer(6)
        val Variant7 = LabelRenderer(7)
    }
}
