/*
 * Shows one questionnaire that is passed in as a navigation argument. The header shows its name
 * and description, three buttons get click listeners, and three observers are bound to the view
 * model's progress, result and navigation LiveData. It then launches submitForm with a flag saying
 * whether the questionnaire already has a completion date, and registers the view model's receiver
 * on the activity. onDestroyView unregisters that receiver and removes the observers. The view
 * model here is scoped to this fragment, not to the activity.
 */
package com.zalnerix.questionnaires.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.forms.ui.QuestionnaireClickListener
import app.forms.ui.QuestionnaireFragmentArgs
import app.forms.ui.QuestionnaireObserver
import app.questionnaire3.QuestionnaireViewModel
import app.questionnaire3.submitForm
import databinding.QuestionnaireBinding
import compat.registerReceiverCompat
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import receivers.ReceiverFilters

class QuestionnaireFragment : Fragment() {

    val viewModel: QuestionnaireViewModel by viewModel()
    /**
     * Public as a JvmField, the lazy can be read from Java as a plain field. safeArgs delegates to
     * this same instance, so both see one parsed argument set.
     */
    @JvmField val navArgsLazy = navArgs<QuestionnaireFragmentArgs>()
    private val safeArgs by navArgsLazy
    lateinit var binding: QuestionnaireBinding
    private val questionnaireObserver = QuestionnaireObserver(this, 0)
    private val errorObserver = QuestionnaireObserver(this, 1)
    /**
     * A click listener with index 3. It is held as a field, unlike the three listeners created in
     * onViewCreated.
     */
    @JvmField val toolbarObserver = QuestionnaireClickListener(this, 3)
    private val resultObserver = QuestionnaireObserver(this, 2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = QuestionnaireBinding.inflate(layoutInflater)
        binding.totalSteps = viewModel.settingsRepository.settings.totalSteps
        binding.currentStep = viewModel.settingsRepository.settings.currentStep
        return binding.root
    }

    override fun onDestroyView() {
        // This is the same stateLazy.value that was registered in onViewCreated, so registration
        // and unregistration stay paired per view.
        activity?.unregisterReceiver(viewModel.stateLazy.value)
        viewModel.progressEvents.removeObserver(questionnaireObserver)
        viewModel.resultEvents.removeObserver(resultObserver)
        viewModel.navigationEvents.removeObserver(errorObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.header.run {
            title.text = safeArgs.questionnaire.name
            val description = safeArgs.questionnaire.description
            // A null description and an empty one both hide the view; for example, "" gives GONE.
            // Only a non-empty string makes it visible.
            if (description != null) {
                this.description.text = description

                this.description.visibility =
                    if (description.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                this.description.visibility = View.GONE
            }
        }
        binding.continueButton.setOnClickListener(QuestionnaireClickListener(this, 0))
        binding.header.toolbar.toolbarBinding.leftButton.setOnClickListener(QuestionnaireClickListener(this, 1))
        binding.header.toolbar.toolbarBinding.rightButton.setOnClickListener(QuestionnaireClickListener(this, 2))

        viewModel.progressEvents.observe(viewLifecycleOwner, questionnaireObserver)
        viewModel.resultEvents.observe(viewLifecycleOwner, resultObserver)
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            errorObserver
        )
        val idQuestionnaire = safeArgs.questionnaire.idQuestionnaire
        val completedOn = safeArgs.questionnaire.completedOn
        // isNullOrEmpty treats null and "" alike, so only a non-empty completedOn marks the
        // questionnaire as already completed.
        val alreadyCompleted = !completedOn.isNullOrEmpty()
        // Runs in the view model's scope, so it is not cancelled with this view. It is launched
        // again on every view creation.
        viewModel.viewModelScope.launch {
            viewModel.submitForm(alreadyCompleted, idQuestionnaire)
        }
        activity?.let {
            it.registerReceiverCompat(
                viewModel.stateLazy.value,
                ReceiverFilters.permissionFilter
            )
        }
    }

    companion object {
        /** Read (and not used) by the Java listeners at each call. */
        const val defaultId = 0
    }
}
