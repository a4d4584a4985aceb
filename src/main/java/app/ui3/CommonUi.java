package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.exercise.styles.RewardRedeemLambda;

import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import rewards.RewardsViewModel;

/**
 * The redeem-product screen in its compiled form (written from RewardRedeemLambda, its restart
 * lambda, which calls it with the composer): currentPoints is the member's points (the detail
 * route's second argument); the screen (RedeemProductScreenKt) shows the product and redeems it
 * through onRedeem. On recomposition the scope runs RewardRedeemLambda with the same arguments.
 */
public final class CommonUi {
    private CommonUi() {
    }

    public static void RedeemProductContent(int currentPoints, RewardRedeemProduct product, RewardsViewModel state,
            Function0<Unit> onRedeem, Composer composer, int changed, int defaults) {
        Composer restart = composer.startRestartGroup(-1573150271);
        RedeemProductScreenKt.RedeemProductScreen(product, state, onRedeem, restart, 0);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RewardRedeemLambda(currentPoints, product, state, onRedeem, changed, defaults));
        }
    }
}
