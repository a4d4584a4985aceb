/*
 * Three SearchHandler instances share one MyTrainingViewModel and take, in order, the search text,
 * the type tabs and the activity's lifecycle events. The view model's uiState feeds everything
 * drawn, and its second flow, state, only adds to the loading text. A tapped row goes one of two
 * ways. If its type id is the workout one, it goes through MultiActionCallback. Otherwise it opens
 * ProgramsActivity with idV2 as the programId extra. The filter screen gets the current filter,
 * and its answer comes back through filterLauncher into applyFilter.
 */
package com.zalnerix.workout.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleEventObserver
import app.tasks.ui.MultiActionCallback
import app.workout.mytraining.SearchHandler
import app.workout.ui4.MyTrainingViewModel
import app.workout.ui4.TypeAction
import base.BaseActivity
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.mytraining.MyTrainingType
import extensions.getExtraCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The workouts the member assigned to themself; picking one opens SeeWorkoutActivity as an assigned workout (MultiActionCallback kind 25).
 * A program opens ProgramsActivity on it and can be marked as a favourite; the filter screen narrows the list.
 */
class SelfAssignedWorkoutListActivity : BaseActivity() {

    /**
     * Koin's activity view model, resolved on first use. The handlers, the content and openFilters
     * all read this same instance.
     */
    val viewModel: MyTrainingViewModel by viewModel()

    /** The list's state as the shared content lambda (kind 14) reads it. */
    val listState get() = viewModel.uiState

    companion object {
        /** The list state's slot as the shared content lambda reads it. */
        const val stateIndex = 0
    }

    /**
     * It is registered as a property initializer, so registration happens before the activity
     * starts, as the Activity Result API requires. A cancelled or non-OK answer leaves the list's
     * filter as it was.
     */
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing or unreadable FILTER_CONFIG extra gives null, so applyFilter is not
            // called.
            result.data?.getExtraCompat("FILTER_CONFIG", FilterConfigData::class.java)?.let { viewModel.applyFilter(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The my-training handlers: 0 the search text, 1 the list's actions, 2 the screen's lifecycle (each resume reloads the list).
        val handlers = List(3) { SearchHandler(viewModel, it) }
        // Only the third handler gets events. It is attached in onCreate, so it also sees this
        // launch's start and resume, not just later ones.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> handlers[2](event) })
        setContent {
            // Each new uiState value recomposes the whole column: search text, loading and error
            // flags, and the rows.
            val state by viewModel.uiState.collectAsState()
            // This is a separate flow from uiState. Only its loading flag is read here.
            val reloading by viewModel.state.collectAsState()
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                Text(stringResource(R.string.workouts_list_title))
                // The field shows state.searchText. Typed text therefore appears only once handler
                // 0 has put it into uiState.
                OutlinedTextField(state.searchText, { handlers[0](it) }, label = { Text(stringResource(R.string.hint_search_workouts)) })
                Row {
                    // MyTrainingType.NONE is the "all" tab. Each tab sends a TypeAction to handler
                    // 1 rather than changing state here.
                    TextButton(onClick = { handlers[1](TypeAction(MyTrainingType.NONE)) }) { Text(stringResource(R.string.workouts_list_all)) }
                    TextButton(onClick = { handlers[1](TypeAction(MyTrainingType.WORKOUT)) }) { Text(stringResource(R.string.workouts_list_workouts)) }
                    TextButton(onClick = { handlers[1](TypeAction(MyTrainingType.PROGRAM)) }) { Text(stringResource(R.string.workouts_list_programs)) }
                    TextButton(onClick = { openFilters() }) { Text(stringResource(R.string.workouts_list_filters)) }
                }
                // Either flow's loading flag shows the text. The error text is checked on its own,
                // so both can appear together.
                if (state.loading || reloading.loading) Text(stringResource(R.string.program_loading))
                if (state.error) Text(stringResource(R.string.program_error))
                // Only visibleItems are drawn, not every item the view model holds.
                state.visibleItems.forEach { item ->
                    Row {
                        Text(item.name, Modifier.clickable {
                            // The row's type is compared with the enum's id. Any value other than
                            // the workout id, not just the program one, falls to the else branch.
                            if (item.type == MyTrainingType.WORKOUT.id) {
                                // Kind 25 gets the item's idV2, the same id a program passes to
                                // ProgramsActivity.
                                MultiActionCallback(25, this@SelfAssignedWorkoutListActivity).invoke(item.idV2)
                            } else {
                                startActivity(Intent(this@SelfAssignedWorkoutListActivity, ProgramsActivity::class.java).putExtra("programId", item.idV2))
                            }
                        }.padding(12.dp))
                        // Only items whose type is the program id get the favourite button.
                        if (item.type == MyTrainingType.PROGRAM.id) {
                            TextButton(onClick = { viewModel.setFavorite(item) }) {
                                // The label follows the item's current isFavorite and takes the
                                // item's name as its format argument. It changes once setFavorite
                                // leads to a new uiState.
                                Text(stringResource(if (item.isFavorite) R.string.workouts_list_unfavorite else R.string.workouts_list_favorite, item.name))
                            }
                        }
                    }
                }
            }
        }
    }

    /** The filter screen on the list's filter; its choice narrows the list. */
    fun openFilters() {
        // The filter screen opens on the filter in uiState at the moment of the tap.
        filterLauncher.launch(
            Intent(this, FilterByWorkoutsActivity::class.java).putExtra("FILTER_CONFIG", viewModel.uiState.value.filter)
        )
    }
}
