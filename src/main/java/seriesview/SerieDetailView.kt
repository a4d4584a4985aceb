package seriesview

import android.content.Context
import android.content.res.Resources
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import app.ui3.formatDuration
import com.zalnerix.R
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.series.EditSerie
import java.util.Locale

/**
 * One value of a serie (its duration or its distance) as a row of a detail screen. When editable
 * the value is typed in (duration in minutes, distance in the regional kilometre unit) and written
 * back into serie; otherwise it is shown as it is. context is the fragment manager of the screen,
 * resources the screen's resources; primaryColor tints the value.
 */
class SerieDetailView(
    val serie: EditSerie,
    val editable: Boolean,
    val regionalSettings: RegionalConfigurationDataSettings,
    val timeZoneData: TimeZoneData,
    val type: SerieValueType,
    val context: FragmentManager?,
    val resources: Resources? = null,
    val primaryColor: Int? = null
) {

    /** Adds the row to container. */
    fun bind(context: Context, container: ViewGroup) {
        val row = LayoutInflater.from(context).inflate(R.layout.item_serie_value, container, false)
        val title = ViewCompat.requireViewById<TextView>(row, R.id.serie_value_title)
        val value = ViewCompat.requireViewById<EditText>(row, R.id.serie_value)
        val res = resources ?: context.resources
        title.text = when (type) {
            SerieValueType.DURATION -> res.getString(R.string.generic_duration)
            SerieValueType.DISTANCE -> regionalSettings.kilometersText
        }
        primaryColor?.let { value.setTextColor(it) }
        if (editable) {
            value.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            value.setText(
                when (type) {
                    SerieValueType.DURATION -> (serie.duration / 60).toString()
                    SerieValueType.DISTANCE -> String.format(Locale.US, "%.2f", serie.distance / 1000.0 * regionalSettings.kilometers)
                }
            )
            value.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val typed = s?.toString()?.toDoubleOrNull() ?: 0.0
                    when (type) {
                        SerieValueType.DURATION -> serie.duration = (typed * 60).toInt()
                        SerieValueType.DISTANCE -> serie.distance = (typed / regionalSettings.kilometers * 1000).toInt()
                    }
                }
            })
        } else {
            value.isEnabled = false
            value.setText(
                when (type) {
                    SerieValueType.DURATION -> formatDuration(serie.duration)
                    SerieValueType.DISTANCE -> String.format(Locale.US, "%.2f %s", serie.distance / 1000.0 * regionalSettings.kilometers, regionalSettings.kilometersText)
                }
            )
        }
        container.addView(row)
    }
}
