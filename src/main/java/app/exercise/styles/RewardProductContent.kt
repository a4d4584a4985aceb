/*
 * Lays out the detail body for one reward product in a vertically scrolling column. It shows a
 * toolbar, a divider, a cropped 16:9 photo, a row with points and available units, then the title,
 * a label, a thin divider, the description, a bottom spacer and success and error dialogs. Labels
 * and spacing come from resources, and values come from the RewardRedeemProduct passed in. Neither
 * dialog holds state here: their visibility follows the showSuccess and showError flags, so the
 * caller decides when they open and close.
 */
package app.exercise.styles

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import app.common.uiutils.ImageAspectRatio
import app.screen.DialogScreenConfig
import app.ui.config.ToolbarConfig

/**
 * All data and callbacks are read-only fields fixed at construction, so showing a different
 * product or flag value needs a new instance.
 */
internal class RewardProductContent(
    private val onButtonClick: () -> Unit,
    private val product: RewardRedeemProduct,
    private val showSuccess: Boolean,
    private val onSuccessAction: () -> Unit,
    private val showError: Boolean,
    private val onErrorAction: () -> Unit,
) {

    @Composable
    fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {

        // Insets from paddingValues are applied before scrolling, so the scrollable content stays
        // inside them; the scroll position is remembered across recompositions.
        Column(
            modifier = Modifier
                .padding(paddingValues = paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // Same toolbar setup as the redeem view but titled with redeem_benefit_toolbar_title;
            // the green color resource becomes an ARGB int.
            AppToolbar(
                ToolbarConfig(
                    stringResource(id = R.string.redeem_benefit_toolbar_title),
                    true,
                    onButtonClick, false, null, null,
                    colorResource(
                        id =
                        R.color.redeem_product_green
                    ).toArgb(), null, 0xb8,
                )
            )
            AppDivider()

            // Decorative photo with no content description, cropped to fill a full-width 16:9 box.
            NetworkImage(
                model = product.photo,
                modifier = Modifier
                    .fillMaxWidth(1f),
                aspectRatio = ImageAspectRatio.ASPECT_16_9,
                contentScale = ContentScale.Crop,
                contentDescription = null,
            )

            // SpaceBetween puts the points at the start of the row and the units at the end,
            // centered vertically.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        top = dimensionResource(id = R.dimen.redeem_content_padding_top),
                        start = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                        end = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // Points are substituted into the redeem_product_points format string.
                Text(
                    text = stringResource(
                        R.string.redeem_product_points,
                        product.points
                    ),
                    style = TextStyleConfig.Bold,
                )
                // Any positive units count is shown with the units string, so 3 fills
                // redeem_benefit_product_units with 3; a count of 0 or below shows the unlimited
                // text instead.
                Text(
                    text = if (product.units > 0) stringResource(
                        R.string.redeem_benefit_product_units,
                        product.units
                    )
                    else stringResource(R.string.redeem_benefit_product_unlimited),
                    style = TextStyleConfig.Regular,
                )
            }
            Text(
                text = product.title,
                style = TextStyleConfig.Title,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        top = dimensionResource(id = R.dimen.redeem_content_padding_top),
                        start = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                        end = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                    )
            )
            // Label set 45dp below the title to start the description block.
            Text(
                text = stringResource(R.string.book_class_description),
                style = TextStyleConfig.Label,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                    top = 45.dp,
                    end = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                )
            )
            // A 1dp rule under the label; its 16dp bottom padding is the only gap above the
            // description, which has no top padding.
            AppDivider(
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                    top = 8.dp,
                    end = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                    bottom = 16.dp
                ),
                thickness = 1.dp,
            )
            Text(
                text = product.description,
                style = TextStyleConfig.Body,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                    end = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                )
            )
            // 150dp of empty scrollable space after the description.
            Spacer(modifier = Modifier.height(150.dp))
            // The success dialog's button calls onSuccessAction directly; nothing here sets
            // showSuccess back to false.
            showResult(
                visible = showSuccess,
                config = DialogScreenConfig(
                    stringResource(id = R.string.redeem_product_success_title),
                    stringResource(id = R.string.redeem_product_success_subtitle),
                        stringResource(id = R.string.redeem_product_success_description), null,
                        stringResource(id = R.string.redeem_product_success_button), null, null,
                    onSuccessAction, null, null, false, null, 3944,
                ),
                screen = LevelResultScreen.SUCCESS,
            )
            // The error dialog mirrors the success one: visibility comes from showError and its
            // button only calls onErrorAction, so clearing the flag is up to the caller.
            showResult(
                visible = showError,
                config = DialogScreenConfig(
                    "",
                    stringResource(id = R.string.redeem_product_error_subtitle),
                    stringResource(id = R.string.redeem_product_empty), null,
                        stringResource(id = R.string.redeem_product_error_button), null, null,
                    onErrorAction, null, null, false, null, 3944,
                ),
                screen = LevelResultScreen.ERROR,
            )
        }

    }

}
