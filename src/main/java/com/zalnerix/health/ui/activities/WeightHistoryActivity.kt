/*
 * Lists the weighing history as plain text rows. onCreate wires the back button and two observers
 * on the shared view model, then launches updateHistory in the activity's lifecycle scope. When
 * chartData changes, the list is redrawn from weightItems. When historyData changes, the screen
 * closes through the same finisher that back uses.
 */
package com.zalnerix.health.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import app.healthtest.WeighingHistoryViewModel
import app.ui3.DateUtils
import app.weighthistory.WeightHistoryFinisher
import com.zalnerix.health.R
import kotlinx.coroutines.launch
import numbers.formatDecimal
import numbers.roundTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.scale.FontScaleBaseActivity

/**
 * The member's weight history (home's body composition history button, HomeAction.WeightHistory): her
 * weighings newest first, each with its date and time in her zone and its weight. Back, or a failed load,
 * closes it.
 */
class WeightHistoryActivity : FontScaleBaseActivity() {

    val viewModel: WeighingHistoryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_weight_history)
        requireViewById<View>(R.id.weight_history_back).setOnClickListener { WeightHistoryFinisher(this, 0).invoke() }
        viewModel.chartData.observe(this) { showWeighings() }
        viewModel.historyData.observe(this) { WeightHistoryFinisher(this, 0).invoke() }
        lifecycleScope.launch { viewModel.updateHistory(null, this@WeightHistoryActivity) }
    }

    private fun showWeighings() {
        // Hides the loading view when the first data arrives; later redraws leave it hidden.
        requireViewById<View>(R.id.weight_history_loading).visibility = View.GONE
        // The zone and the unit text are read again on every redraw, so a changed setting shows up
        // at the next chartData change.
        val zone = viewModel.settingsRepository.getTimeZone().getTimeZoneByIana()
        val kilograms = viewModel.settingsRepository.getRegionalConfiguration().kilogramsText
        val rows = viewModel.weightItems.map {
            // Each timestamp is parsed as UTC with the pattern yyyy-MM-dd'T'HH:mm:ss and shown as
            // dd/MM/yyyy HH:mm in the member's zone. In a zone three hours behind UTC, 22:30 reads
            // 19:30.
            val date = DateUtils.formatDate(DateUtils.parseUtcDate(it.dateScaleUTC, "yyyy-MM-dd'T'HH:mm:ss"), "dd/MM/yyyy HH:mm", zone)
            "$date   ${formatDecimal(roundTo(1, it.weight))} $kilograms"
        }
        // A new adapter is built on each call, so a later chartData change replaces the whole
        // list.
        requireViewById<ListView>(R.id.weight_history_list).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, rows)
    }
}
