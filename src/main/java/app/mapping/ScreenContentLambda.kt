/*
 * Captures a ProfileHeaderViewModel, an activity, thirteen callbacks and two change-flag words. On
 * each invoke it renders ProfileContent with them and the given Composer. The flags argument of
 * invoke is never used; the stored words are recomputed on every call instead. Arguments reach
 * ProfileContent by position, so constructor order and call order must stay aligned.
 */
package app.mapping

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.profile.ProfileHeaderViewModel
import app.ui3.ProfileContent

class ScreenContentLambda(
    private val owner: ProfileHeaderViewModel,
    private val activity: Activity,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
    private val onRetry: () -> Unit,
    private val onSelect: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val onRefresh: () -> Unit,
    private val onToggle: (Any?) -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val onAction: (Any?) -> Unit,
    private val onShare: (Any?) -> Unit,
    private val onCancel: (Any?) -> Unit,
    private val onSubmit: () -> Unit,
    private val onConfirm: (Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // changed or 1 sets bit 0 of the first word before updateChangedFlags adjusts it, so a
        // stored 4 becomes 5. changed1 goes through updateChangedFlags without that change.
        val o2 = updateChangedFlags(changed or 1)
        val o3 = updateChangedFlags(changed1)

        ProfileContent(
            owner,
            activity,
            onBack,
            onNext,
            onRetry,
            onSelect,
            onDismiss,
            onRefresh,
            onToggle,
            onItemClick,
            onAction,
            onShare,
            onCancel,
            onSubmit,
            onConfirm,
            composer,
            o2,
            o3
        )
    }
}
