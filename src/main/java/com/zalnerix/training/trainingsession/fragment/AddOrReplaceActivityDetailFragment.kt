/*
 * Shows a new activity's photo, name, description and a duration serie editor, and submits it
 * through onAddOrReplaceClicked on the view model. navArgs.action picks the layout: 1 shows the
 * replace layout with the second tab pre-selected, while any other value waits for a tab selection
 * before fading in the submit button. Any emission on viewModel.events pops the back stack. The
 * observer is registered in onViewCreated and removed in onDestroyView.
 */
package com.zalnerix.training.trainingsession.fragment

import app.trainingsession.ui.AddOrReplaceActivityDetailFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import databinding.FragmentAddOrReplaceActivityDetailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import seriesview.SerieDetailView
import seriesview.SerieValueType
import app.training.viewmodel.AddOrReplaceViewModel
import app.training.viewmodel.onAddOrReplaceClicked
import com.bumptech.glide.load.engine.DiskCacheStrategy

class AddOrReplaceActivityDetailFragment : Fragment()
{

    /**
     * Set in onCreateView. It is inflated from the fragment's own layoutInflater without the
     * container, so reading it earlier throws.
     */
    lateinit var binding: FragmentAddOrReplaceActivityDetailBinding
    private val navArgs: AddOrReplaceActivityDetailFragmentArgs by navArgs()
    private val viewModel: AddOrReplaceViewModel by viewModel()
    /**
     * Read lazily from the navigation arguments. The same object goes to SerieDetailView and to
     * onAddOrReplaceClicked.
     */
    private val serie: EditSerie by lazy { navArgs.entitySerie }
    /**
     * The emitted value is ignored, so any emission, null included, leaves the screen. It is one
     * held instance so onDestroyView can remove exactly this observer.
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
            FragmentAddOrReplaceActivityDetailBinding.inflate(layoutInflater)
        binding.primaryColor = viewModel.settingsRepository.appColors.primaryColor
        binding.secondaryColor = viewModel.settingsRepository.appColors.secondaryColor

        return binding.root
    }

    override fun onDestroyView()
    {
        // Detaches before super, so an event arriving after the view is gone does not trigger a
        // pop.
        viewModel.events.removeObserver(observer)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        viewModel.events.observe(viewLifecycleOwner, observer)
        binding.toolbar.getToolbarBinding().firstImage.setOnClickListener {
            findNavController().popBackStack()
        }

        // Only action 0 gets the start_time label; every other value, 1 included, gets
        // start_session.
        val title = if (navArgs.action == 0) {
            getString(R.string.generic_start_time)
        } else {
            getString(R.string.generic_start_session)
        }
        binding.btnAddOrReplace.text = title
        binding.btnAddOrReplace.setOnClickListener {
            // Disabled on the first tap; the screen leaves on the result, so later taps are ignored.
            it.isEnabled = false
            // Sends the full navArgs plus the lazily read serie.
            viewModel.onAddOrReplaceClicked(navArgs, serie)
        }

        val imageView = binding.ivExerciseDetail
        // DiskCacheStrategy.ALL keeps both the source image and the transformed result in Glide's
        // disk cache.
        Glide.with(imageView).load(navArgs.newActivity.photo)
            .thumbnail(Glide.with(imageView).load(null as String?))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)

        binding.tvName.text = navArgs.newActivity.name

        // Replace mode selects tab 1 before any listener exists, and this branch never adds one,
        // so showAddOrReplaceButton is not triggered from the tabs here. Tab 0 is INVISIBLE rather
        // than GONE, so it keeps its space and tab 1 stays in place.
        if (navArgs.action == 1)
        {
            binding.layoutReplace.visibility = View.VISIBLE
            binding.layoutAdd.visibility = View.GONE
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1), true)
            val firstTab = binding.tabLayout.getTabAt(0)
            firstTab?.view?.visibility = View.INVISIBLE
            binding.layoutCurrentSerie.visibility = View.VISIBLE
        }
        else
        {
            // In any mode other than 1, each tab selection replays the fade-in. The first one also
            // reveals the button.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener
            {
                override fun onTabSelected(tab: TabLayout.Tab?)
                {
                    showAddOrReplaceButton()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?)
                {
                }

                override fun onTabReselected(tab: TabLayout.Tab?)
                {
                }
            })
        }

        val settings = viewModel.settingsRepository.getRegionalSettings()
        val timeZoneData = viewModel.settingsRepository.getTimeZone()
        // The second argument is true only when action is 0.
        SerieDetailView(
            serie,
            navArgs.action == 0,
            settings,
            timeZoneData,
            SerieValueType.DURATION,
            context = childFragmentManager,
            primaryColor = viewModel.settingsRepository.appColors.primaryColor
        ).bind(requireContext(), binding.layoutSerie.root)

        // Applied after bind: the header is hidden and the title is fixed to the duration label.
        binding.layoutSerie.headerView.visibility = View.GONE
        binding.layoutSerie.tvTitle.text = getString(R.string.generic_duration)

        val description = navArgs.newActivity.description
        // Both null and "" fall back to the no-description string. For example, description ""
        // shows the fallback, not an empty text.
        binding.tvDescription.text = if (description.isNullOrEmpty()) {
            getString(R.string.generic_sin_descripcion)
        } else {
            description
        }
    }

    /**
     * Public, and runs on every tab selection in non-replace mode. It restarts the fade animation,
     * makes the button layout visible and hides the hint.
     */
    fun showAddOrReplaceButton()
    {
        binding.layoutButtonAddOrReplace.run {
            startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.anim_fade_in)
            )
            visibility = View.VISIBLE
        }
        binding.layoutHint.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
