/*
 * Shows the rewards list: X takes RewardsViewModel from Koin, starts loadProducts once and redraws
 * from the view model's products state. It shows a back text, the current points and a lazy list
 * whose rows RedeemListContent builds, and a picked product goes to onNavigate together with the
 * points.
 */
package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.exercise.styles.RedeemListContent
import com.zalnerix.R
import org.koin.androidx.compose.koinViewModel
import rewards.RewardsViewModel

/**
 * The rewards destination (RouteContent 8): the member's points and the rewards that can be redeemed
 * (the first commit's RedeemListContent); a reward opens its detail (onNavigate with the reward and the points).
 */
@Composable
fun X(onBack: () -> Unit, onNavigate: (Any?, Any?) -> Unit) {
    val viewModel = koinViewModel<RewardsViewModel>()
    val products by viewModel.products.collectAsState()
    // LaunchedEffect keyed on Unit runs once when X enters composition, not on each recomposition;
    // leaving and re-entering composition starts it again.
    LaunchedEffect(Unit) { viewModel.loadProducts() }
    Column {
        Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
        Text(stringResource(R.string.redeem_product_points, products.currentPoints), Modifier.padding(8.dp))
        // The empty flag is true only once loading has ended with no products, so no empty state
        // shows mid-load; the click lambda ignores its second argument and passes the points read
        // in this composition.
        LazyColumn(content = RedeemListContent(!products.loading && products.listRedeemAvailable.isEmpty(), products.listRedeemAvailable,
            onBack, MaterialTheme.colorScheme.primary.value.toLong(), { product, _ -> onNavigate(product, products.currentPoints) },
            products.currentPoints))
    }
}
