/*
 * Lays out the redeem detail body as one vertically scrolling column. It shows a toolbar, a
 * divider, a cropped 16:9 photo, a row with points and a localized date, then the name, a label,
 * the description, a bottom spacer and two result dialogs. Text and spacing come from resources,
 * and values come from the RedeemViewData passed in. The warning dialog's visibility lives in the
 * shared warningVisible state, which its buttons reset to false, while the error dialog follows
 * the caller's showError flag.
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import app.common.uiutils.ImageAspectRatio
import app.screen.DialogScreenConfig
import app.ui.config.ToolbarConfig
import app.ui3.DateUtils

/**
 * Holds everything the body needs, so invoke takes only padding and Compose arguments; nothing
 * here sets warningVisible to true, so showing the warning depends on whoever else holds that
 * state.
 */
internal class RedeemViewContent(
    private val onButtonClick: () -> Unit,
    private val redeemData: RedeemViewData,
    private val onWarningAction: () -> Unit,
    private val showError: Boolean,
    private val onErrorAction: () -> Unit,
    private val locale: String,
    private val timeZoneData: TimeZoneData,
    private val warningVisible: MutableState<Boolean>,
) {

    @Composable
    fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // Padding is applied before verticalScroll so the scrolling area stays inside the given
        // insets; rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .padding(paddingValues = paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // The toolbar color is read from resources as a Compose color and turned into an ARGB
            // int with toArgb before it goes into ToolbarConfig.
            AppToolbar(
                ToolbarConfig(
                    stringResource(id = R.string.redeem_product_toolbar_title),
                    true,
                    onButtonClick, false, null, null,
                    colorResource(
                        id =
                        R.color.redeem_product_green
                    ).toArgb(), null, 0xb8,
                )
            )
            AppDivider()

            // A null content description marks the photo as decorative for accessibility services;
            // Crop fills the 16:9 box and trims the overflow.
            NetworkImage(
                model = redeemData.photo,
                modifier = Modifier
                    .fillMaxWidth(1f),
                aspectRatio = ImageAspectRatio.ASPECT_16_9,
                contentScale = ContentScale.Crop,
                contentDescription = null,
            )

            // SpaceBetween pushes the points text to the start and the date to the end, both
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

                Text(
                    text = stringResource(id = R.string.redeem_product_points, redeemData.points),
                    style = TextStyleConfig.Bold,
                )
                // The date is formatted with the given locale and the time zone that timeZoneData
                // resolves, and the result fills the redeem_product_date format string.
                Text(
                    text = stringResource(
                        id = R.string.redeem_product_date,
                        DateUtils.formatDateLocalized(
                            redeemData.date,
                            locale,
                            timeZoneData.getTimeZoneByIana()
                        )
                    ),
                    style = TextStyleConfig.Regular,
                )
            }
            Text(
                text = redeemData.name,
                style = TextStyleConfig.Title,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(
                        top = dimensionResource(id = R.dimen.redeem_content_padding_top),
                        start = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                        end = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                    )
            )
            // This heading gets a 45dp top gap that separates it from the name above.
            Text(
                text = stringResource(R.string.book_class_description),
                style = TextStyleConfig.Label,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                    top = 45.dp,
                    end = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                )
            )
            Text(
                text = redeemData.description,
                style = TextStyleConfig.Body,
                modifier = Modifier.padding(
                    start = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                    top = 24.dp,
                    end = dimensionResource(id = R.dimen.redeem_content_padding_horizontal),
                )
            )
            // Adds 150dp of blank scrollable space below the description, before the dialogs.
            Spacer(modifier = Modifier.height(150.dp))
            // Reading warningVisible.value during composition makes this part recompose whenever
            // the state changes.
            showResult(
                visible = warningVisible.value,
                config = DialogScreenConfig(
                    stringResource(id = R.string.redeem_product_warning_title),
                    stringResource(id = R.string.redeem_product_warning_subtitle),
                        stringResource(id = R.string.redeem_product_warning_description), null,
                    stringResource(id = R.string.redeem_product_warning_btn1),
                    stringResource(id = R.string.redeem_product_warning_btn2), null,
                    remember(onWarningAction) {
                        {
                            // The lambda is remembered per onWarningAction, so a new one is made
                            // only when that callback changes; it hides the dialog before calling
                            // the action, so the dialog is already closed if the action throws.
                            warningVisible.value = false
                            onWarningAction()
                        }
                    },
                    remember { { warningVisible.value = false } }, null, false, null, 3656,
                ),
                screen = LevelResultScreen.WARNING,
            )
            // The error dialog has no state of its own: its visibility follows showError and its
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
