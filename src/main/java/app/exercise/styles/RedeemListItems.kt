package app.exercise.styles

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct

/*
 * The rows that RedeemListContent lays out, written from its calls (no first-commit file holds
 * them): color is the packed value of a Compose Color, and a row's click hands the product and the
 * list's current points to onItemClick through RedeemCallbackLambda.
 */

@Composable
internal fun HeaderConfig(onClickBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onClickBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
        Text(stringResource(R.string.rewards_products_title))
    }
}

@Composable
internal fun RedeemEmptyContent(color: Long) {
    Text(stringResource(R.string.redeem_product_empty), Modifier.padding(16.dp), color = Color(color.toULong()))
}

@Composable
internal fun RedeemProductItem(
    item: RewardRedeemProduct,
    color: Long,
    onItemClick: Function2<RewardRedeemProduct, Int, Unit>,
    flags: Int,
) {
    val onClick = RedeemCallbackLambda(onItemClick, item, flags)
    Row(Modifier.clickable { onClick() }.padding(16.dp)) {
        Text(item.title + " · " + stringResource(R.string.redeem_product_points, item.points), color = Color(color.toULong()))
    }
}

@Composable
internal fun RedeemListFooter() {
    Spacer(Modifier.height(24.dp))
}
