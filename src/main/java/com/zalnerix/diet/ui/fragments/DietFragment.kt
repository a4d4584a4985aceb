/*
 * Shows the diet screen: a week calendar, a menu/diet tab bar, a macro summary and a list, all fed
 * by DietViewModel LiveData. onCreateView inflates the binding and applies the centre colours.
 * onViewCreated then sets up the list, calendar and tabs, registers six observers on
 * viewLifecycleOwner, and starts a load, either of the menu passed in dietDay or of today's diet.
 * onDestroyView removes the same six observers. bindDiet fills the macro block from a Diet, and
 * showPermissionDialog shows a one-button dialog. Both need binding, which is set in onCreateView.
 */
package com.zalnerix.diet.ui.fragments

import actions.ClickAction
import app.diet.intake.DietIntakeAdapter
import adapters.DietIntakeListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.DietFragmentBinding
import days.ChatAction as WeekStart
import callbacks.CloseActionRunnable
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.common.entities.api.diet.Diet
import com.zalnerix.diet.R
import app.listeners.DietFragmentArgs
import app.listeners.DietFragmentObserver
import app.dialogs.DialogConfirmationDataSingleButton
import app.dialogs.SingleButtonDialog
import app.remote.api.EmptyCallbackAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.getMenuLabels
import app.ui3.loadLabels
import viewmodels.DietViewModel
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

class DietFragment: Fragment(), DietIntakeListener {
     
     	@JvmField var progressBar : ProgressBar? = null
     
     	lateinit var navController : NavController
     
     	lateinit var binding : DietFragmentBinding
     
     	lateinit var dietAdapter : DietIntakeAdapter
     
     	val viewModel : DietViewModel by viewModel()
     
     	private val navArgs : DietFragmentArgs by navArgs()
     
     	val dietItems : ArrayList<Any> = ArrayList<Any>()
     
     	@JvmField var currentDiet : Diet? = null
     
     	/**
     	 * Each observer is created once per fragment and reused across view recreations, which is
     	 * why onDestroyView removes them before onViewCreated registers them again.
     	 */
     	private val dietStateObserver : DietFragmentObserver = DietFragmentObserver(this, 0)
     
     	private val dietErrorObserver : DietFragmentObserver = DietFragmentObserver(this, 1)
     
     	private val dietLoadingObserver : DietFragmentObserver = DietFragmentObserver(this, 2)
     
     	private val calendarListener : CloseActionRunnable = CloseActionRunnable(0, this)
     
     	private val menuObserver : DietFragmentObserver = DietFragmentObserver(this, 3)
     
     	private val dayObserver : DietFragmentObserver = DietFragmentObserver(this, 4)
     
     	private val weekObserver : DietFragmentObserver = DietFragmentObserver(this, 5)
     
     	public override fun onCreate(savedInstanceState : Bundle?): Unit {
     		super.onCreate(savedInstanceState)
     		// Both analytics events are logged on every creation of the fragment, including
     		// recreation after a configuration change.
     		FirebaseAnalytics.getInstance(requireActivity()).logEvent("View_Diet_HomeScreen", null)
     		FirebaseAnalytics.getInstance(requireActivity()).logEvent("Evnt_Btn_Nutricion_VerDiaEntrenamiento", null)
     		return
     	}

     	public override fun onCreateView(
     		inflater : LayoutInflater, 
     		container : ViewGroup?, 
     		savedInstanceState : Bundle?, 
     	): View? {
     		// Inflated without a parent; the fragment manager adds the returned root to the
     		// container.
     		binding = DietFragmentBinding.inflate(layoutInflater, null, false)
     		// The centre's primary colour goes to selectedTab and to the macros; the secondary
     		// colour read in between is not used.
     		var tabIndex = viewModel.settingsRepository.customAppRepository.getCustomColor()
     		binding.selectedTab = tabIndex
     		viewModel.settingsRepository.appColors.secondaryColor
     		tabIndex = viewModel.settingsRepository.customAppRepository.getCustomColor()
     		binding.macros.tabIndex = tabIndex
     		return binding.root
     	}

     	public override fun onDestroyView(): Unit {
     		// Explicit removal by instance lets the next view register the same observers with its
     		// own lifecycle owner, because LiveData rejects one observer bound to two different
     		// owners.
     		viewModel.dietState.removeObserver(dietStateObserver)
     		viewModel.dietError.removeObserver(dietErrorObserver)
     		viewModel.dietLoading.removeObserver(dietLoadingObserver)
     		viewModel.menuState.removeObserver(menuObserver)
     		viewModel.dayState.removeObserver(dayObserver)
     		viewModel.weekState.removeObserver(weekObserver)
     		super.onDestroyView()
     	}

