/*
 * Language picker: on view creation it shows a loading frame and starts loading the languages in
 * the view model's scope. Events drive the screen: a list on successEvents builds the adapter, a
 * Boolean there redraws the rows, loading and error events toggle or hide the frame, and
 * navigationEvents goes to ChangeLanguageObserver. The back and confirm buttons share
 * ChangeLanguageClickListener, built with 0 and 1.
 */
package com.zalnerix.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.binding2.ButtonRecyclerBinding
import app.settings.listeners.ChangeLanguageClickListener
import app.settings.listeners.ChangeLanguageObserver
import com.zalnerix.common.entities.api.LanguageDataSettings
import kotlinx.coroutines.launch
import languagesettings.LanguageAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.settings.LanguageViewModel

class ChangeLanguageFragment : Fragment() {
    /**
     * Null until the first language list arrives; a Boolean event before then redraws nothing.
     */
    @JvmField var adapter: LanguageAdapter? = null
    /**
     * Set in onViewCreated; reading it earlier throws, as it is lateinit.
     */
    lateinit var navigatorHelper: NavController

    lateinit var binding: ButtonRecyclerBinding

    val viewModel by viewModel<LanguageViewModel>()

    /**
     * Any error value hides the loading frame; nothing else is shown here.
     */
    private val errorObserver = Observer<Any?> {
        binding.frame.visibility = View.GONE
    }
    private val loadingObserver = Observer<Boolean> { isLoading ->
        binding.frame.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
    private val languagesObserver = Observer<Any?> { languages ->
        // The row click's selection flag (ClickHandler case 21) comes on the same event: the rows are redrawn.
        if (languages is Boolean) { adapter?.notifyDataSetChanged(); return@Observer }
        // Each list builds a new adapter with the view model and settings repository, replacing
        // the old one.
        adapter = LanguageAdapter(languages as ArrayList<LanguageDataSettings>, viewModel, viewModel.settingsRepository)
        binding.recyclerView.adapter = adapter
    }
    /** The change's outcome: the app starts again in the new language, or the error screen shows. */
    private val navigationObserver = ChangeLanguageObserver(this, 3)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ButtonRecyclerBinding.inflate(layoutInflater).apply {
            stateFirst = viewModel.settingsRepository.customAppRepository.getCustomColor()
            stateSecond = viewModel.settingsRepository.customAppRepository.getButtonTextColor()
        }
        return binding.root
    }

    /**
     * Removes the four observers registered in onViewCreated, one by one.
     */
    override fun onDestroyView() {
        viewModel.errorEvents.removeObserver(errorObserver)
        viewModel.loadingEvents.removeObserver(loadingObserver)
        viewModel.successEvents.removeObserver(languagesObserver)
        viewModel.navigationEvents.removeObserver(navigationObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.toolbarBinding.backButton.setOnClickListener(ChangeLanguageClickListener(this, 0))
        binding.button.setOnClickListener(ChangeLanguageClickListener(this, 1))
        viewModel.errorEvents.observe(viewLifecycleOwner, errorObserver)
        viewModel.loadingEvents.observe(viewLifecycleOwner, loadingObserver)
        viewModel.successEvents.observe(viewLifecycleOwner, languagesObserver)
        viewModel.navigationEvents.observe(viewLifecycleOwner, navigationObserver)
        navigatorHelper = Navigation.findNavController(view)
        // The loading frame is shown before the load starts and stays until loadingEvents sends
        // false or an error arrives.
        binding.frame.visibility = View.VISIBLE
        val languageViewModel = viewModel
        // Launched in the view model's scope, so the load outlives this view and is cancelled only
        // when the view model is cleared.
        languageViewModel.viewModelScope.launch {
            languageViewModel.loadLanguages()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
