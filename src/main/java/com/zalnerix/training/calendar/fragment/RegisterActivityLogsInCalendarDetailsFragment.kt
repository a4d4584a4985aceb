/*
 * Builds a screen for adding or editing one logged training entry, choosing between three kinds of
 * entry by subFilterId (5..7, 13, anything else). onViewCreated fills a single shared EditSerie,
 * either with defaults or with values from the exercise being edited. showExerciseHeader then
 * binds one input view per parameter type to that EditSerie. Edits come back through the
 * SerieEditListener callbacks. When editing, each edit is saved through the view model at once;
 * otherwise the add/replace button is shown or hidden. Three state observers are registered in
 * onViewCreated and removed in onDestroyView, and back presses go through a callback that may ask
 * before leaving unsaved input.
 */
package com.zalnerix.training.calendar.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import bindings.AddOrReplaceActivityDetailBinding
import app.navigation.args.RegisterActivityClickListener
import calendardetail.RegisterActivityLogsInCalendarDetailsFragmentArgs
import app.navigation.args.RegisterActivityStateObserver
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import app.dialogs.SimpleDialogConfirmationData
import app.dialogs.SimpleDialogConfirmationFragment
import training.SerieEditListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import registerlog.RegisterActivityLogsViewModel
import app.training.edit.EditSerieParameter
import app.training.edit.ParamType
import app.ui3.DateUtils
import utils.showLeaveWithoutSavingDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicBoolean
import watchers.FieldTextWatcher

/**
 * Implements SerieEditListener so that each EditSerieParameter built in addFieldViews, which
 * receives this fragment, can report edits, removals and cancellations back to it.
 */
class RegisterActivityLogsInCalendarDetailsFragment : Fragment(), SerieEditListener {
    companion object {
        /**
         * Starting value for duration and, converted to 0.0, for load in editSerie.
         */
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: AddOrReplaceActivityDetailBinding
    /**
     * Read lazily from the fragment arguments; subFilterId, isEdition, exercise, sport, activity
     * and timeInMillis from it drive every branch below.
     */
    val calendarArgs: RegisterActivityLogsInCalendarDetailsFragmentArgs by navArgs()

    val registerViewModel: RegisterActivityLogsViewModel by viewModel()

    /**
     * Sport entries (subFilter 13) get the same inputs as activities plus DISTANCE.
     */
    private val sportInputFields = listOf(
        ParamType.DATE, ParamType.HOUR, ParamType.DURATION, ParamType.DISTANCE
    )

    private val activityInputFields = listOf(
        ParamType.DATE, ParamType.HOUR, ParamType.DURATION
    )

    /**
     * Used for subFilter 5 and 7; it differs from cardioFields by having WEIGHT and LOAD in place
     * of DISTANCE.
     */
    private val strengthFields = listOf(
        ParamType.REPETITIONS,
        ParamType.WEIGHT,
        ParamType.LOAD,
        ParamType.EXECUTION_TIME,
        ParamType.REST_TIME
    )
    private val cardioFields = listOf(
        ParamType.REPETITIONS,
        ParamType.DISTANCE,
        ParamType.EXECUTION_TIME,
        ParamType.REST_TIME
    )

    /**
     * The one object that all parameter views write into and that saveSerie sends; datePerformed
     * starts as the current instant with a literal Z from the pattern, and onViewCreated may
     * replace it.
     */
    val editSerie = EditSerie(
        datePerformed = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US
        ).apply {
            // Without UTC the formatter would use the device zone while the pattern still ends in
            // Z.
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date()),
        duration = DEFAULT_VALUE,
        load = DEFAULT_VALUE.toDouble()
    )

    /**
     * Once set to false it is never set back to true here, so later back presses skip the
     * unsaved-input check.
     */
    private val backEnabled = AtomicBoolean(true)

    @JvmField var refreshTimer: Timer? = null
    val dismissPending = AtomicBoolean(false)

