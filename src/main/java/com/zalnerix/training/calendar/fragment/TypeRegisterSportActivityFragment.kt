/*
 * Shows a choice between logging an activity and a group class, styled with the app
 * configuration's colors. onCreateView inflates and colors the binding. onViewCreated sets the
 * button titles and hands every click to TypeRegisterClickListener with this fragment and an
 * index: 0 for the toolbar's first image, 1 for the activity button, 2 for the group class button
 * and 3 for cancel.
 */
package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.zalnerix.training.R
import app.calendar.CalendarViewModel
import app.navigation.args.TypeRegisterClickListener
import app.navigation.args.TypeRegisterSportActivityFragmentArgs
import app.training.databinding.TypeRegisterSportActivityBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class TypeRegisterSportActivityFragment : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: TypeRegisterSportActivityBinding
    lateinit var navController: NavController

    private val calendarViewModel: CalendarViewModel by viewModel()

    /**
     * Starts at -1 and is not changed by the code in this class.
     */
    @JvmField var subFilterId = -1

    ////////////////////////////
    // Lifecycle
    ////////////////////////////
    val args: TypeRegisterSportActivityFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TypeRegisterSportActivityBinding.inflate(layoutInflater)
        binding.mainColor = calendarViewModel.configRepository.appConfig.mainColor()
        binding.secondaryColor = calendarViewModel.configRepository.appConfig.secondaryColor()
        // Reads binding.mainColor, so the color must be assigned two lines above first.
        binding.sportButton.setSelectedColor(binding.mainColor)
        binding.activityButton.setSelectedColor(binding.mainColor)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before any click listener is attached, so every click handler can find the
        // controller.
        navController = view.findNavController()
        // Each listener shares this fragment and differs only by its index.
        binding.toolbar.toolbarBinding.firstImage.setOnClickListener(TypeRegisterClickListener(this, 0))
        binding.activityButton.title.text =getString(R.string.app_actividad)
        binding.sportButton.title.text =getString(R.string.app_group_class)
        binding.activityButton.container.setOnClickListener(TypeRegisterClickListener(this, 1))
        binding.sportButton.container.setOnClickListener(TypeRegisterClickListener(this, 2))
        binding.cancel.setOnClickListener(TypeRegisterClickListener(this, 3))
    }
}
