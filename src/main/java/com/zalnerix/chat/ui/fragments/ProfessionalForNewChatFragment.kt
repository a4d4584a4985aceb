/*
 * Lists the professionals for the category passed in the navigation arguments and reacts to the
 * view model's LiveData. State goes to a FragmentStateObserver and the two chat results go to
 * ProfessionalChatResultCallback instances. Any loadState value hides the progress bar, and any
 * errorState value opens a retry dialog. loadProfessionals records the last level and type, shows
 * progress and starts the view model's load; the dialog's retry button calls it again with those
 * values.
 */
package com.zalnerix.chat.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import app.chat.adapters.ProfessionalsAdapter
import app.chat.nav.FragmentStateObserver
import app.chat.nav.ProfessionalChatResultCallback
import androidx.lifecycle.Observer
import app.chat.nav.ProfessionalForNewChatFragmentArgs
import com.zalnerix.chat.R
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import databinding.ExerciseComposables
import app.professionals.ProfessionalsDelegate
import app.dialogs.ActionCallback
import dialogs.ResultDialogFragment as ResultScreenFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import viewmodels.ReplaceExerciseAction

class ProfessionalForNewChatFragment : Fragment(), ProfessionalsDelegate {
    /**
     * Set in onCreateView; every !! access below assumes the view exists.
     */
    private var binding: ExerciseComposables? = null

    /**
     * argsProvider is declared below, but both delegates are lazy, so it is resolved when
     * viewModel is first read in onCreateView.
     */
    val viewModel: ReplaceExerciseAction by viewModel { parametersOf(argsProvider) }

    lateinit var rootView: NavController

    private val argsProvider: ProfessionalForNewChatFragmentArgs by navArgs()

    lateinit var professionalsAdapter: ProfessionalsAdapter

    /**
     * level and type stay null until loadProfessionals runs; until then the retry dialog falls
     * back to 3 and 0.
     */
    var level: Int? = null

    var type: Int? = null


    /**
     * Kept in a field so that onStop removes the same instance that onStart adds.
     */
    private val chatStateObserver = FragmentStateObserver(0, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ExerciseComposables.inflate(inflater, container, false)
        binding?.flags = viewModel.arguments.flags.get()
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // On the first start this repeats the registration from onViewCreated; LiveData ignores an
        // observer that is already added with the same owner.
        viewModel.state.observe(viewLifecycleOwner, chatStateObserver)
    }

    override fun onStop() {
        viewModel.state.removeObserver(chatStateObserver)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rootView = Navigation.findNavController(view)
        // The adapter receives the category from the arguments, this fragment as its delegate, and
        // the view model's current flags value.
        argsProvider.let { arguments ->
            viewModel.arguments.flags.get().let { defaultFlags ->
                professionalsAdapter = ProfessionalsAdapter(
                    arguments.category,
                    this,
                    defaultFlags,
                )
                binding!!.list.adapter = professionalsAdapter
            }
        }

        viewModel.state.observe(
            viewLifecycleOwner,
            chatStateObserver
        )
        viewModel.errorState.observe(viewLifecycleOwner) {
            showErrorDialog()
        }
        // A tapped professional's conversation (kind 0), or the one opened with them (kind 1), opens.
        viewModel.chatResult.observe(viewLifecycleOwner, Observer(ProfessionalChatResultCallback(this, 0)))
        viewModel.newChatResult.observe(viewLifecycleOwner, Observer(ProfessionalChatResultCallback(this, 1)))
        // Any emitted value hides the progress bar, whatever the value is.
        viewModel.loadState.observe(viewLifecycleOwner) {
            binding!!.progress.visibility = View.GONE
        }
    }

    /**
     * Takes a level and a type; only level is passed on to the view model.
     */
    fun loadProfessionals(level: Int, type: Int) {
        binding!!.progress.visibility = View.VISIBLE
        this.level = level
        this.type = type
        viewModel.run {
            viewModelScope.launch {
                // A one-argument call cannot match this two-argument method, so it resolves to the
                // view model's loadProfessionals.
                loadProfessionals(level)
            }
        }
    }

    fun showErrorDialog() {
        // Hides the bar so that it does not stay visible under the dialog.
        binding!!.progress.visibility = View.GONE
        val data = ResultData(
            title = getString(R.string.error_save_reservation),
            subtitle = getString(R.string.fatal_error),
            textButton1 = getString(R.string.try_now),
            textButton2 = getString(R.string.end),
            cancelable = false,
            type = TypeResultScreen.DOUBLE_TEXT,
            level = LevelResultScreen.ERROR,
        )
        data.listener1 = ActionCallback {
            // Example: before any load, level and type are null, so retry calls
            // loadProfessionals(3, 0); after loadProfessionals(2, 1), retry uses 2 and 1.
            loadProfessionals(level = level ?: 3, type = type ?: 0)
        }
        data.closeAction = ActionCallback {
        }
        // Shown on the parent fragment manager under the tag TRY_AGAIN_DIALOG.
        ResultScreenFragment().apply {
            resultData = data
        }.show(parentFragmentManager, "TRY_AGAIN_DIALOG")
    }
}