     	public override fun onViewCreated(view : View, savedInstanceState : Bundle?): Unit {
     		navController = Navigation.findNavController(view)
     		val layoutManager = LinearLayoutManager(context)
     		binding.recycler.layoutManager = layoutManager
     		binding.recycler.setHasFixedSize(true)
     		val currentDate = Calendar.getInstance().time
     		context?.let { context ->
     			val firstDay = if (viewModel.settingsRepository.getRegionalSettings().firstWeekDay == 7) WeekStart.SUNDAY else WeekStart.MONDAY
     			val arrayLetterDays : ArrayList<String> = arrayListOf<String>()
     			arrayLetterDays.addAll(context.getMenuLabels())
     			val arrayMonths : ArrayList<String> = arrayListOf<String>()
     			arrayMonths.addAll(loadLabels(context))
     			val calendarView = binding.calendar
     			calendarView.setCalendarWeekSelectorListener(calendarListener)
     			calendarView.setArrayLetterDays(arrayLetterDays)
     			calendarView.setArrayMonthsName(arrayMonths)
     			// Opens the calendar on the week that contains today, laid out from firstDay; this
     			// setup is skipped when the fragment has no context.
     			calendarView.changeWeekSelectedTo(currentDate, firstDay)
     		
     		}
     		binding.toolbar.toolbarBinding.backButton.setOnClickListener(ClickAction(18, this))
     		// Tab order fixes the indices: 0 is the menu tab and 1 is the diet tab.
     		binding.tabs.apply {
     			addTab(this.newTab().apply { 
     				text = getString(R.string.common_menu)
     			
     			})
     			addTab(this.newTab().apply { 
     				text = getString(R.string.common_diet_tab)
     			
     			})
     		
     		}
     		// Binding to viewLifecycleOwner stops updates once the view is destroyed, so they
     		// never reach a stale binding.
     		viewModel.dietState.observe(viewLifecycleOwner, dietStateObserver)
     		viewModel.dietError.observe(viewLifecycleOwner, dietErrorObserver)
     		viewModel.dietLoading.observe(viewLifecycleOwner, dietLoadingObserver)
     		viewModel.menuState.observe(viewLifecycleOwner, menuObserver)
     		viewModel.dayState.observe(viewLifecycleOwner, dayObserver)
     		viewModel.weekState.observe(viewLifecycleOwner, weekObserver)
     		// Use the menu passed in the arguments, otherwise load today's diet
     		navArgs.dietDay?.let { result ->
     			result.menuDiet?.let { 
     				viewModel.loadMenu(result)
     			}
     		
     		} ?: run {
     			// Today is sent as "yyyy-MM-dd" text, written in ASCII digits.
     			val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
     			val startDate = sdf.format(Calendar.getInstance().time)
     			viewModel.load(startDate)
     		}
     		return
     	}

     	fun bindDiet(
     		diet : Diet, 
     	): Unit {
     		with(binding.macros) {
     			// roundToInt rounds halves up, so 32.5 shows as 33 and 32.4 shows as 32; a NaN
     			// percentage throws IllegalArgumentException.
     			proteinText.text = getString(
     				R.string.common_per_cent,
     			    diet.proteinPercentage.roundToInt().toString()
     			)
     			hydratesText.text = getString(
     				R.string.common_per_cent,
     			    diet.hydratesPercentage.roundToInt().toString()
     			)
     			fatText.text = getString(
     				R.string.common_per_cent,
     			    diet.fatPercentage.roundToInt().toString()
     			)
     			kcalsText.text = getString(
     				R.string.diet_kcals,
     			    diet.kcalsCompleted.roundToInt()
     			)
     			kcalsGoalText.text = getString(
     				R.string.common_monitoring_center_goal_kcals,
     			    diet.kcalsObjetive.roundToInt()
     			)
     			// Rounded up, so 1500 of 2000 kcal gives 75 and 1501 gives 76. ProgressBar clamps
     			// values past its max, so going over the goal still shows a full bar. A goal of 0
     			// gives Int.MAX_VALUE when some kcal are completed, and 0 when none are.
     			val percentage = kotlin.math.ceil((diet.kcalsCompleted / diet.kcalsObjetive) * 100).toInt()
     			progress.progress = percentage
     				
     		}
     		return
     	}

     	public fun showPermissionDialog(
     		title : String?, 
     		body : String?, 
     	): Unit {
     		// Title and body are passed through as given, even when null; the button takes the
     		// centre's custom colour.
     		var message = DialogConfirmationDataSingleButton(
     			title,
     		    body,
     		    getString(R.string.common_ok),
     		    EmptyCallbackAdapter(0),
     		    viewModel.settingsRepository.customAppRepository.getCustomColor()
     		)
     		val dialogTrainingCredits = SingleButtonDialog()
     		dialogTrainingCredits.data = message
     		// Each call creates and shows a new dialog, tagged "INFO_PERMISSION_DIALOG", on
     		// parentFragmentManager.
     		dialogTrainingCredits.show(parentFragmentManager, "INFO_PERMISSION_DIALOG")
     		return
     	}

     	companion object  {
     		/**
     		 * Equals the index of the menu tab, the first one added in onViewCreated.
     		 */
     		public const val DEFAULT_TAB : Int = 0
     	
     	}

}
