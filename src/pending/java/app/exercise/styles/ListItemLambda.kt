/*
 * Draws one row of a lazy list. invoke first uses the change bits to decide whether the row can be
 * skipped. Otherwise it casts items[index] according to arity: 0 draws a referral card and any
 * other value draws a training card. Both cards get themeColor, and onItemClick is wrapped in a
 * click object bound to that row's item, so one list callback serves every row.
 */
package app.exercise.styles

import androidx.compose.foundation.lazy.LazyItemScope
import app.mapping.CallbackLambda
import app.ui3.CommonUi
import app.workout.mytraining.MyTrainingCards
import app.workout.ui2.ItemClickLambda
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingModelUI
import androidx.compose.runtime.Composer

/**
 * arity picks the item type for the whole list, so every element of items must have the type its
 * branch casts to, or the cast throws.
 */
class ListItemLambda(
    private val arity: Int,
    private val themeColor: Long,
    private val items: List<Any>,
    private val onItemClick: Function1<Any, Unit>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Track which inputs changed so an unchanged item can be skipped
        var dirty = changed
        // Mask 6 covers bits 1 and 2, which track the scope. When the caller left them clear, the
        // composer is asked and sets 4 if the scope changed or 2 if it did not.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(lazyItemScope)) 4 else 2)
        }
        // Mask 0x30 does the same for index, setting 32 if it changed or 16 if it did not.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 needs bits 1, 4 and 7 set with bit 0 clear. For
        // example, changed = 128 with both inputs unchanged gives 128|2|16 = 146, so the row is
        // skipped while the composer is skipping. With changed = 0 the result is 18, and the row
        // is drawn.
        if ((dirty and 0x93) == 146) {
            val skippingComposer = composer
            if (skippingComposer.skipping) {
                skippingComposer.skipToGroupEnd()
                return
            }
        }
        when (arity) {
            0 -> {
                val referral = items[index] as ReferralData
                val composerImpl = composer
                composerImpl.startReplaceGroup(877932178)
                // Each branch has its own replace group, so switching between QR and plain cards
                // does not reuse the other branch's slots. The plain card's text, icon and color
                // come from the referral type's resources, each run through a helper call with the
                // composer.
                if (referral.getQrCode() != null) {
                    composerImpl.startReplaceGroup(877946158)
                    val nameReferral = referral.getNameReferral()
                    val onClick = CallbackLambda(onItemClick, 5, referral)
                    CommonUi.ReferralQrCard(
                        0,
                        themeColor,
                        composerImpl,
                        nameReferral,
                        onClick
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(878229126)
                    CommonUi.ReferralCard(
                        referral.getNameReferral(),
                        com.bumptech.glide.d_2.P0(referral.getTypeReferrals().getResourceText(), composerImpl),
                        Dh.G_2.r(referral.getTypeReferrals().getResourceIcon(), composerImpl, 0),
                        kotlin.jvm.internal.k_2.j(referral.getTypeReferrals().getColorResource(), composerImpl),
                        composerImpl,
                        512
                    )
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
            }
            else -> {
                val training = items[index] as MyTrainingModelUI
                val composerImpl = composer
                composerImpl.startReplaceGroup(1043628927)
                val padding = 16.0f
                val modifier = androidx.compose.foundation.layout.a_2.v(
                    androidx.compose.foundation.layout.a_2.t(
                        h0.p_2.b,
                        padding,
                        0.0f,
                        2
                    ),
                    0.0f,
                    padding,
                    0.0f,
                    0.0f,
                    13
                )
                // A missing name becomes an empty title and a missing details count becomes 0, so
                // the card gets non-null values for both.
                val title = training.getName() ?: ""
                val imageUrl = training.getImage()
                val typeTraining = training.getTypeTraining()
                val detailsCount = training.getDetailsCount()?.toInt() ?: 0
                val dateLabel = training.getDateLabel()
                val onClickAction = ItemClickLambda(training, 8, onItemClick)
                MyTrainingCards.TrainingCard(
                    modifier,
                    title,
                    imageUrl,
                    typeTraining,
                    detailsCount,
                    dateLabel,
                    themeColor,
                    onClickAction,
                    composerImpl,
                    6,
                    0
                )
                composerImpl.endReplaceGroup()
            }
        }
    }
}
