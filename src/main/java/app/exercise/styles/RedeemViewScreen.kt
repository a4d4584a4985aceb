package app.exercise.styles

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData

/**
 * A requested reward's screen (the first commit's RedeemViewContent) in the given colours: the
 * toolbar's back runs onSecondaryClick, the warning's confirm onPrimaryClick, the error's button
 * onErrorAction. The warning's visibility is held here (no line of the code shows it).
 */
@Composable
fun RedeemViewScreen(
    redeemData: RedeemViewData,
    locale: String,
    timeZoneData: TimeZoneData,
    showError: Boolean,
    backgroundColor: Long,
    contentColor: Long,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onErrorAction: () -> Unit,
) {
    val warningVisible = remember { mutableStateOf(false) }
    Scaffold(containerColor = Color(backgroundColor.toULong()), contentColor = Color(contentColor.toULong())) { padding ->
        RedeemViewContent(onSecondaryClick, redeemData, onPrimaryClick, showError, onErrorAction, locale, timeZoneData, warningVisible)
            .invoke(padding, currentComposer, 0)
    }
}
