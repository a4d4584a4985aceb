/*
 * Lists a superserie's exercises in a RecyclerView so the member can reorder them by dragging.
 * onCreate inflates the view binding, puts an alert icon into a ComposeView, and builds the
 * adapter from a copy of the superserie's exercises. It then hides the progress bar and attaches
 * an ItemTouchHelper driven by ReorderTouchCallback. The view model's parameters and the adapter's
 * drag handler both come from ReorderSuperSerieCallbacks, at indexes 1 and 0.
 */
package com.zalnerix.workout.activities

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.ItemTouchHelper
import base.BaseActivity
import com.zalnerix.workout.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import reorder.SuperSerieReorderAdapter
import workoutactivities.ReorderSuperSerieCallbacks
import workoutactivities.ReorderTouchCallback
import workoutbinding.ActivityReorderableSuperSerieBinding
import workoutviewmodels.ReorderSuperSerieViewModel

class ReorderableSuperSerieActivity : BaseActivity() {

    /**
     * Both lateinit fields are assigned in onCreate, and setComposeContent reads binding, so it
     * must not be called before that.
     */
    lateinit var binding: ActivityReorderableSuperSerieBinding
    lateinit var adapter: SuperSerieReorderAdapter


    val viewModel: ReorderSuperSerieViewModel by viewModel(
        parameters = ReorderSuperSerieCallbacks(this, 1)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReorderableSuperSerieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Called after binding is set, since it writes into binding.composeView.
        setComposeContent(false)


        // setHasFixedSize(true) tells the RecyclerView that adapter changes do not alter its own
        // size, so it can skip relayout of the parent.
        binding.exerciseSpinner.setHasFixedSize(true)
        val string = getString(
            R.string.superseries_reorder_sentence
        )
        // toMutableList makes a new list, so the list handed to toList is not the superseries' own
        // exercises list.
        val list = viewModel.superserieToReorder.exercises.toMutableList().toList()
        val regionalSettings = viewModel.settingsData.regionalSettings()


        val color = viewModel.settingsData.colorConfig.primaryColor()
        val dragHandleInteraction = ReorderSuperSerieCallbacks(this, 0)
        // The adapter receives the sentence text, the exercise snapshot, regional settings, the
        // primary colour and the drag handler in that order.
        adapter = SuperSerieReorderAdapter(
            string,
            list,
            regionalSettings,
            color,
            dragHandleInteraction
        )
        binding.exerciseSpinner.adapter = adapter

        binding.progressBarFinishScreen.visibility = View.GONE

        val animationInteraction = ReorderTouchCallback(this, 0)
        val itemTouchHelper = ItemTouchHelper(animationInteraction)
        // Attaching the helper lets drag gestures on the list reach ReorderTouchCallback.
        itemTouchHelper.attachToRecyclerView(binding.exerciseSpinner)
    }

    /**
     * Replaces the ComposeView content on every call. Tapping the icon calls it with true, which
     * adds ExerciseInfoDialog under the icon. Dismissing calls it with false, which leaves only
     * the icon, so whether the dialog shows is carried by the argument rather than by Compose
     * state.
     */
    fun setComposeContent(showDialog: Boolean) {
        binding.composeView.apply {
            setContent {
                AtletaTheme {
                    AtletaIcon(
                        modifier = Modifier.padding(dimens16),
                        atletaIcon = R.drawable.ic_circle_alert,
                        topColor = MaterialTheme.colors.onPrimary,
                        bottomColor = MaterialTheme.colors.error
                    ) {
                        setComposeContent(true)
                    }
                    if (showDialog) {
                        ExerciseInfoDialog(
                            onDismiss = { setComposeContent(false) }
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
