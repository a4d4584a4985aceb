/*
 * Shows a new exercise's video player, title, description and muscle group, and submits it through
 * onAddOrReplaceClicked on AddExerciseViewModel. The player follows the fragment lifecycle: media
 * is set in onViewCreated, playback is paused in onPause, and the player is released in
 * onDestroyView. An emission on resultEvent pops the back stack. The loading view doubles as the
 * guard against repeated submits.
 */
package com.zalnerix.training.trainingsession.fragment

import app.trainingsession.ui.AddOrReplaceExerciseDetailFragmentArgs
import app.trainingsession.ui.MuscleDetailFragment
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.zalnerix.training.R
import databinding.FragmentAddOrReplaceExerciseDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.training.viewmodel.AddExerciseViewModel
import app.training.viewmodel.onAddOrReplaceClicked

class AddOrReplaceExerciseDetailFragment : Fragment()
{

    /**
     * Assigned in onCreateView. onPause and onDestroyView also read it, so it must stay assigned
     * until the view is torn down.
     */
    lateinit var binding: FragmentAddOrReplaceExerciseDetailBinding
    private val viewModel: AddExerciseViewModel by viewModel()
    private val navArgs: AddOrReplaceExerciseDetailFragmentArgs by navArgs()

    /**
     * Ignores the value; any emission navigates back.
     */
    private val observer = Observer<Any?> {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {

        binding =
            FragmentAddOrReplaceExerciseDetailBinding.inflate(layoutInflater)
        binding.primaryColor = viewModel.settingsRepository.appColors.primaryColor
        binding.secondaryColor = viewModel.settingsRepository.appColors.secondaryColor

        return binding.root
    }

    override fun onDestroyView()
    {
        // Removes the observer and frees the player before super tears the view down.
        viewModel.resultEvent.removeObserver(observer)
        binding.playerComponent.releasePlayer()
        super.onDestroyView()
    }

    override fun onPause()
    {
        // Stops playback when the fragment pauses without releasing the player.
        binding.playerComponent.player.playWhenReady = false
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        val playerComponent = binding.playerComponent
        playerComponent.loadThumbnail(navArgs.newExercise.image.url, null)
        // The custom video URL is passed first and the standard one second.
        binding.playerComponent.setMedia(
            navArgs.newExercise.urlVideoCustom,
            navArgs.newExercise.urlVideo
        )

        binding.tvTitle.text = navArgs.newExercise.title

        // Only null falls back. An empty description is shown as an empty text, unlike the
        // activity screen, which also treats "" as missing.
        binding.tvDescription.text = navArgs.newExercise.description ?: getString(R.string.generic_no_description)

        // Exercises of objective type 6 have no muscle group to show
        if (navArgs.newExercise.idTypeObjetive == 6)
        {
            binding.layoutMuscles.visibility = View.GONE
        }
        else
        {
            binding.tvGroupMuscleSet.text = navArgs.newExercise.groupMuscleSet
            binding.tvGroupMuscle.text = navArgs.newExercise.groupMuscle

            // Index 0 is drawn underneath, so the muscle icon sits on top of the shadow.
            val layers = arrayOfNulls<Drawable>(2)
            layers[0] =
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_bg_select_muscle_shadow
                )
            // When idGroupMuscle has no entry, the lookup gives null and the shadow drawable is
            // used for both layers.
            layers[1] =
                ContextCompat.getDrawable(
                    requireContext(),
                    MuscleDetailFragment.muscleIconResIds[navArgs.newExercise.idGroupMuscle]
                        ?: R.drawable.ic_bg_select_muscle_shadow
                )
            val layerDrawable = LayerDrawable(layers)
            binding.ivMuscle.setImageDrawable(layerDrawable)

            binding.layoutMuscles.visibility = View.VISIBLE
        }
        // Registered only after every view is filled in.
        viewModel.resultEvent.observe(viewLifecycleOwner, observer)

        binding.toolbar.getToolbarBinding().firstImage.setOnClickListener {
            findNavController().popBackStack()
        }

        // Action 0 gets start_time; any other value gets start_session.
        val title = if (navArgs.action == 0) {
            getString(R.string.generic_start_time)
        } else {
            getString(R.string.generic_start_session)
        }
        binding.btnAddOrReplace.text = title
        binding.btnAddOrReplace.setOnClickListener {
            // The loading view marks a request in progress; taps while it is visible are ignored.
            if (binding.loadingView.visibility == View.VISIBLE) return@setOnClickListener
            binding.loadingView.visibility = View.VISIBLE
            // The loading view is never hidden again here. The screen leaves on the result event
            // instead.
            viewModel.onAddOrReplaceClicked(navArgs, navArgs.newExercise)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