    override fun onSerieRemoved() {
        // Only a new entry can prompt; an edit never asks, because each change is already saved in
        // onSerieEdited.
        if (!calendarArgs.args.isEdition &&
            (editSerie.datePerformed.isNotEmpty() || editSerie.distance != 0 || editSerie.duration != 0 || binding.etComment.text.toString().isNotEmpty())
        ) {
            @Suppress("TooGenericExceptionCaught")
            try {
                // closeAction runs when the user chooses to leave: it turns off the check and
                // dispatches back again, which reaches backPressedCallback with backEnabled false.
                showLeaveWithoutSavingDialog(
                    requireContext(),
                    childFragmentManager,
                    closeAction = {
                        backEnabled.set(false)
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                )
            } catch (e: IllegalStateException) {
                // requireContext, evaluated as the first argument, throws IllegalStateException
                // when the fragment is detached; that case, like any IllegalStateException from
                // the dialog call, leaves without asking.
                backEnabled.set(false)
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        } else {
            // Nothing would be lost, so the back press is dispatched again straight away.
            backEnabled.set(false)
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private val exerciseObserver = RegisterActivityStateObserver(this, 0)

    private val editObserver = RegisterActivityStateObserver(this, 1)

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Trace: the first press, with backEnabled true, goes to onSerieRemoved. That sets the
            // flag to false and calls onBackPressed again, which lands in the else branch,
            // disables this callback and dispatches once more so the next handler performs the
            // real navigation.
            if (backEnabled.get()) {
                onSerieRemoved()
            } else {
                // Disabling first is required; otherwise onBackPressed would call this same
                // callback again without end.
                isEnabled = false
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private val seriesObserver = RegisterActivityStateObserver(this, 2)

    val lifecycleCallback = Runnable { updateAddButtonVisibility() }

    /** The comment box's watcher while a log is edited (RegisterActivityStateObserver attaches it). */
    @JvmField val commentWatcher = FieldTextWatcher(16, this)

    /**
     * Creates and binds one EditSerieParameter per list entry into layoutSerieParameters, in list
     * order. All of them share editSerie, so each view edits a different field of the same object;
     * z1 is passed through unchanged.
     */
    private fun addFieldViews(
        list: List<ParamType>,
        settings: RegionalConfigurationDataSettings,
        data: TimeZoneData,
        z1: Boolean
    ) {
        list.forEachIndexed { _, paramType ->
            EditSerieParameter(
                editSerie,
                z1,
                settings,
                data,
                paramType,
                this,
                childFragmentManager,
                false,
                registerViewModel.settingsRepository.appearance.primaryColor()
            ).bindView(requireContext(), binding.layoutSerieParameters.root)
        }
    }

    /**
     * Picks the view model save call by subFilterId; in every branch nothing is saved when
     * args.exercise is null. originalText is the comment text supplied by the caller.
     */
    fun saveSerie(editSerie: EditSerie, originalText: String) {
        // Sub filters 5..7 are exercises with series, 13 is a sport, anything else an activity
        when (calendarArgs.args.subFilterId) {
            in 5..7 -> {
                calendarArgs.args.exercise?.let { exercise ->
                    registerViewModel.saveRepetitionSerie(
                        exercise,
                        editSerie,
                        originalText
                    )
                }
            }

            13 -> {
                calendarArgs.args.exercise?.let { exercise ->
                    registerViewModel.saveSportSerie(exercise, editSerie, originalText)
                }
            }

            else ->
                calendarArgs.args.exercise?.let { exercise ->
                    registerViewModel.saveDurationSerie(exercise, editSerie, originalText)
                }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater without attaching to container; the
        // returned root is what the fragment displays.
        binding = AddOrReplaceActivityDetailBinding.inflate(layoutInflater)
        binding.activityColor = registerViewModel.settingsRepository.appearance.primaryColor()
        binding.sportLogo = registerViewModel.settingsRepository.appearance.logo()
        return binding.root
    }

    /**
     * Removes the three observers added in onViewCreated, each from the same state it was
     * registered on.
     */
    override fun onDestroyView() {
        registerViewModel.activityState.removeObserver(exerciseObserver)
        registerViewModel.observationState.removeObserver(seriesObserver)
        registerViewModel.sportState.removeObserver(editObserver)
        super.onDestroyView()
    }

    /**
     * When editing, every change is saved at once together with the current comment text; for a
     * new entry the change only re-evaluates the add/replace button.
     */
    override fun onSerieEdited(editSerie: EditSerie) {
        if (calendarArgs.args.isEdition) {
            saveSerie(editSerie, binding.etComment.text.toString())
        } else {
            updateAddButtonVisibility()
        }
    }

    override fun onSerieCancelled() {
        // The dialog appears only when editing and the center does not allow members to edit
        // workouts; in every other case a cancel does nothing here.
        if (calendarArgs.args.isEdition && !registerViewModel.settingsRepository.center().centerPermission.canMemberEditWorkout) {
            val mContext = requireContext()
            val mFragmentManager = childFragmentManager
            val color = registerViewModel.settingsRepository.appearance.primaryColor()
            val messageData = SimpleDialogConfirmationData(
                mContext.getString(
                    R.string.activity_not_allow_to_save_log
                ), mContext.getString(R.string.pro_feature_description)
            )
            val dialog = SimpleDialogConfirmationFragment()
            dialog.config = messageData
            dialog.themeColor = color
            dialog.show(mFragmentManager, "NOT_EDITABLE_PRESSED_DIALOG")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // Set default value of date
        if (calendarArgs.args.timeInMillis > 0) {
            // Date priority is the current time from the field initializer, then a positive
            // timeInMillis from the arguments, then, when editing, the exercise's dateCompleted if
            // it is not null.
            editSerie.datePerformed = DateUtils.formatUtcTimestamp(calendarArgs.args.timeInMillis)
        }

        when (calendarArgs.args.subFilterId) {
            13 ->
                binding.layoutSerieParameters.tvSerieTitle.text = getString(R.string.sport)

            in 5..7 -> {
                binding.layoutSerieParameters.tvSerieTitle.text = getString(R.string.repetition)
                val exercise =
                    calendarArgs.args.exercise
                // Platforms that are gym machines
                when (exercise?.platform) {
                    // Listed platforms show layoutMachine; any other platform, or a null exercise,
                    // hides it.
                    11, 17, 28, 14, 16, 15, 18 -> {
                        binding.layoutMachine.visibility = View.VISIBLE
                        // first() throws NoSuchElementException on an empty roomMachineInfo, which
                        // falls back to an empty name; a null list yields null through the safe
                        // calls.
                        val machineName = try {
                            calendarArgs.args.exercise?.roomMachineInfo?.first()?.machineName
                        } catch (e: NoSuchElementException) {
                            ""
                        }
                        binding.tvMachineName.text = machineName
                        val context = requireContext()
                        // Each listed platform maps to its own drawable resource id, with a
                        // fallback id for other values.
                        val machineIcon = when (calendarArgs.args.exercise?.platform) {
                            11 -> 2131230832
                            17 -> 2131230831
                            28 -> 2131230983
                            14 -> 2131231307
                            16 -> 2131231328
                            15 -> 2131231352
                            18 -> 2131231375
                            else -> 2131230845
                        }
                        val machineType = ContextCompat.getDrawable(context, machineIcon)
                        binding.ivMachineType.setImageDrawable(machineType)
                    }

                    else -> binding.layoutMachine.visibility = View.GONE
                }
            }

            else -> {
                binding.layoutSerieParameters.tvSerieTitle.text = getString(R.string.activity)
            }

        }

        // Copies the stored values of the exercise being edited into editSerie before
        // showExerciseHeader builds the input views, so the views open with those values.
        if (calendarArgs.args.isEdition) {
            calendarArgs.args.exercise?.also {
                it.dateCompleted?.let { date ->
                    editSerie.datePerformed = date
                }
                editSerie.distance = it.distance
                editSerie.duration = it.timeDuration
                editSerie.load = it.weight
                editSerie.rest = it.timeRestSeconds
                // A null weightKg becomes 0.0 and a null numberRepetition becomes an empty string.
                editSerie.weight = it.weightKg ?: 0.0
                editSerie.numberRepetition = it.numberRepetition ?: ""
                editSerie.numberSeries = it.numberSerie

                // Prefers the alternative image URL and falls back to urlExercise.
                showExerciseHeader(
                    title = it.exercise.orEmpty(),
                    iconUrl = it.urlExerciseImageAlternative ?: it.urlExercise
                )
            }
        } else {
            // For a new entry the header, and with it the input views, is built only when
            // args.sport (subFilter 13) or args.activity (all others) is not null.
            when (calendarArgs.args.subFilterId) {
                13 -> {
                    calendarArgs.args.sport?.also {
                        showExerciseHeader(title = it.name, iconUrl = it.image.url)
                    }
                    binding.btnDetailAction.text = getString(R.string.muscle)
                }

                else -> {
                    // Presets the duration from the chosen activity, or 0 when there is no
                    // activity or no value.
                    editSerie.duration =
                        calendarArgs.args.activity?.durationSeconds ?: 0
                    calendarArgs.args.activity?.also {
                        showExerciseHeader(title = it.name, iconUrl = it.photo)
                    }
                    binding.btnDetailAction.text = getString(R.string.duration_activity_summarized)
                }
            }
        }

        if (calendarArgs.args.isEdition) {
            val title = getString(R.string.edit_log)
            binding.toolbar.setTitle(title)
        } else {
            val title = getString(R.string.duration_activity_summarized)
            binding.toolbar.setTitle(title)
        }

        binding.btnDetailAction.setOnClickListener(RegisterActivityClickListener(this, 0))

        registerViewModel.activityState.observe(
            viewLifecycleOwner,
            exerciseObserver
        )

        registerViewModel.observationState.observe(
            viewLifecycleOwner,
            seriesObserver
        )

        registerViewModel.sportState.observe(
            viewLifecycleOwner,
            editObserver
        )

        // Editing asks the view model to load the exercise details, and the results arrive through
        // the observers registered just above. A new entry instead evaluates the button now, after
        // showExerciseHeader has hidden it.
        if (calendarArgs.args.isEdition) {
            calendarArgs.args.exercise?.also { exercise ->
                registerViewModel.loadExerciseDetails(exercise)
            }
        } else {
            updateAddButtonVisibility()
        }
    }

    private fun showExerciseHeader(title: String, iconUrl: String?) {
        // DiskCacheStrategy.ALL makes Glide cache both the source data and the transformed image
        // on disk.
        Glide.with(binding.ivExerciseDetail)
            .load(iconUrl)
            .thumbnail(
                Glide.with(binding.ivExerciseDetail)
                    .load(null as String?)
            )
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.ivExerciseDetail)

        binding.toolbar.toolbarBinding.firstImage.setOnClickListener(
            RegisterActivityClickListener(this, 1)
        )

        binding.tvExerciseName.text = title
        binding.layoutSerieParameters.btnAddSerie.visibility = View.GONE
        // INVISIBLE keeps the second tab's space in the layout, unlike the GONE used for the other
        // controls.
        binding.tabLayout
            .getTabAt(1)
            ?.customView
            ?.visibility = View.INVISIBLE
        // Starting from GONE lets updateAddButtonVisibility slide the button in the first time
        // there is content.
        binding.layoutButtonAddOrReplace.visibility = View.GONE

        val settings = registerViewModel.settingsRepository.regionalSettings()

        val timeZone =
            registerViewModel.settingsRepository.timeZoneData()

        // Subfilters 5 and 7 share the strength inputs and 6 uses the cardio inputs. For 13 and
        // all others, z1 is true for a new entry and follows canMemberEditWorkout when editing.
        when (calendarArgs.args.subFilterId) {
            5, 7 -> addFieldViews(
                strengthFields,
                settings,
                timeZone,
                z1 = false
            )

            6 -> addFieldViews(
                cardioFields,
                settings,
                timeZone,
                z1 = false
            )

            13 -> addFieldViews(
                list = sportInputFields,
                settings = settings,
                data = timeZone,
                z1 = if (calendarArgs.args.isEdition)
                    registerViewModel.settingsRepository.center().centerPermission.canMemberEditWorkout
                else true
            )

            else -> addFieldViews(
                list = activityInputFields,
                settings = settings,
                data = timeZone,
                z1 = if (calendarArgs.args.isEdition)
                    registerViewModel.settingsRepository.center().centerPermission.canMemberEditWorkout
                else true
            )
        }
    }

    /**
     * Shows the button when datePerformed is non-empty or distance or duration is non-zero, and
     * hides it otherwise. The visibility checks make the slide animation play only when the state
     * actually changes, so repeated calls from onSerieEdited do not replay it.
     */
    fun updateAddButtonVisibility() {
        if (editSerie.datePerformed.isNotEmpty() ||
            editSerie.distance != 0 ||
            editSerie.duration != 0
        ) {
            if (binding.layoutButtonAddOrReplace.visibility == View.GONE) {
                binding.layoutButtonAddOrReplace.startAnimation(
                    AnimationUtils.loadAnimation(
                        binding.layoutButtonAddOrReplace.context,
                        R.anim.animation_slide_in_right
                    )
                )
                binding.layoutButtonAddOrReplace.visibility = View.VISIBLE
            }
        } else {
            if (binding.layoutButtonAddOrReplace.visibility == View.VISIBLE) {
                binding.layoutButtonAddOrReplace.startAnimation(
                    AnimationUtils.loadAnimation(
                        binding.layoutButtonAddOrReplace.context,
                        R.anim.animation_slide_out_right
                    )
                )
                binding.layoutButtonAddOrReplace.visibility = View.GONE
            }
        }
    }
}
