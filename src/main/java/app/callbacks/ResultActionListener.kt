/*
 * Dispatches one-argument callbacks for many screens from a single Lambda subclass. invoke casts
 * its argument and the captured receiver to the types that caseId expects, then either acts inline
 * or forwards to one of five helpers (invoke(String), onLifecycleEvent, onAccount, onConfirmation,
 * onResult), each of which switches on caseId again. Every helper ends in an else branch, so a
 * caseId forwarded to a helper that does not list it takes that helper's default receiver type.
 * Inline bodies cover activity results, header view binding, chart building, navigation options
 * and view-model state. A caseId that does not match its argument or receiver type fails with a
 * ClassCastException at the first cast.
 */
package app.callbacks

import androidx.compose.material.ModalBottomSheetValue as e2_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import app.assistants.GuestBookingState
import app.assistants.GuestBookingViewModel
import app.assistants.LoadGuestBookingCoroutine
import layoutbindings.HeaderAssistantBinding as ViewBindingHolder
import app.binding.HeaderDoubleTextBinding
import activity.calendar.DailyActivityViewModel as CalendarDayViewModel
import activity.calendar.DayFetchLambda as LoadDayCoroutine
import app.centers.CentersState
import app.centers.CentersViewModel
import app.chart.LineChartWorkoutData
import app.chart.view.WorkoutLineChart
import app.chat.ChatBaseViewModel
import app.chat.loadCategories
import app.chat.NewChatViewModel
import app.chat.ProfessionalCategoriesViewModel
import app.chat.RefreshProfessionalsForNewChat
import app.dataloaders.updateAssistantProgress
import app.dataloaders.YourAssistantViewModel
import app.diet.DietDetailViewModel
import app.diet.HomeDietUiState as DietState
import app.diet.HomeDietViewModel
import app.diet.LoadDietCoroutine
import app.diet.LoadDietDetailCoroutine
import app.ui3.getAvatarUrl
import app.ui3.hasPremiumPermissions
import app.filters.FilterViewModel
import app.login.accounts.AccountSelectorState
import app.login.accounts.AccountSelectorViewModel
import app.login.accounts.SelectAccountCoroutine
import app.login.navigation.TermsAction
import app.navigation.RouteArgument
import app.result.ResultHandler
import signup.SignUpFormFragment
import app.ui.account.AccountFragment
import app.ui.clicks.ClickHandler
import app.ui.config.HeaderAssistantClickListener
import app.ui.config.HeaderAssistantConfig
import app.ui.config.HeaderDoubleTextConfig
import app.home3.HomeViewModel
import app.home3.RefreshUiStateLoader as RefreshHomeCoroutine
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageActivity
import com.github.mikephil.charting.animation.Easing
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnerix.R
import com.zalnerix.activity.ui.activities.RegisterActivity
import com.zalnerix.authentication2fa.ui.activities.ConfigAuthentication2faActivity
import com.zalnerix.authentication2fa.ui.activities.SettingsAuthValidatorActivity
import com.zalnerix.booking.activities.BookingConfigIcebreakerActivity
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.CentersDataList
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.uimodel.training.RegisterInCalendarDetailsData
import com.zalnerix.home.HomeActivity
import com.zalnerix.bravevan.ui.fragments.BraveVanListFragment
import com.zalnerix.login.fragment.AccountSelectorFragment
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.login.fragment.TermsConditionsFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.bumptech.glide.load.engine.DiskCacheStrategy

// Several one-argument lambdas in one class: caseId selects the body, receiver is the captured instance.

