package app.exercise.styles

import app.identity.RedeemProductViewModel
import app.ui3.CommonUi
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct

/**
 * Arity is passed on as RedeemProductContent's first argument rather than choosing a branch here.
 */
class RewardRedeemLambda(
    private val arity: Int,
    private val product: RewardRedeemProduct,
    private val state: RedeemProductViewModel,
    private val onRedeem: Function0<Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<V.n_2, Int, Unit> {
    override fun invoke(composer: V.n_2, changed: Int) {
        // The incoming changed value is ignored. The captured flags, with bit 1 forced on, are
        // passed through V.t_2.o instead.
        val fixedChanged = V.t_2.o(changedFlags or 1)
        CommonUi.RedeemProductContent(arity, product, state, onRedeem, composer, fixedChanged, defaultFlags)
    }
}
