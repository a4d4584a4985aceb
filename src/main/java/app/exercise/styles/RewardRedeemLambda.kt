/*
 * Composable content lambda that forwards its captured product, view model, redeem callback and
 * default flags to CommonUi.RedeemProductContent. The changed argument it receives is not used;
 * the stored changedFlags with its lowest bit set are passed through V.t_2.o instead.
 */
package app.exercise.styles

import app.identity.RedeemProductViewModel
import app.ui3.CommonUi
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import androidx.compose.runtime.Composer

class RewardRedeemLambda(
    private val arity: Int,
    private val product: RewardRedeemProduct,
    private val state: RedeemProductViewModel,
    private val onRedeem: Function0<Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val fixedChanged = V.t_2.o(changedFlags or 1)
        CommonUi.RedeemProductContent(arity, product, state, onRedeem, composer, fixedChanged, defaultFlags)
    }
}