class ResultActionListener(val caseId: Int, val receiver: Any) : Lambda<Any>(1), (Any?) -> Any {
    /**
     * Returns Unit for most cases; case 10 returns the configured chart and case 11 returns true,
     * so the value a caller gets depends on caseId. Any caseId outside 0 to 28 reaches the else
     * branch and is treated as a navigation-argument setup.
     */
    override operator fun invoke(v1: Any?): Any {
        return when (this.caseId) {
            0 -> {
                // setResult(0) is Activity.RESULT_CANCELED, set before finish so the launching
                // screen receives a cancelled result; the argument is not read.
                val activity = this.receiver as CropImageActivity
                activity.setResult(0)
                activity.finish()
                kotlin.Unit
            }
            1 -> {
                // The Boolean is passed on, but the case 1 branch of onResult calls handle()
                // without reading it.
                val b1 = v1 as kotlin.Boolean
                onResult(b1)
                kotlin.Unit
            }
            2 -> {
                // Forwards to the String overload, where case 2 may trigger a day load on the
                // calendar view model.
                val s1 = v1 as kotlin.String
                invoke(s1)
                kotlin.Unit
            }
            3 -> {
                // Starts the activity's registerLauncher with the given details; this case only
                // launches and returns Unit.
                val registerInCalendarDetails = v1 as RegisterInCalendarDetailsData
                val activity = this.receiver as RegisterActivity
                activity.registerLauncher.launch(registerInCalendarDetails)
                kotlin.Unit
            }
            4 -> {
                // Case 4 in onResult turns this Boolean into RESULT_OK or RESULT_CANCELED.
                val value = v1 as kotlin.Boolean
                onResult(value)
                kotlin.Unit
            }
            5 -> {
                // The nullable Boolean is passed on; case 5 ignores it, while the default branch
                // used by case 24 unwraps it with !! and throws on null.
                val b1 = v1 as kotlin.Boolean?
                onConfirmation(b1)
                kotlin.Unit
            }
            6 -> {
                // Dismisses the fragment before delivering the list, and passes toList(), a new
                // list, rather than the incoming instance. A null callback is skipped. Any
                // exception thrown in the try block ends in a long data_error toast shown with the
                // fragment's context.
                val centersList = v1 as List<CentersDataList?>
                try {
                    val fragment = this.receiver as AccountFragment
                    fragment.dismiss()
                    val callback = fragment.callback
                    callback?.invoke(centersList.toList())
                } catch (e: Exception) {
                    Toast.makeText((this.receiver as AccountFragment).requireContext(), R.string.data_error, Toast.LENGTH_LONG).show()
                }
                kotlin.Unit
            }
            7 -> {
                // onResult case 7 returns this flag to the calling activity as an intent extra.
                val result = v1 as kotlin.Boolean
                onResult(result)
                kotlin.Unit
            }
            8 -> {
                // Case 8 in onLifecycleEvent reacts only to ON_CREATE; every other event is
                // ignored.
                val event = v1 as Lifecycle.Event
                onLifecycleEvent(event)
                kotlin.Unit
            }
            9 -> {
                // onAccount case 9 chooses between a two-factor prompt and direct account
                // selection.
                val account = v1 as Account
                onAccount(account)
                kotlin.Unit
            }
            10 -> {
                // Builds a new chart for the given context from the captured LineChartWorkoutData
                // and returns it. Granularity 1 keeps x-axis steps at whole units and labelCount
                // asks for 16 labels. setVisibleXRangeMaximum(10) limits the window to 10 x units,
                // so a series spanning x from 0 to 30 shows a third at a time and scrolls for the
                // rest.
                val context = v1 as Context
                val lineChart = WorkoutLineChart(context)
                lineChart.setLineDataWorkout(this.receiver as LineChartWorkoutData)
                lineChart.isScrollContainer = true
                lineChart.isHorizontalScrollBarEnabled = true
                lineChart.xAxis.isGranularityEnabled = true
                lineChart.xAxis.granularity = 1.0f
                lineChart.xAxis.labelCount = 16
                lineChart.setVisibleXRangeMaximum(10.0f)

                // Animates along the x axis over 1000 ms with linear easing.
                lineChart.animateX(1000, Easing.Linear)

                // Requests a redraw so the settings above take effect before the chart is
                // returned.
                lineChart.invalidate()
                lineChart
            }
            11 -> {
                // Refreshes chat data only when the new sheet state is Hidden. Every state, Hidden
                // or not, yields true, so a caller that treats the result as permission for the
                // state change never blocks it.
                val sheetState = v1 as e2_2
                if (sheetState == e2_2.Hidden) {
                    val viewModel = this.receiver as ChatBaseViewModel
                    viewModel.refreshData()
                }
                true
            }
            12 -> {
                // Case 12 launches the new-chat professionals refresh on ON_RESUME.
                val event = v1 as Lifecycle.Event
                onLifecycleEvent(event)
                kotlin.Unit
            }
            13 -> {
                // Case 13 reloads professional categories on each ON_RESUME.
                val event = v1 as Lifecycle.Event
                onLifecycleEvent(event)
                kotlin.Unit
            }
            14 -> {
                // Binds the assistant header in order: photo, left and right icons, edit-photo
                // button, wallet button and wallet icon tint. Each part is driven by a field of
                // the captured HeaderAssistantConfig.
                val holder = v1 as ViewBindingHolder
                val config = this.receiver as HeaderAssistantConfig
                val imageUrl = config.urlProfilePhoto
                // DiskCacheStrategy.ALL caches both the source data and the decoded resource, for
                // the main request and the thumbnail alike.
                val requestOptions = DiskCacheStrategy.ALL
                val imageView = holder.profileImage
                
                // With a photo URL, the main request loads the URL from getAvatarUrl and the
                // profile URL is the thumbnail request. Without one, the thumbnail is the bundled
                // default_profile_pic. The two ifs test opposite conditions, so exactly one
                // request runs.
                if (imageUrl != null) {
                    val context = imageView.context
                    val defaultUrl = getAvatarUrl(context)
                    Glide.with(imageView)
                        .load(defaultUrl)
                        .thumbnail(Glide.with(imageView).load(imageUrl))
                        .diskCacheStrategy(requestOptions)
                        .into(imageView)
                }
                
                if (imageUrl == null) {
                    val context = imageView.context
                    val defaultUrl = getAvatarUrl(context)
                    Glide.with(imageView)
                        .load(defaultUrl)
                        .thumbnail(Glide.with(imageView).load(R.drawable.default_profile_pic))
                        .diskCacheStrategy(requestOptions)
                        .into(imageView)
                }
                
                // Each side icon is set only when its resource is non-null; a null leaves that
                // view with whatever drawable and listener it already had.
                // HeaderAssistantClickListener gets 0 for the left control, 1 for the right and 2
                // for the edit button.
                val resLeft = config.iconLeft
                if (resLeft != null) {
                    val iconView = holder.leftButton
                    val drawable = ContextCompat.getDrawable(iconView.context, resLeft)
                    iconView.setImageDrawable(drawable)
                    
                    val clickListener = HeaderAssistantClickListener(config, 0)
                    iconView.setOnClickListener(clickListener)
                }
                
                val resRight = config.iconRight
                if (resRight != null) {
                    val iconView = holder.rightButton
                    val drawable = ContextCompat.getDrawable(iconView.context, resRight)
                    iconView.setImageDrawable(drawable)
                    
                    val clickListener = HeaderAssistantClickListener(config, 1)
                    iconView.setOnClickListener(clickListener)
                }
                
                val bgColor = config.customColor
                val isEditMode = config.isEditPhotoEnabled
                val editContainer = holder.profileContainer
                
                // Edit mode shows the profile container and wires the edit button. customColor
                // tints its background and customTextColor its icon, each only when set, so a null
                // keeps the layout's tint.
                if (isEditMode) {
                    editContainer.visibility = View.VISIBLE
                    val clickListener = HeaderAssistantClickListener(config, 2)
                    val fab = holder.editPhotoButton
                    fab.setOnClickListener(clickListener)
                    
                    if (bgColor != null) {
                        val androidColor = bgColor.toArgb()
                        val tintList = ColorStateList.valueOf(androidColor)
                        fab.backgroundTintList = tintList
                    }
                    
                    val iconColor = config.customTextColor
                    if (iconColor != null) {
                        val androidColor = iconColor.toArgb()
                        val tintList = ColorStateList.valueOf(androidColor)
                        fab.imageTintList = tintList
                    }
                } else {
                    editContainer.visibility = View.GONE
                }
                
                // The wallet button is visible only when isWallet is true and
                // hasPremiumPermissions passes; every other combination hides it. For example,
                // isWallet true without premium gives GONE.
                val showAction = config.isWallet
                val imageButton = holder.walletButton
                
                if (showAction) {
                    val context = imageButton.context
                    val hasPremium = hasPremiumPermissions(context)
                    
                    if (hasPremium) {
                        val clickHandler = ClickHandler(holder, 7, config)
                        imageButton.setOnClickListener(clickHandler)
                        imageButton.visibility = View.VISIBLE
                    } else {
                        imageButton.visibility = View.GONE
                    }
                } else {
                    imageButton.visibility = View.GONE
                }
                
                // When walletActive is set, the wallet icon takes customColor, or the secondaryTxt
                // color resource when customColor is null. When walletActive is false the tint is
                // left unchanged.
                val centerTrainer = config.walletActive
                if (centerTrainer) {
                    val trainerIcon = holder.walletIcon
                    
                    if (bgColor != null) {
                        val androidColor = bgColor.toArgb()
                        trainerIcon.imageTintList = ColorStateList.valueOf(androidColor)
                    } else {
                        val context = trainerIcon.context
                        val color = ContextCompat.getColor(context, R.color.secondaryTxt)
                        val colorStateList = ColorStateList.valueOf(color)
                        trainerIcon.imageTintList = colorStateList
                    }
                }
                kotlin.Unit
            }
            15 -> {
                // config.color and config.textColor are color resource ids, resolved through the
                // subtitle view's context. textColor is applied to both the title and the
                // subtitle.
                val binding = v1 as HeaderDoubleTextBinding
                val config = this.receiver as HeaderDoubleTextConfig
                
                binding.titleText.text = config.title
                binding.subtitleText.text = config.subtitle
                
                val context = binding.subtitleText.context
                val iconColor = ContextCompat.getColor(context, config.color)
                val iconTintList = ColorStateList.valueOf(iconColor)
                binding.iconImage.imageTintList = iconTintList
                
                val titleContext = binding.subtitleText.context
                val titleColor = ContextCompat.getColor(titleContext, config.textColor)
                val titleTintList = ColorStateList.valueOf(titleColor)
                binding.titleText.setTextColor(titleTintList)
                
                val subtitleContext = binding.subtitleText.context
                val subtitleColor = ContextCompat.getColor(subtitleContext, config.textColor)
                val subtitleTintList = ColorStateList.valueOf(subtitleColor)
                binding.subtitleText.setTextColor(subtitleTintList)
                kotlin.Unit
            }
            16 -> {
                // Stores the selection on the view model, then publishes a new CentersState built
                // from its current lists plus this selection so observers of uiState see the
                // change. selectedCenter is written both to the field and into the state.
                val centersData = v1 as CentersData
                val viewModel = this.receiver as CentersViewModel
                viewModel.selectedCenter = centersData
                
                val visibleCenters = viewModel.visibleCenters
                val allCenters = viewModel.allCenters
                val newState = CentersState(allCenters = allCenters, visibleCenters = visibleCenters, selectedCenter = centersData)
                
                viewModel.uiState.value = (newState)
                kotlin.Unit
            }
            17 -> {
                // Case 17 refreshes assistant progress each time ON_RESUME arrives.
                val event = v1 as Lifecycle.Event
                onLifecycleEvent(event)
                kotlin.Unit
            }
            18 -> {
                val result = v1 as kotlin.Boolean
                onResult(result)
                kotlin.Unit
            }
            19 -> {
                // Cases 19, 20 and 21 each reload their screen's data on ON_RESUME.
                val event = v1 as Lifecycle.Event
                onLifecycleEvent(event)
                kotlin.Unit
            }
            20 -> {
                val event = v1 as Lifecycle.Event
                onLifecycleEvent(event)
                kotlin.Unit
            }
            21 -> {
                val event = v1 as Lifecycle.Event
                onLifecycleEvent(event)
                kotlin.Unit
            }
            22 -> {
                // Pops back to the graph's start destination and saves the state of the popped
                // destinations. launchSingleTop avoids a second copy of the target on top, and
                // restoreState brings back state saved earlier for it. Switching between top-level
                // destinations this way keeps the back stack from growing.
                val options = v1 as NavOptionsBuilder
                val homeActivity = this.receiver as HomeActivity
                val navGraph = homeActivity.navController.graph
                val startDestination = navGraph.findStartDestination()
                options.popUpTo(startDestination.id) {
                    saveState = true
                }
                options.launchSingleTop = true
                options.restoreState = true
                kotlin.Unit
            }
            23 -> {
                // Case 23 reaches the default branch of onLifecycleEvent, which refreshes
                // HomeViewModel.
                val event = v1 as Lifecycle.Event
                onLifecycleEvent(event)
                kotlin.Unit
            }
            24 -> {
                // Case 24 reaches the default branch of onConfirmation, which acts only on true.
                val b1 = v1 as kotlin.Boolean?
                onConfirmation(b1)
                kotlin.Unit
            }
            25 -> {
                // Case 25 reaches the fragment branch of onAccount.
                val account = v1 as Account
                onAccount(account)
                kotlin.Unit
            }
            26 -> {
                // Case 26 reaches the default branch of onResult, which ignores the value.
                val result = v1 as kotlin.Boolean
                onResult(result)
                kotlin.Unit
            }
            27 -> {
                // Case 27 reaches the default branch of the String overload, which fills the
                // sign-up prefix.
                val s1 = v1 as kotlin.String
                invoke(s1)
                kotlin.Unit
            }
            28 -> {
                // Acts only on TermsAction ordinals 4, 5 and 7; every other action does nothing.
                // Each branch navigates only when the current destination defines that action id,
                // so a repeated event after navigation has moved on does not make navigate throw.
                val action = v1 as TermsAction
                val fragment = this.receiver as TermsConditionsFragment
                when (action.ordinal) {
                    4 -> {
                        val navController = fragment.binding.navController
                        val args = Bundle()
                        val currentDestination = navController.currentDestination
                        if (currentDestination != null && currentDestination.getAction(R.id.termsToDnieQr) != null) {
                            navController.navigate(R.id.termsToDnieQr, args)
                        }
                    }
                    5 -> {
                        val navController = fragment.binding.navController
                        val args = Bundle()
                        val currentDestination = navController.currentDestination
                        if (currentDestination != null && currentDestination.getAction(R.id.termsToInduction) != null) {
                            navController.navigate(R.id.termsToInduction, args)
                        }
                    }
                    7 -> {
                        val navController = fragment.binding.navController
                        val args = Bundle()
                        val currentDestination = navController.currentDestination
                        if (currentDestination != null && currentDestination.getAction(R.id.termsToHome) != null) {
                            navController.navigate(R.id.termsToHome, args)
                        }
                        // Ordinal 7 also finishes the hosting activity after navigating. A
                        // detached fragment has a null activity and skips finish.
                        val activity = fragment.activity
                        if (activity != null) {
                            activity.finish()
                        }
                    }
                }
                kotlin.Unit
            }
            else -> {
                // Copies the NavType from the captured RouteArgument onto the argument being
                // built.
                val builder = v1 as NavArgumentBuilder
                val type = (this.receiver as RouteArgument).navType
                builder.type = type
                kotlin.Unit
            }
        }
    }

