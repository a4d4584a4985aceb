/*
 * Shows a list of questionnaires under a date selector, whose left and right clicks go to listener
 * objects built from this fragment. The RecyclerView gets a vertical linear layout manager here.
 * The adapter and the loading dialog are public fields that start null and are not assigned in
 * this file. onViewCreated binds one observer to the view model's errorEvents and launches
 * loadStateQuestionnaire, and onDestroyView removes that observer.
 */
package com.zalnerix.questionnaires.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.nav.FragmentStateObserver
import app.forms.ui.SelectQuestionnairesClickListener
import app.questionnaire.QuestionnaireAdapter
import app.questionnaire3.SessionViewModel
import databinding.SelectQuestionnairesBinding
import app.ui3.LoadingUtil.LoadingDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectQuestionnairesFragment : Fragment() {

    private val viewModel: SessionViewModel by viewModel()
    lateinit var binding: SelectQuestionnairesBinding
    lateinit var navController: NavController
    private val selectionObserver = FragmentStateObserver(28, this)
    var loadingDialog: LoadingDialog? = null
    var questionnaireAdapter: QuestionnaireAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SelectQuestionnairesBinding.inflate(layoutInflater)
        // Only the list's tint (mColor) is bound here; this screen sets no second colour.
        binding.mColor = viewModel.settingsRepository.customAppRepository.getCustomColor()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The null-safe call matters because nothing in this file assigns the dialog. Dismissing
        // on pause keeps a shown dialog from staying up after the screen leaves the foreground.
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        viewModel.errorEvents.removeObserver(selectionObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = view.findNavController()
        binding.dateSelector.setOnClickLeftListener(SelectQuestionnairesClickListener(this, 0))
        binding.dateSelector.setOnClickRightListener(SelectQuestionnairesClickListener(this, 1))
        binding.rvSelectQuestionnaires.apply {
            val linearLayoutManager = LinearLayoutManager(this@SelectQuestionnairesFragment.context)
            layoutManager = linearLayoutManager
            // setHasFixedSize tells the RecyclerView that adapter content changes do not alter its
            // own size, so it can skip re-measuring itself.
            setHasFixedSize(true)
        }
        viewModel.errorEvents.observe(viewLifecycleOwner, selectionObserver)
        // Launched in the view model's scope, so the load keeps running even if this view is
        // destroyed first.
        viewModel.viewModelScope.launch {
            viewModel.loadStateQuestionnaire()
        }
    }
}
