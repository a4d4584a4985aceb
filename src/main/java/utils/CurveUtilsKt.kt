package utils

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The number helpers and the options sheet under the merged name the home sections call them by. */
object CurveUtilsKt {
    fun formatDecimal(value: Double): String = numbers.formatDecimal(value)

    fun roundToDecimals(decimals: Int, value: Double): Double = numbers.roundToDecimals(decimals, value)

    /**
     * A sheet of options: the title and subtitle, then one button for each option text, on
     * backgroundColor with the text in contentColor (both packed Color values); a tap calls onClick with
     * the option's index.
     */
    @Composable
    fun OptionsSheet(
        modifier: Modifier?, title: String, subtitle: String, options: List<String>,
        backgroundColor: Long, contentColor: Long, onClick: (Int) -> Unit
    ) = Column((modifier ?: Modifier).fillMaxWidth().background(Color(backgroundColor.toULong())).padding(16.dp)) {
        val textColor = Color(contentColor.toULong())
        Text(title, color = textColor)
        Text(subtitle, color = textColor)
        options.forEachIndexed { index, option ->
            TextButton(onClick = { onClick(index) }) { Text(option, color = textColor) }
        }
    }
}