    /**
     * String callback shared by case 2 and the default branch, which case 27 reaches.
     */
    fun invoke(s1: String) {
        when (this.caseId) {
            2 -> {
                // Loads only while firstLoad is true and firstSync is still true. firstSync is
                // cleared before the launch, so of repeated calls only the first starts
                // LoadDayCoroutine with the given string. Later calls return without effect until
                // something resets firstSync.
                val viewModel = this.receiver as CalendarDayViewModel
                if (viewModel.firstLoad.get()) {
                    val loadAllowed = viewModel.firstSync
                    if (loadAllowed.get()) {
                        loadAllowed.set(false)
                        viewModel.viewModelScope.launch { LoadDayCoroutine(viewModel, s1)(this) }
                    }
                }
            }
            else -> {
                // Writes the chosen value into the prefix field, then calls updateSubmitButton so
                // the button reflects the new prefix.
                val fragment = this.receiver as SignUpFormFragment
                fragment.binding.prefix.text = s1
                fragment.updateSubmitButton()
            }
        }
    }

    /**
     * Each case reacts to a single event type and ignores the rest. Case 8 uses ON_CREATE and
     * every other case uses ON_RESUME, so their loads run again each time the screen returns to
     * the foreground.
     */
    fun onLifecycleEvent(event: Lifecycle.Event) {
        when (this.caseId) {
            8 -> if (event == Lifecycle.Event.ON_CREATE) {
                // Clears the three filters to empty strings before loadResults, so the load on
                // creation runs unfiltered.
                val viewModel = this.receiver as FilterViewModel
                viewModel.searchText = ""
                viewModel.categoryFilter = ""
                viewModel.dateFilter = ""
                viewModel.loadResults()
            }
            12 -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = this.receiver as NewChatViewModel
                // The coroutine object is cast to a suspend block and launched in viewModelScope,
                // which cancels it when the view model is cleared.
                viewModel.viewModelScope.launch(block = RefreshProfessionalsForNewChat(viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            13 -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = this.receiver as ProfessionalCategoriesViewModel
                viewModel.loadCategories()
            }
            17 -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = this.receiver as YourAssistantViewModel
                viewModel.viewModelScope.launch { viewModel.updateAssistantProgress() }
            }
            19 -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = this.receiver as HomeDietViewModel
                // Publishes a fresh loading state, dropping any earlier diet data, before
                // LoadDietCoroutine starts.
                viewModel.mutableState.value = (DietState(isLoading = true))
                viewModel.viewModelScope.launch { LoadDietCoroutine(viewModel)() }
            }
            20 -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = this.receiver as DietDetailViewModel
                viewModel.viewModelScope.launch(block = LoadDietDetailCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            21 -> if (event == Lifecycle.Event.ON_RESUME) {
                val viewModel = this.receiver as GuestBookingViewModel
                // GuestBookingState is rebuilt with isLoading true before
                // LoadGuestBookingCoroutine runs, so the loading flag is visible from the start.
                viewModel.mutableState.value = (GuestBookingState(viewModel, isLoading = true))
                viewModel.viewModelScope.launch(block = LoadGuestBookingCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            else -> if (event == Lifecycle.Event.ON_RESUME) {
                // Default branch, reached by case 23 as well as any unlisted caseId.
                val viewModel = this.receiver as HomeViewModel
                viewModel.viewModelScope.launch(block = RefreshHomeCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }

    /**
     * Case 9 chooses the path inside the selector view model; the default branch, reached by case
     * 25, hands the account to the fragment's view model.
     */
    fun onAccount(account: Account) {
        when (this.caseId) {
            9 -> {
                val viewModel = this.receiver as AccountSelectorViewModel
                // With two-factor enabled, the account is only stored in a new state with
                // showAuthentication2fa set, and selection waits. Otherwise SelectAccountCoroutine
                // selects it at once.
                if (account.isEnabled2FA) {
                    val newState = AccountSelectorState(showAuthentication2fa = true, selectedAccount = account)
                    viewModel.uiState.value = (newState)
                } else {
                    viewModel.viewModelScope.launch(block = SelectAccountCoroutine(viewModel, account, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            else -> {
                val fragment = this.receiver as AccountSelectorFragment
                // This fragment path is taken once the account has been validated and goes
                // straight to onLoginSuccess.
                fragment.viewModel.onLoginSuccess(account)
            }
        }
    }

    /**
     * Case 5 finishes SettingsAuthValidatorActivity whatever the value. The default branch,
     * reached by case 24, unwraps confirmed with !!, so null throws NullPointerException and false
     * does nothing.
     */
    fun onConfirmation(confirmed: Boolean?) {
        when (this.caseId) {
            5 -> (this.receiver as SettingsAuthValidatorActivity).finish()
            else -> {
                if (confirmed!!) {
                    val fragment = this.receiver as BraveVanListFragment
                    // The analytics event is logged before cancelAssistance runs, so it is
                    // recorded even if that call throws.
                    FirebaseAnalytics.getInstance(fragment.requireContext())
                        .logEvent("Evnt_Btn_InductionSurvey_CancelarAsis", null)
                    fragment.cancelAssistance()
                }
            }
        }
    }

    /**
     * Case 1 ignores value and calls handle, and case 18 calls confirm only for true. The default
     * branch, reached by case 26, also ignores value.
     */
    fun onResult(value: Boolean) {
        when (this.caseId) {
            1 -> (this.receiver as ResultHandler).handle()
            4 -> {
                val activity = this.receiver as ConfigAuthentication2faActivity
                // true maps to RESULT_OK and false to RESULT_CANCELED.
                activity.setResult(if (value) Activity.RESULT_OK else Activity.RESULT_CANCELED)
                activity.finish()
            }
            7 -> {
                val activity = this.receiver as BookingConfigIcebreakerActivity
                val intent = Intent()
                // The result code is RESULT_OK for both values, so a caller must read the
                // CONFIG_RESULT_SHOW_PROFILE extra rather than the result code.
                intent.putExtra("CONFIG_RESULT_SHOW_PROFILE", value)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            18 -> if (value) {
                (this.receiver as ResultHandler).confirm()
            }
            else -> {
                val fragment = this.receiver as ConfigVerifyAccess2faFragment
                val viewModel = fragment.getViewModel()
                // shouldShowOnBoarding picks the target: true passes TermsAction.INDUCTION to
                // homeEvent.h, and false passes TermsAction.HOME.
                val hasInduction = viewModel.settingsRepository.shouldShowOnBoarding()
                val navigationEvent = viewModel.homeEvent
                if (hasInduction) {
                    navigationEvent.h(TermsAction.INDUCTION)
                } else {
                    navigationEvent.h(TermsAction.HOME)
                }
            }
        }
    }
}
