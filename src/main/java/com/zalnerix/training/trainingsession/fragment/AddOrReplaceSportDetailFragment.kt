/*
 * Shows the sport picked on the previous screen, with its image, its name and a duration series
 * and a distance series to edit, plus a button that confirms adding or replacing it.
 * navArgs.action sets the mode: 0 sets up an add screen with a tab listener, and 1 sets up a
 * replace screen that keeps the second tab selected and hides the first. The view model's events
 * go to a FragmentResultObserver from onViewCreated until onDestroyView. Both series views receive
 * the same lazily created EditSerie, so they share one object.
 */
package com.zalnerix.training.trainingsession.fragment

import app.trainingsession.ui.AddOrReplaceSportDetailFragmentArgs
import app.trainingsession.ui.AddOrReplaceSportDetailClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.settings.listeners.FragmentResultObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalnerix.common.entities.api.training.series.EditSerie
import databinding.FragmentAddOrReplaceSportDetailBinding
import initializers.FragmentInitializer
import org.koin.androidx.viewmodel.ext.android.viewModel
import seriesview.SerieDetailView
import seriesview.SerieValueType
import app.ui.tabs.CallbackDispatcher
import app.training.viewmodel.AddOrReplaceViewModel

class AddOrReplaceSportDetailFragment: Fragment() {
    companion object{
        const val DEFAULT_STATE = 0
    }
    lateinit var binding: FragmentAddOrReplaceSportDetailBinding
    /**
     * Carries the action flag and newSport, whose image URL and name fill the header.
     */
    val navArgs by navArgs<AddOrReplaceSportDetailFragmentArgs>()

    val detailViewModel: AddOrReplaceViewModel by viewModel()
    /**
     * Kotlin's Lazy runs the initializer on the first .value and returns that same instance
     * afterwards, so both SerieDetailView calls get one object.
     */
    val editSerie = lazy(FragmentInitializer(22, this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAddOrReplaceSportDetailBinding.inflate(layoutInflater)
        binding.apply {
            dimension = detailViewModel.settingsRepository.appearance.getDimension()
            colors = detailViewModel.settingsRepository.appearance.getColors()
        }
        return binding.root
    }

    override fun onDestroyView() {
        detailViewModel.events.removeObserver(observer)
        super.onDestroyView()
    }

    /**
     * As a property initializer it is created with the fragment, before onViewCreated registers
     * it.
     */
    val observer = FragmentResultObserver(5, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        detailViewModel.events.observe(viewLifecycleOwner, observer)
        // The toolbar icon and the action button share one listener class, told apart by the
        // second argument, 0 or 1.
        binding.tbTranningAdd.toolbarBinding.firstImage.setOnClickListener(AddOrReplaceSportDetailClickListener(this, 0))
        binding.actionBtn.text = if (navArgs.action == 0){
            getString(2131952567)
        } else {
            getString(2131951758)
        }
        binding.actionBtn.setOnClickListener(AddOrReplaceSportDetailClickListener(this, 1))
        val url = navArgs.newSport.image.url
        // DiskCacheStrategy.DATA stores the fetched source data on disk, so a later load of the
        // same URL decodes it from the cache instead of downloading it again.
        Glide.with(binding.ivExerciseDetail)
            .load(url)
            .thumbnail(Glide.with(binding.ivExerciseDetail)
                .load(null as String?))
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(binding.ivExerciseDetail)
        binding.detailsSportTitle.text = navArgs.newSport.name
        if (navArgs.action == 1) {
            binding.detailDistanceTitle.visibility = View.VISIBLE
            binding.detailsSportDistance.visibility = View.GONE
            val tabs = binding.detailsViewtabs
            // No tab listener is added in this branch, so this selection sends nothing to a
            // CallbackDispatcher.
            tabs.selectTab(tabs.getTabAt(1), true)
            // The first tab stays in place but is not shown when replacing
            binding.detailsViewtabs.getTabAt(0)?.view?.visibility = View.INVISIBLE
            binding.detailSportimgTitle.visibility = View.VISIBLE
        } else {
            binding.detailsViewtabs.addOnTabSelectedListener(CallbackDispatcher(9, this))
        }
        val settings = detailViewModel.settingsRepository.getRegionalConfiguration()
        val data = detailViewModel.settingsRepository.getTimeZoneData()

        // The second argument is true only in add mode; the duration view is bound first and the
        // distance view second, both into the same container.
        SerieDetailView(
            editSerie.value as EditSerie,
            navArgs.action == 0,
            settings,
            data,
            SerieValueType.DURATION,
            null,
            resources,
            detailViewModel.settingsRepository.appearance.getDimension()
        ).bind(requireContext(), binding.sportDetailsContainer.root)

        SerieDetailView(
            editSerie.value as EditSerie,
            navArgs.action == 0,
            settings,
            data,
            SerieValueType.DISTANCE,
            null,
            resources,
            detailViewModel.settingsRepository.appearance.getDimension()
        ).bind(requireContext(), binding.sportDetailsContainer.root)

        // The container's series header is hidden and its titles are set after both views are
        // bound.
        binding.sportDetailsContainer.sDHeaderTitleSeries.visibility = View.GONE
        binding.sportDetailsContainer.sDHeaderTitle.text = getString(2131953602)
        binding.tvSummaryTitle.text = getString(2131953605)
    }

    /**
     * Unlike showExerciseList, this replays the animation on every call, even if the layout is
     * already visible.
     */
    fun showConfirmButton(){
        binding.layoutButtonAddOrReplace.apply {
            startAnimation(AnimationUtils.loadAnimation(context,
                2130771981))
            visibility = View.VISIBLE
        }
        binding.detailsSportImg.visibility = View.GONE
    }
}
