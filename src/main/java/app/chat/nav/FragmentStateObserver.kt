/*
 * Turns LiveData emissions into screen updates for many unrelated screens through one Observer
 * class: the constructor fixes `kind`, and every `onChanged` call takes the same branch for that
 * kind. Each branch casts `target` to its screen type and `value` to its payload type, then sets
 * views, swaps RecyclerView adapters, navigates, or sets an activity result. Many health-test
 * branches share one shape: hide the loading bar, build a header from the title and whether the
 * data is empty, install an adapter and animate it, or show a toast when the payload is null.
 * Several diary branches first detach an observer that the component keeps on its own view model.
 * If `kind` and `target` do not match, the first emission throws ClassCastException.
 */
package app.chat.nav

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ui.RecyclerViewUtils
import app.common.util.NumberFormatter
import dialogs.ResultDialogFragment as ResultScreenFragment
import app.diary.DiaryChatComponent
import app.diary.DiaryDietComponent
import app.diary.DiaryHeaderComponent
import app.diary.DiaryWeightComponent
import app.diary.DietDayClickListener
import app.diary.btnConnectScale
import app.diary.btnDiaryGenerateDiet
import app.diary.itemBasic
import app.diary.itemButtonWithIcon
import app.diary.itemInfoScore
import app.diary.itemWeightInfo
import app.diary.layoutDietHeader
import app.diary.pbDiaryDiet
import app.diary.pbDiaryWeight
import app.diary.rootView
import app.diary.tvButtonWithIconText
import app.diary.tvFatValue
import app.diary.tvMuscleValue
import app.diary.tvWeightValue
import app.diary.ShopComponent
import app.diary.TrainingClickListener
import app.diary.TrainingPlanComponent
import app.diary.YourAssistantComponent
import app.diary.YourDiaryComponent
import app.header.TabHeaderTestData as HeaderMeasurementData
import app.header.HeaderTestData
import app.health.adapters.BloodPressureAdapter
import app.health.adapters.CooperTestAdapter
import app.health.adapters.DownloadTestAdapter
import app.health.adapters.FlexibilityTestAdapter
import app.health.adapters.HealthTestAdapter
import app.health.adapters.ParQAdapter
import app.health.adapters.RockportTestAdapter
import app.health.adapters.StrengthTestAdapter
import app.health.adapters.Vo2TestAdapter
import app.healthtest.BloodPressureTestCompleteData
import app.healthtest.CooperTestCompleteData
import app.healthtest.FlexibilityTestCompleteData
import app.health.download.DownloadTestHandler as HealthTestListener
import app.healthtest.HealthTestOptionClickListener
import app.healthtest.HealthTestData as MeasurementsData
import app.healthtest.RockportTestCompleteData
import app.healthtest.StrengthTestCompleteData
import app.healthtest.V02TestCompleteData
import app.healthtest.databinding.LayoutHealthTestOptionsBinding
import app.healthtest.databinding.LayoutHealthTestOptionsBindingImpl
import app.home.viewmodel.WorkoutMessage
import app.home.viewmodel.WorkoutResumeState
import app.home.viewmodel.StatelessState as WorkoutStatus
import app.home.viewmodel.ResumeResultCoroutine
import app.home.viewmodel.WorkoutV2ResumeState
import app.login.VerifyAccess2faAction
import app.login.adapter.CountryCodeAdapter
import app.login.ui.CenterSelectorFragment as CenterSelectorDialog
import app.login.dialog.CountryCodeSelectorDialog
import app.questionnaire.QuestionnaireAdapter
import app.shop.filter.ProductListAdapter
import actions.ClickAction
import app.ui.clicks.ClickHandler
import app.ui5.HealthTestActivityAction
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment
import com.zalnerix.chat.ui.fragments.VideoCallFragment
import com.zalnerix.common.customutils.CustomCompactSwitch
import com.zalnerix.common.entities.api.healthtest.DownloadTestData
import com.zalnerix.common.entities.api.healthtest.PARQ11TestData
import com.zalnerix.common.entities.api.home.AssistantProgressData
import com.zalnerix.common.entities.api.home.CurrentWeightData
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.home.DiaryActivityData
import com.zalnerix.common.entities.api.questionnaire.StateQuestionnaire
import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem
import com.zalnerix.common.entities.api.shop.ProductsRecomended
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import com.zalnerix.common.entities.uimodel.commons.ResultData
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.common.entities.uimodel.diary.DietTodayData
import com.zalnerix.common.entities.uimodel.healthtest.HealthTestArguments
import com.zalnerix.common.entities.uimodel.login.CountryPhoneCodeList
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingType
import com.zalnerix.commonfunctions.ui.EditImageActivity
import com.zalnerix.diary.ui.MainDiaryFragment
import com.zalnerix.health.ui.fragments.ManualRegisterWeightFragment
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import com.zalnerix.healthtest.ui.fragments.VO2.VO2TestFragment
import com.zalnerix.healthtest.ui.fragments.bloodpressure.BloodPressureTestFragment
import com.zalnerix.healthtest.ui.fragments.cooper.CooperTestFragment
import com.zalnerix.healthtest.ui.fragments.flexibility.FlexibilityTestFragment
import com.zalnerix.healthtest.ui.fragments.measurements.MeasurementsFragment
import com.zalnerix.healthtest.ui.fragments.microfit.MicrofitFragment
import com.zalnerix.healthtest.ui.fragments.nutritionalanalysis.NutritionalAnalysisFragment
import com.zalnerix.healthtest.ui.fragments.parq.ParQFragment
import com.zalnerix.healthtest.ui.fragments.rockport.RockportTestFragment
import com.zalnerix.healthtest.ui.fragments.strength.StrengthTestFragment
import com.zalnerix.healthtest.ui.fragments.tracing.TracingFragment
import com.zalnerix.home.HomeActivity
import com.zalnerix.login.fragment.ConfigVerifyAccess2faFragment
import com.zalnerix.profile.ui.fragments.AppFitFragment
import com.zalnerix.questionnaires.ui.fragments.SelectQuestionnairesFragment
import com.zalnerix.settings.ui.AssistantConfigFragment
import kotlin.math.ceil
import kotlinx.coroutines.launch
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Shared observer; [kind] selects which screen [target] is and how the received value is shown.
 */
class FragmentStateObserver(val kind: Int, val target: Any) : Observer<Any?> {
    /**
     * Chooses the branch with `when (kind)`. Kinds 0 to 28 each have a branch, and any other
     * value, such as 29 or -1, uses the final `else` for the assistant-config screen. Every branch
     * casts `value` without checking it first, so a payload of the wrong type throws at the cast.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 0 replaces the contents of the professionals list and leaves the adapter
            // instance in place.
            0 -> updateProfessionalList(value)
            // Kind 1 finishes the hosting activity whatever Boolean arrives.
            1 -> onVideoCallResult(value)
            // Kind 2 passes the edited image location back to the caller as an activity result.
            2 -> onImageEdited(value)
            3 -> {
                // Kind 3 expects a non-null Boolean that shows or hides the chat card.
                val fragment = target as DiaryChatComponent
                val isVisible = value as Boolean
                // This runs on every emission. LiveData.removeObserver does nothing for an
                // observer that is not registered, so repeated calls are harmless.
                fragment.accessChatViewModel.events.removeObserver(fragment.messageObserver)
                // False uses GONE, so the card also gives up its layout space. True uses VISIBLE.
                fragment.binding.cardView.visibility = if (!isVisible) View.GONE else View.VISIBLE
            }

            // Kinds 4 to 9 pass the value to the diary binding helpers further down, one component
            // type per kind.
            4 -> bindDietToday(value)
            5 -> bindCurrentWeight(value)
            6 -> bindRecommendedProducts(value)
            7 -> bindGoalState(value)
            8 -> bindAssistantProgress(value)
            9 -> bindDiaryActivity(value)
            10 -> {
                // Kind 10 handles the result of saving a manual weight entry. True leaves for the
                // weighing-history screen and false shows an error sheet.
                val fragment = target as ManualRegisterWeightFragment
                val success = value as Boolean
                if (success) {
                    val navController = fragment.navController
                    val type = ProfileTabCustomizationType.WEIGING_HISTORY
                    // The arguments carry only the test type, WEIGING_HISTORY. The description
                    // stays unset, so the target screen uses its default text.
                    val healthTestArguments = HealthTestArguments(typeHealthTest = type)
                    val navDirections = HealthTestActivityAction(
                        healthTestArguments
                    )
                    val destination = navController.currentDestination
                    // NavController.navigate throws IllegalArgumentException when the current
                    // destination has no matching action. This check skips navigation instead, for
                    // example after the destination has already changed.
                    if (destination != null && destination.getAction(2131361973) != null) {
                        navController.navigate(navDirections)
                    }
                    // The activity finishes even when navigation was skipped. If the fragment is
                    // detached, `activity` is null and nothing happens.
                    fragment.activity?.finish()
                } else {
                    // The failure sheet uses two text lines, the error level and one button. That
                    // button's listener is a HealthTestListener with mode 2 bound to this
                    // fragment.
                    val resultData = ResultData()
                    resultData.title = fragment.getString(2131953255)
                    resultData.subtitle = fragment.getString(2131953572)
                    resultData.text1 = fragment.getString(2131952261)
                    resultData.text2 = fragment.getString(2131952264)
                    resultData.textButton1 = fragment.getString(2131951785)
                    resultData.type = TypeResultScreen.DOUBLE_TEXT
                    resultData.level = LevelResultScreen.ERROR
                    resultData.listener1 = HealthTestListener(2, fragment)
                    val resultScreenFragment = ResultScreenFragment()
                    resultScreenFragment.resultData = resultData
                    // The sheet goes into the child fragment manager under a fixed tag, so
                    // findFragmentByTag can locate it later.
                    resultScreenFragment.show(fragment.childFragmentManager,
                        "RESULT_ERROR_MANUAL_WEIGHT")
                    // The loading bar is hidden only on failure. On success the activity finishes
                    // instead.
                    fragment.binding.pbHealthLoading.visibility = View.GONE
                }
            }

            11 -> {
                // Kind 11 prepares and shows the options panel of the health-test activity when
                // the value is true. False leaves the panel as it is.
                val activity = target as HealthTestActivity
                val isAdding = value as Boolean
                if (isAdding) {
                    // Inlined data binding setters for the option colours
                    val primaryColor = activity.viewModel.repository.appColors.primaryColor
                    val primaryBinding =
                        activity.binding.layoutOptions as LayoutHealthTestOptionsBinding as LayoutHealthTestOptionsBindingImpl
                    primaryBinding.mPrimaryColor = primaryColor
                    // Bit 1 in the dirty flags marks the primary colour as changed. The OR keeps
                    // any other bits that are still pending.
                    synchronized(primaryBinding) {
                        primaryBinding.mDirtyFlags = primaryBinding.mDirtyFlags or 1L
                    }
                    primaryBinding.f0()
                    primaryBinding.X0()
                    // `secondaryBinding` is the same object as `primaryBinding`, because both come
                    // from the same `layoutOptions` cast. Each colour therefore marks its own bit
                    // on one binding.
                    val secondaryColor = activity.viewModel.repository.appColors.secondaryColor
                    val secondaryBinding =
                        activity.binding.layoutOptions as LayoutHealthTestOptionsBinding as LayoutHealthTestOptionsBindingImpl
                    secondaryBinding.mSecondaryColor = secondaryColor
                    // Bit 2 marks the secondary colour. It is set under the same lock as bit 1.
                    synchronized(secondaryBinding) {
                        secondaryBinding.mDirtyFlags = secondaryBinding.mDirtyFlags or 2L
                    }
                    secondaryBinding.f0()
                    secondaryBinding.X0()
                    (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).btnImportTest
                        .setOnClickListener(HealthTestOptionClickListener(activity, 0))
                    (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).btnManualRegister
                        .setOnClickListener(HealthTestOptionClickListener(activity, 1))
                    (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).btnAddTest
                        .setOnClickListener(HealthTestOptionClickListener(activity, 2))
                    // Sets the title and description for each test type. The description comes
                    // from the arguments when it is non-null, otherwise from a default string for
                    // that type. A type not listed here, such as WEIGING_HISTORY, leaves both
                    // texts unchanged.
                    when (activity.args.healthTestArguments.typeHealthTest) {
                        ProfileTabCustomizationType.MEASUREMENTS -> {
                            (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).tvTitle.text =
                                activity.getString(2131953095)
                            (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).tvDescription.text =
                                activity.args.healthTestArguments.description
                                    ?: activity.getString(2131952834)
                        }

                        ProfileTabCustomizationType.ROCKPORT_TEST -> {
                            (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).tvTitle.text =
                                activity.getString(2131953449)
                            (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).tvDescription.text =
                                activity.args.healthTestArguments.description
                                    ?: activity.getString(2131952835)
                        }

                        ProfileTabCustomizationType.COOPER_TEST -> {
                            (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).tvTitle.text =
                                activity.getString(2131952686)
                            (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).tvDescription.text =
                                activity.args.healthTestArguments.description
                                    ?: activity.getString(2131952832)
                        }

                        ProfileTabCustomizationType.FLEXIBILITY_TEST -> {
                            (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).tvTitle.text =
                                activity.getString(2131952876)
                            (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).tvDescription.text =
                                activity.args.healthTestArguments.description
                                    ?: activity.getString(2131952833)
                        }

                        ProfileTabCustomizationType.VO2_MAX_TEST -> {
                            (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).tvTitle.text =
                                activity.getString(2131953756)
                            (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).tvDescription.text =
                                activity.args.healthTestArguments.description
                                    ?: activity.getString(2131952837)
                        }

                        ProfileTabCustomizationType.ONE_RM_TEST -> {
                            (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).tvTitle.text =
                                activity.getString(2131953629)
                            (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).tvDescription.text =
                                activity.args.healthTestArguments.description
                                    ?: activity.getString(2131952836)
                        }

                        ProfileTabCustomizationType.BLOOD_PRESSURE -> {
                            (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).tvTitle.text =
                                activity.getString(2131952530)
                            (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).tvDescription.text =
                                activity.args.healthTestArguments.description
                                    ?: activity.getString(2131952831)
                        }

                        else -> Unit
                    }
                    // The options root starts its animation and becomes visible in the same call.
                    // The panel is never hidden again in this branch.
                    val option = (activity.binding.layoutOptions as LayoutHealthTestOptionsBinding).root
                    option.startAnimation(
                        AnimationUtils.loadAnimation(
                            option.context,
                            2130771981
                        )
                    )
                    option.visibility = View.VISIBLE
                }
            }

            12 -> {
                // Kind 12 renders VO2 results. The loading bar is hidden whether or not data
                // arrived.
                val fragment = target as VO2TestFragment
                val testCompleteData = value as V02TestCompleteData?
                fragment.binding.pbLoading.visibility = View.GONE
                // A null payload gives a long toast and leaves any existing list adapter in place.
                if (testCompleteData != null) {
                    val vo2TestData = testCompleteData.vo2TestData
                    // The header's emptiness flag is `vo2TestData.isEmpty()`, so an empty result
                    // still gets a header with the chart data.
                    val header = HeaderTestData(
                        fragment.args.title,
                        fragment,
                        vo2TestData.isEmpty(),
                        testCompleteData.lineChartData,
                    )
                    // Each emission installs a new adapter in place of the old one, and the rows
                    // animate in again.
                    fragment.binding.mainFeatureList.adapter = Vo2TestAdapter(header, vo2TestData)
                    RecyclerViewUtils.animateItems(fragment.binding.mainFeatureList)
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        2131952892,
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }

            13 -> {
                // Kind 13 follows the same pattern for blood pressure. Emptiness is judged only by
                // `bloodPressureInfo.values`.
                val fragment = target as BloodPressureTestFragment
                val testCompleteData = value as BloodPressureTestCompleteData?
                fragment.binding.pbLoading.visibility = View.GONE
                if (testCompleteData != null) {
                    val bloodPressureInfo = testCompleteData.bloodPressureInfo
                    val header = HeaderTestData(
                        fragment.args.title,
                        fragment,
                        bloodPressureInfo.values.isEmpty(),
                        testCompleteData.lineChartData,
                    )
                    fragment.binding.mainFeatureList.adapter = BloodPressureAdapter(header, bloodPressureInfo)
                    RecyclerViewUtils.animateItems(fragment.binding.mainFeatureList)
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        2131952892,
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }

            14 -> {
                // Kind 14 (Cooper test) also passes the imperial-units flag and the distance unit
                // text from the view model.
                val fragment = target as CooperTestFragment
                val testCompleteData = value as CooperTestCompleteData?
                fragment.binding.pbLoading.visibility = View.GONE
                if (testCompleteData != null) {
                    val cooperTestData = testCompleteData.cooperTestData
                    val header = HeaderTestData(
                        fragment.args.title,
                        fragment,
                        cooperTestData.tests.isEmpty(),
                        testCompleteData.lineChartData,
                    )
                    // Both unit values are read at bind time. A unit change therefore shows up
                    // only after the next emission.
                    fragment.binding.mainFeatureList.adapter = CooperTestAdapter(
                        header,
                        cooperTestData,
                        fragment.viewModel.isImperialUnits(),
                        fragment.viewModel.distanceUnitText(),
                    )
                    RecyclerViewUtils.animateItems(fragment.binding.mainFeatureList)
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        2131952892,
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }

            15 -> {
                // Kind 15 renders flexibility tests in `rvFlexibilityList`. Its unit settings come
                // from the settings repository instead of the view model.
                val fragment = target as FlexibilityTestFragment
                val testCompleteData = value as FlexibilityTestCompleteData?
                fragment.binding.pbLoading.visibility = View.GONE
                if (testCompleteData != null) {
                    val header = HeaderTestData(
                        fragment.args.title,
                        fragment,
                        testCompleteData.flexibilityTestData.tests.isEmpty(),
                        testCompleteData.lineChartData,
                    )
                    // The imperial flag is true whenever the centimetre label is not exactly "cm".
                    // For example, "in" gives true and "cm" gives false.
                    fragment.binding.rvFlexibilityList.adapter = FlexibilityTestAdapter(
                        fragment.viewModel.settingsRepository.getRegionalSettings().centimetersText,
                        fragment.viewModel.settingsRepository.getPersonalData().gender,
                        fragment.viewModel.settingsRepository.getRegionalSettings().centimetersText != "cm",
                        header,
                        testCompleteData.flexibilityTestData,
                    )
                    RecyclerViewUtils.animateItems(fragment.binding.rvFlexibilityList)
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        2131952892,
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }

            16 -> {
                // Kind 16 accepts a null payload. `null?.isEmpty() ?: true` gives true, so the
                // header then shows the empty state.
                val fragment = target as MeasurementsFragment
                val measurementsData = value as MeasurementsData?
                val settings = fragment.viewModel.settingsRepository.getRegionalSettings()
                val header = HeaderMeasurementData(
                    fragment.args.title,
                    fragment,
                    measurementsData?.measurements?.isEmpty() ?: true,
                    measurementsData?.lineChartData,
                )
                // The first emission creates the adapter and caches it on the fragment. Later
                // non-null emissions update that adapter in place, and later null emissions change
                // nothing.
                val adapter = fragment.measurementsAdapter
                if (adapter == null) {
                    val newAdapter = HealthTestAdapter(
                        settings.centimetersText,
                        settings.centimetersText != "cm",
                        header,
                        measurementsData,
                        fragment.binding.mainColor,
                    )
                    fragment.measurementsAdapter = newAdapter
                    fragment.binding.rvMeasurementsList.adapter = newAdapter
                    // The loading bar is hidden and rows are animated only when the adapter is
                    // first created.
                    fragment.binding.pbLoading.visibility = View.GONE
                    RecyclerViewUtils.animateItems(fragment.binding.rvMeasurementsList)
                } else if (measurementsData != null) {
                    // The update writes into the adapter's own data object. If
                    // `adapter.measurements` is null, every field write is skipped but
                    // notifyDataSetChanged still runs.
                    val testData = adapter.measurements
                    testData?.measurements?.clear()
                    // `measurementsData.measurements` must be non-null on updates, or `!!` throws
                    // NullPointerException.
                    testData?.measurements?.addAll(measurementsData.measurements!!)
                    testData?.measures = measurementsData.measures
                    testData?.selectedMeasure = measurementsData.selectedMeasure
                    testData?.lineChartData = measurementsData.lineChartData
                    // A full data-set change redraws every row, because no item ranges are
                    // tracked.
                    adapter.notifyDataSetChanged()
                }
            }

            17 -> {
                // Kind 17 has no null check. A null or empty payload still installs an adapter,
                // with the header marked empty.
                val fragment = target as MicrofitFragment
                val downloadTestData = value as DownloadTestData?
                fragment.binding.pbLoading.visibility = View.GONE
                val header = HeaderTestData(
                    fragment.args.title,
                    fragment,
                    downloadTestData == null || downloadTestData.isEmpty(),
                    null,
                )
                // The adapter gets a HealthTestListener with mode 0. Kinds 18 and 22 use modes 1
                // and 2 with the same adapter type.
                fragment.binding.rvMicrofitList.adapter = DownloadTestAdapter(
                    header,
                    downloadTestData,
                    HealthTestListener(0, fragment),
                    fragment.binding.mainColor,
                )
                RecyclerViewUtils.animateItems(fragment.binding.rvMicrofitList)
            }

            18 -> {
                // Kind 18 is the kind 17 pattern, rendered into `rvItems` with listener mode 1.
                val fragment = target as NutritionalAnalysisFragment
                val downloadTestData = value as DownloadTestData?
                fragment.binding.pbLoading.visibility = View.GONE
                val header = HeaderTestData(
                    fragment.args.title,
                    fragment,
                    downloadTestData == null || downloadTestData.isEmpty(),
                    null,
                )
                fragment.binding.rvItems.adapter = DownloadTestAdapter(
                    header,
                    downloadTestData,
                    HealthTestListener(1, fragment),
                    fragment.binding.mainColor,
                )
                RecyclerViewUtils.animateItems(fragment.binding.rvItems)
            }

            19 -> {
                // Kind 19 (PAR-Q) builds a mixed list with the header first and the questions
                // after it.
                val fragment = target as ParQFragment
                val dataPARQ11TestData = value as PARQ11TestData?
                fragment.binding.pbLoading.visibility = View.GONE
                if (dataPARQ11TestData != null) {
                    val array: ArrayList<Any?> = arrayListOf(
                        HeaderTestData(
                            fragment.args.title,
                            fragment,
                            dataPARQ11TestData.listQuestion.isEmpty(),
                            null,
                        ),
                    )
                    // With three questions the adapter gets four items: the header at index 0 and
                    // the questions at 1 to 3.
                    array.addAll(dataPARQ11TestData.listQuestion)
                    fragment.binding.rvItems.adapter = ParQAdapter(array)
                    RecyclerViewUtils.animateItems(fragment.binding.rvItems)
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        2131952892,
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }

            20 -> {
                // Kind 20 (Rockport) uses the standard pattern. Emptiness is judged by
                // `rockportTestData.tests`.
                val fragment = target as RockportTestFragment
                val testCompleteData = value as RockportTestCompleteData?
                fragment.binding.pbLoading.visibility = View.GONE
                if (testCompleteData != null) {
                    val rockportTestData = testCompleteData.rockportTestData
                    val header = HeaderTestData(
                        fragment.args.title,
                        fragment,
                        rockportTestData.tests.isEmpty(),
                        testCompleteData.lineChartData,
                    )
                    fragment.binding.rvItems.adapter = RockportTestAdapter(
                        header,
                        rockportTestData,
                    )
                    RecyclerViewUtils.animateItems(fragment.binding.rvItems)
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        2131952892,
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }

            21 -> {
                // Kind 21 (strength) follows the cache-and-update scheme of kind 16. A null
                // payload on the first emission still creates an adapter with an empty header.
                val fragment = target as StrengthTestFragment
                val testCompleteData = value as StrengthTestCompleteData?
                val settings = fragment.viewModel.settingsRepository.getRegionalSettings()
                val header = HeaderMeasurementData(
                    fragment.args.title,
                    fragment,
                    testCompleteData?.data?.isEmpty() ?: true,
                    testCompleteData?.lineData,
                )
                val adapter = fragment.strengthAdapter
                if (adapter == null) {
                    // Passes the imperial flag (true whenever the centimetre label is not "cm"),
                    // the kilogram label and the primary colour.
                    val newAdapter = StrengthTestAdapter(
                        settings.centimetersText != "cm",
                        settings.kilogramsText,
                        header,
                        testCompleteData,
                        fragment.viewModel.settingsRepository.appColors.primaryColor,
                    )
                    fragment.strengthAdapter = newAdapter
                    fragment.binding.targetChart.adapter = newAdapter
                    // As in kind 16, the loading bar is hidden only when the adapter is first
                    // created.
                    fragment.binding.pbLoading.visibility = View.GONE
                    RecyclerViewUtils.animateItems(fragment.binding.targetChart)
                } else if (testCompleteData != null) {
                    // If `adapter.testData` is null, the field copies are skipped but the redraw
                    // still runs.
                    val testData = adapter.testData
                    testData?.data?.clear()
                    // testCompleteData.data must be non-null on updates, or !! throws
                    // NullPointerException.
                    testData?.data?.addAll(testCompleteData.data!!)
                    testData?.keys = testCompleteData.keys
                    testData?.type = testCompleteData.type
                    testData?.lineData = testCompleteData.lineData
                    adapter.notifyDataSetChanged()
                }
            }

            22 -> {
                // Kind 22 (tracing) is the download-test pattern with listener mode 2, shown in
                // `tracingRecycler`.
                val fragment = target as TracingFragment
                val downloadTestData = value as DownloadTestData?
                fragment.binding.pbLoading.visibility = View.GONE
                val header = HeaderTestData(
                    fragment.args.title,
                    fragment,
                    downloadTestData == null || downloadTestData.isEmpty(),
                    null,
                )
                fragment.binding.tracingRecycler.adapter = DownloadTestAdapter(
                    header,
                    downloadTestData,
                    HealthTestListener(2, fragment),
                    fragment.binding.mainColor,
                )
                RecyclerViewUtils.animateItems(fragment.binding.tracingRecycler)
            }

            23 -> {
                // Kind 23 rebroadcasts a new-message id from the home screen. A null id sends
                // nothing.
                val activity = target as HomeActivity
                val messageId = value as String?
                if (messageId != null) {
                    // The broadcast is implicit. Any receiver registered for this action string
                    // gets it, with the id in the `ID_NEW_MESSAGE` extra.
                    activity.sendBroadcast(
                        Intent(
                            "com.Zaltalin.TgApp.NOTIFY_HAS_NEW_MESSAGES",
                        ).putExtra("ID_NEW_MESSAGE", messageId),
                    )
                }
            }

            24 -> {
                // Kind 24 (country-code dialog) expects a non-null list. Each emission sets a new
                // layout manager and a new adapter.
                val fragment = target as CountryCodeSelectorDialog
                val countryPhoneCodeList = value as CountryPhoneCodeList
                fragment.binding.rvCountryCodes.layoutManager = LinearLayoutManager(fragment.requireContext())
                // Fixed size means adapter changes do not trigger a re-measure of the RecyclerView
                // itself.
                fragment.binding.rvCountryCodes.setHasFixedSize(true)
                fragment.binding.rvCountryCodes.adapter = CountryCodeAdapter(
                    countryPhoneCodeList,
                    fragment,
                    fragment.viewModel.settingsRepository.appColors.primaryColor,
                    fragment.viewModel.settingsRepository.appColors.secondaryColor,
                )
            }

            25 -> {
                // Kind 25 refreshes the centre list only when the dialog already has an adapter.
                // Otherwise the emission is dropped.
                val fragment = target as CenterSelectorDialog
                val items = value as List<*>
                val adapter = fragment.centersAdapter
                if (adapter != null) {
                    adapter.centers.clear()
                    @Suppress("UNCHECKED_CAST")
                    adapter.centers.addAll(items as List<Nothing>)
                    // The selection survives a refresh only when some new item has
                    // adapter.selectedId. pendingId then becomes the index of the
                    // first such item in the new list. For ids [4, 7, 9] with 7 selected,
                    // pendingId becomes 1.
                    var flag = false
                    // The first pass only answers whether any item's id equals `selectedId`. It
                    // stops at the first match.
                    if (items.isNotEmpty()) {
                        for (item in items) {
                            if ((item as CentersToRegisterItem).id == adapter.selectedId) {
                                flag = true
                                break
                            }
                        }
                        // The second pass collects every matching item, and `pendingId` takes the
                        // index of the first one. Duplicate ids therefore resolve to the earliest
                        // position.
                        if (flag) {
                            val arrayList = ArrayList<Any?>()
                            for (item in items) {
                                if ((item as CentersToRegisterItem).id == adapter.selectedId) {
                                    arrayList.add(item)
                                }
                            }
                            if (arrayList.isNotEmpty()) {
                                adapter.pendingId = items.indexOf(arrayList[0])
                            }
                        }
                    }
                    // An empty list, or a list without the selected id, clears both ids to -1 and
                    // tells the dialog that no centre is selected. For example, ids [4, 9] with 7
                    // selected give pendingId -1, selectedId -1 and `onCenterSelected(null)`.
                    if (!flag) {
                        adapter.pendingId = -1
                        adapter.selectedId = -1
                        (adapter.listener as CenterSelectorDialog).onCenterSelected(null)
                    }
                    // The redraw comes after the ids are updated, so bound rows see the new
                    // selection state.
                    adapter.notifyDataSetChanged()
                }
            }

            26 -> {
                // Kind 26 sends EMAIL to one navigation action and every other option to a second
                // one. Both pass an empty Bundle.
                val fragment = target as ConfigVerifyAccess2faFragment
                val optionSelected = value as VerifyAccess2faAction
                when (optionSelected) {
                    VerifyAccess2faAction.EMAIL -> {
                        // A null navController skips navigation entirely.
                        fragment.navController?.let { navController ->
                            val bundle = Bundle()
                            val destination = navController.currentDestination
                            // Checking the action first avoids the IllegalArgumentException that
                            // navigate throws when the current destination lacks that action.
                            if (destination != null && destination.getAction(2131361964) != null) {
                                navController.navigate(2131361964, bundle)
                            }
                        }
                    }

                    else -> {
                        fragment.navController?.let { navController ->
                            val bundle = Bundle()
                            val destination = navController.currentDestination
                            if (destination != null && destination.getAction(2131361963) != null) {
                                navController.navigate(2131361963, bundle)
                            }
                        }
                    }
                }
            }

            27 -> {
                // Kind 27 (app connection): true calls the optional `onConnected` callback, and
                // false shows a short toast. The other failure toasts in this class are long.
                val fragment = target as AppFitFragment
                val success = value as Boolean
                if (success) {
                    fragment.onConnected?.invoke()
                } else {
                    Toast.makeText(
                        fragment.requireContext(),
                        2131952892,
                        Toast.LENGTH_SHORT,
                    ).show()
                }
            }

            28 -> {
                // Kind 28 builds a new questionnaire adapter on each emission, using the nav
                // controller and colour read at that moment. It stores the adapter on the fragment
                // before attaching it.
                val fragment = target as SelectQuestionnairesFragment
                val questionnaire = value as StateQuestionnaire
                val navController = fragment.navController
                val adapter = QuestionnaireAdapter(questionnaire, navController, fragment.binding.mColor)
                fragment.questionnaireAdapter = adapter
                fragment.binding.rvSelectQuestionnaires.adapter = adapter
                fragment.binding.pbLoading.visibility = View.GONE
                RecyclerViewUtils.animateItems(fragment.binding.rvSelectQuestionnaires)
            }

            else -> {
                // Every kind outside 0 to 28 reaches this branch and expects a non-null Boolean.
                // The progress bar is hidden in both outcomes.
                val fragment = target as AssistantConfigFragment
                val success = value as Boolean
                fragment.binding.progressBar.visibility = View.GONE
                // On success, the switch mirrors the stored isActiveOnBoarding. On failure, it is
                // set to the opposite of what isChecked() reports, followed by a long toast.
                if (success) {
                    fragment.binding.switchView.setChecked(
                        fragment.viewModel.settingsRepository.getMemberPermission().isActiveOnBoarding)
                } else {
                    val compactSwitch: CustomCompactSwitch = fragment.binding.switchView
                    compactSwitch.setChecked(!compactSwitch.isChecked())
                    Toast.makeText(
                        fragment.requireContext(),
                        2131952892,
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }
        }
    }

    private fun updateProfessionalList(value: Any?) {
        // Kind 0: if the fragment has no adapter yet, the list is ignored.
        val fragment = target as ProfessionalForNewChatFragment
        val professionals = value as List<*>
        fragment.professionalsAdapter?.let { adapter ->
            adapter.professionals.clear()
            @Suppress("UNCHECKED_CAST")
            adapter.professionals.addAll(professionals as List<Nothing>)
            adapter.notifyDataSetChanged()
        }
    }

    private fun onVideoCallResult(value: Any?) {
        val fragment = target as VideoCallFragment
        // Any non-null Boolean passes the cast, and true and false behave the same. A null value
        // or a non-Boolean throws here before finish runs.
        value as Boolean
        // If the fragment is detached, `activity` is null and nothing finishes.
        fragment.activity?.finish()
    }

    private fun onImageEdited(value: Any?) {
        val activity = target as EditImageActivity
        val imageUri = value as String?
        activity.binding.loadingView.visibility = View.INVISIBLE
        if (imageUri != null) {
            val intent = Intent()
            // The string is parsed into a Uri and returned as the result intent's data.
            intent.data = Uri.parse(imageUri)
            // setResult comes before finish so that the caller receives the result when the
            // activity closes.
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else {
            // A null location reports RESULT_CANCELED with no intent, and the activity still
            // finishes.
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }

    private fun bindGoalState(value: Any?) {
        // Kind 7 renders the training card. The header button is set up first, then one of four
        // layouts is chosen by the state type: a classic workout summary, a V2 workout, IDLE, or
        // EMPTY, which removes the component.
        val fragment = target as TrainingPlanComponent
        val trainingState = value as WorkoutMessage
        val viewModel = fragment.trainingPlanViewModel
        val workoutResume = viewModel.resumeLiveData
        // Load the workout summary if nothing has been loaded yet
        if (workoutResume.value == null) {
            // The load runs in viewModelScope, so it is cancelled when the view model is cleared.
            // It starts only when `resumeLiveData` holds no value yet.
            viewModel.viewModelScope.launch {
                viewModel.ResumeResultCoroutine()
            }
        }
        // Detaches the fragment's own observer from `resumeLiveData` on every emission. Later
        // updates to that LiveData are then not seen through that observer.
        workoutResume.removeObserver(fragment.observer)
        (fragment.binding.btnDiaryTraining.itemButtonWithIcon as CardView).setOnClickListener(
            TrainingClickListener(fragment, 0),
        )
        // The training button is shown and wired before any branch, so it is visible even for
        // EMPTY.
        fragment.binding.btnDiaryTraining.root.visibility = View.VISIBLE
        (fragment.binding.btnDiaryTraining.tvButtonWithIconText as TextView).text =
            fragment.binding.rootView.context.getString(2131951779)
        // DiskCacheStrategy.ALL caches both the original download and the transformed image for
        // each request below.
        val imageOption = DiskCacheStrategy.ALL
        // Classic summary: the workout name, goal and session counts go into the info card, and
        // the basic card is hidden.
        if (trainingState is WorkoutResumeState) {
            fragment.binding.tvDiaryTrainingStatus.text =
                fragment.binding.rootView.context.getString(2131953157)
            fragment.binding.pbDiaryTraining.visibility = View.GONE
            (fragment.binding.itemBasic.cardDiaryItemBasic as MaterialCardView).visibility = View.GONE
            val workoutResumeData = trainingState.workoutResumeData
            (fragment.binding.itemInfoScore.tvDiaryItemInfoScoreTitle as TextView).text =
                workoutResumeData.nameWorkout
            (fragment.binding.itemInfoScore.tvDiaryItemInfoScoreSubtitle as TextView).text =
                fragment.binding.rootView.context.getString(
                    2131953247,
                    workoutResumeData.goal,
                )
            (fragment.binding.itemInfoScore.tvDiaryItemInfoScoreDetail as TextView).text =
                fragment.binding.rootView.context.getString(
                    2131953519,
                    workoutResumeData.countValidatedSessions,
                    workoutResumeData.countTotalSessions,
                )
            (fragment.binding.itemInfoScore.pbDiaryItemInfoScore as ProgressBar).progress =
                (workoutResumeData.countValidatedSessions.toFloat() / workoutResumeData.countTotalSessions * 100).toInt()
            // A click anywhere on the component root goes to TrainingClickListener mode 1. The
            // button uses mode 0.
            fragment.binding.rootView.setOnClickListener(
                TrainingClickListener(fragment, 1),
            )
            val urlImageGoal = workoutResumeData.urlImageGoal
            val goalImage = fragment.binding.itemInfoScore.ivDiaryItemInfoScorePercentage as AppCompatImageView
            val urlImageGoalBackground = workoutResumeData.urlImageGoalBackground
            // The background image loads as a thumbnail request, shown until the goal image is
            // ready. Both requests use the same disk cache strategy.
            Glide.with(goalImage).load(
                urlImageGoal,
            ).thumbnail(
                Glide.with(goalImage).load(
                    urlImageGoalBackground,
                )
            ).diskCacheStrategy(
                imageOption,
            ).into(goalImage)
            fragment.binding.itemInfoScore.root.visibility = View.VISIBLE
        } else if (trainingState is WorkoutV2ResumeState) {
            // V2 summary: the progress bar is set INVISIBLE and the detail line shows the total
            // exercise count.
            fragment.binding.pbDiaryTraining.visibility = View.GONE
            (fragment.binding.itemBasic.cardDiaryItemBasic as MaterialCardView).visibility = View.GONE
            val workoutV2ResumeData = trainingState.workoutV2ResumeData
            (fragment.binding.itemInfoScore.tvDiaryItemInfoScoreTitle as TextView).text =
                workoutV2ResumeData.name
            (fragment.binding.itemInfoScore.tvDiaryItemInfoScoreSubtitle as TextView).text =
                fragment.binding.rootView.context.getString(2131953805)
            (fragment.binding.itemInfoScore.tvDiaryItemInfoScoreValue as TextView).text =
                fragment.binding.rootView.context.getString(2131951778)
            (fragment.binding.itemInfoScore.tvDiaryItemInfoScoreDetail as TextView).text =
                fragment.binding.rootView.context.getString(
                    2131953697,
                    workoutV2ResumeData.totalExercises,
                )
            (fragment.binding.itemInfoScore.pbDiaryItemInfoScore as ProgressBar).visibility = View.INVISIBLE
            // The click handler receives the whole V2 state, with handler code 11.
            fragment.binding.rootView.setOnClickListener(
                ClickHandler(
                    fragment,
                    11,
                    trainingState,
                ),
            )
            val localImageUrl: String? = workoutV2ResumeData.imageUrl
            // The image view is shown only when the workout has an image. Otherwise it is removed
            // from layout with GONE.
            if (localImageUrl != null) {
                (fragment.binding.itemInfoScore.ivDiaryItemInfoScorePercentage as AppCompatImageView).visibility =
                    View.VISIBLE
                val backgroundFull =
                    fragment.binding.itemInfoScore.ivDiaryItemInfoScorePercentage as AppCompatImageView
                // A fixed-address image serves as the thumbnail while the workout image loads.
                Glide.with(backgroundFull).load(
                    localImageUrl,
                ).thumbnail(
                    Glide.with(backgroundFull).load(
                        "https://media.example/tasks/no-photo.jpg",
                    )
                ).diskCacheStrategy(
                    imageOption,
                ).into(backgroundFull)
            } else {
                (fragment.binding.itemInfoScore.ivDiaryItemInfoScorePercentage as AppCompatImageView).visibility =
                    View.GONE
            }
            fragment.binding.itemInfoScore.root.visibility = View.VISIBLE
        } else if (trainingState == WorkoutStatus.IDLE) {
            // For IDLE, both branches hide the loader and the info card and show the basic card
            // with the same title and image. Only the description differs, chosen by
            // `canMemberAssignWorkout`.
            if (viewModel.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberAssignWorkout) {
                fragment.binding.pbDiaryTraining.visibility = View.GONE
                fragment.binding.itemInfoScore.root.visibility = View.GONE
                (fragment.binding.itemBasic.tvDiaryItemBasicTitle as TextView).text =
                    fragment.binding.rootView.context.getString(2131953613)
                (fragment.binding.itemBasic.tvDiaryItemBasicDescription as TextView).text =
                    fragment.binding.rootView.context.getString(2131952640)
                val image = fragment.binding.itemBasic.ivDiaryItemBasicDiaryImage as AppCompatImageView
                Glide.with(image).load(2131230827).into(image)
                (fragment.binding.itemBasic.cardDiaryItemBasic as MaterialCardView).visibility = View.VISIBLE
            } else {
                fragment.binding.pbDiaryTraining.visibility = View.GONE
                fragment.binding.itemInfoScore.root.visibility = View.GONE
                (fragment.binding.itemBasic.tvDiaryItemBasicTitle as TextView).text =
                    fragment.binding.rootView.context.getString(2131953613)
                (fragment.binding.itemBasic.tvDiaryItemBasicDescription as TextView).text =
                    fragment.binding.rootView.context.getString(2131953410)
                val image = fragment.binding.itemBasic.ivDiaryItemBasicDiaryImage as AppCompatImageView
                Glide.with(image).load(2131230827).into(image)
                (fragment.binding.itemBasic.cardDiaryItemBasic as MaterialCardView).visibility = View.VISIBLE
            }
        } else if (trainingState == WorkoutStatus.EMPTY) {
            (fragment.lifecycle as MainDiaryFragment).removeController(
                DiaryComponentEnum.TRAINING,
            )
        }
    }

    private fun bindRecommendedProducts(value: Any?) {
        // Kind 6 renders recommended products. A null payload shows the empty card instead of the
        // list.
        val fragment = target as ShopComponent
        val productsRecomended = value as ProductsRecomended?
        fragment.shopDiaryViewModel.events.removeObserver(fragment.observer)
        if (productsRecomended != null) {
            fragment.binding.pbDiaryShop.visibility = View.GONE
            (fragment.binding.itemBasic.cardDiaryItemBasic as MaterialCardView).visibility = View.GONE
            // Clears any click handler on the root while products are shown.
            fragment.binding.rootView.setOnClickListener(null)
            fragment.binding.rvShopDiaryProducts.let {
                it.setHasFixedSize(true)
                val context = fragment.binding.rootView.context
                // In a horizontal grid the span count is the number of rows. For example, 5
                // products give 2 rows and 2 products give 1 row. A null `productsRecommended`
                // throws at `!!`.
                val spanCount = if (productsRecomended.productsRecommended?.size!! >= 3) {
                    2
                } else {
                    1
                }
                it.layoutManager = GridLayoutManager(
                    context,
                    spanCount,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
                it.adapter = ProductListAdapter(
                    productsRecomended.productsRecommended!!,
                    fragment,
                )
            }
            fragment.binding.rvShopDiaryProducts.visibility = View.VISIBLE
        } else {
            // The empty state hides both the loader and the list, then fills the basic card with
            // fixed texts and a drawable.
            fragment.binding.pbDiaryShop.visibility = View.GONE
            fragment.binding.rvShopDiaryProducts.visibility = View.GONE
            (fragment.binding.itemBasic.tvDiaryItemBasicTitle as TextView).text =
                fragment.binding.rootView.context.getString(2131953089)
            (fragment.binding.itemBasic.tvDiaryItemBasicDescription as TextView).text =
                fragment.binding.rootView.context.getString(2131953088)
            (fragment.binding.itemBasic.ivDiaryItemBasicDiaryImage as AppCompatImageView).let {
                Glide.with(it).load(
                    2131231432,
                ).into(it)
            }
            (fragment.binding.itemBasic.cardDiaryItemBasic as MaterialCardView).visibility = View.VISIBLE
        }
    }

    private fun bindAssistantProgress(value: Any?) {
        // Kind 8 renders assistant progress. Null removes the ASSISTANT component from the diary
        // instead.
        val fragment = target as YourAssistantComponent
        val assistantProgress = value as AssistantProgressData?
        fragment.yourAssistantViewModel.events.removeObserver(fragment.observer)
        if (assistantProgress != null) {
            // The same percentage drives both the label and the circular bar. For example, 40
            // shows "40%" and sets progress to 40.
            fragment.binding.pbDiaryAssistant.visibility = View.GONE
            (fragment.binding.itemInfoScore.tvDiaryItemInfoScoreValue as TextView).text =
                "${assistantProgress.percentageProgress}%"
            (fragment.binding.itemInfoScore.tvDiaryItemInfoScoreDetail as TextView).text =
                fragment.binding.rootView.context.getString(
                    2131952481,
                    assistantProgress.completedTasks,
                    assistantProgress.totalTasks,
                )
            (fragment.binding.itemInfoScore.pbDiaryItemInfoScoreCircular as ContentLoadingProgressBar).progress =
                assistantProgress.percentageProgress
            // A tap on the root runs ClickAction code 15 for this component.
            fragment.binding.rootView.setOnClickListener(
                ClickAction(15, fragment),
            )
            fragment.binding.itemInfoScore.root.visibility = View.VISIBLE
        } else {
            (fragment.lifecycle as MainDiaryFragment).removeController(
                DiaryComponentEnum.ASSISTANT,
            )
        }
    }

    private fun bindDietToday(value: Any?) {
        // Kind 4 renders today's diet. Three outcomes exist: the 6006 message card, the calorie
        // card, or `updateDietCard` for null and codes 6004 and 6005. Then the action button is
        // configured whenever the calorie card was not shown.
        val fragment = target as DiaryDietComponent
        val dietTodayData = value as DietTodayData?
        fragment.dietTodayViewModel.helper.removeObserver(
            fragment.messageObserver,
        )
        // Read once and passed both to `updateDietCard` and to the button listeners.
        val canCreate = fragment.settingsRepository.getCenterSettingAndPermission().centerPermission.canMemberCreateDiet
        var dietShown = false
        var showAllDiets = false
        if (dietTodayData != null) {
            val codeError = dietTodayData.codeError
            // Code 6006 shows the basic card, hides the header and the info card, and sets
            // `showAllDiets` for the button below.
            if (codeError == 6006) {
                fragment.binding.pbDiaryDiet.visibility = View.GONE
                fragment.binding.itemInfoScore.root.visibility = View.GONE
                fragment.binding.layoutDietHeader.visibility = View.GONE
                (fragment.binding.itemBasic.tvDiaryItemBasicTitle as TextView).text =
                    fragment.binding.rootView.context.getString(2131952382)
                (fragment.binding.itemBasic.tvDiaryItemBasicDescription as TextView).text =
                    fragment.binding.rootView.context.getString(2131953612)
                (fragment.binding.itemBasic.ivDiaryItemBasicDiaryImage as AppCompatImageView).let {
                    Glide.with(it).load(
                        2131230824,
                    ).into(it)
                }
                (fragment.binding.itemBasic.cardDiaryItemBasic as MaterialCardView).visibility = View.VISIBLE
                showAllDiets = true
            } else if (codeError != 6004 && codeError != 6005) {
                fragment.binding.pbDiaryDiet.visibility = View.GONE
                (fragment.binding.itemBasic.cardDiaryItemBasic as MaterialCardView).visibility = View.GONE
                (fragment.binding.itemInfoScore.tvDiaryItemInfoScoreValue as TextView).text =
                    dietTodayData.caloriesConsumed.toString()
                (fragment.binding.itemInfoScore.pbDiaryItemInfoScoreCircular as ContentLoadingProgressBar).progress =
                    ceil(dietTodayData.caloriesConsumed.toFloat() / dietTodayData.caloriesScore * 100).toInt()
                // The click handler receives the full diet data, with handler code 10.
                fragment.binding.rootView.setOnClickListener(
                    ClickHandler(
                        fragment,
                        10,
                        dietTodayData,
                    ),
                )
                fragment.binding.itemInfoScore.root.visibility = View.VISIBLE
                dietShown = true
            } else {
                fragment.updateDietCard(canCreate)
            }
        } else {
            fragment.updateDietCard(canCreate)
        }
        // The button appears for every non-calorie outcome. Its label and handler come from
        // `showAllDiets` first, then `canCreate`, then the fallback ClickAction 13.
        if (!dietShown) {
            val binder = fragment.binding.btnDiaryGenerateDiet
            if (showAllDiets) {
                (fragment.binding.btnDiaryGenerateDiet.tvButtonWithIconText as TextView).text =
                    fragment.binding.rootView.context.getString(2131951783)
                // Mode 0 goes with the 6006 case. The listener also receives both flags.
                binder.root.setOnClickListener(
                    DietDayClickListener(fragment, showAllDiets, canCreate, 0),
                )
            } else if (canCreate) {
                (fragment.binding.btnDiaryGenerateDiet.tvButtonWithIconText as TextView).text =
                    fragment.binding.rootView.context.getString(2131952891)
                binder.root.setOnClickListener(
                    DietDayClickListener(fragment, showAllDiets, canCreate, 1),
                )
            } else {
                (fragment.binding.btnDiaryGenerateDiet.tvButtonWithIconText as TextView).text =
                    fragment.binding.rootView.context.getString(2131951710)
                fragment.binding.btnDiaryGenerateDiet.root.setOnClickListener(
                    ClickAction(13, fragment),
                )
            }
            fragment.binding.btnDiaryGenerateDiet.root.visibility = View.VISIBLE
        }
    }

    private fun bindCurrentWeight(value: Any?) {
        // Kind 5 renders the latest weight. It hides the loader in both outcomes and detaches the
        // component's observer from the legacy view model.
        val fragment = target as DiaryWeightComponent
        val weightData = value as CurrentWeightData?
        fragment.legacyLastWeightViewModel.events.removeObserver(
            fragment.messageObserver,
        )
        val settingsRepository = fragment.settingsRepository
        if (weightData != null) {
            fragment.binding.pbDiaryWeight.visibility = View.GONE
            // Weight, fat and muscle are each formatted with one decimal through NumberFormatter.
            fragment.binding.itemWeightInfo.tvWeightValue.text =
                NumberFormatter.formatDecimals(1, weightData.weight)
            fragment.binding.itemWeightInfo.tvFatValue.text =
                NumberFormatter.formatDecimals(1, weightData.massFat)
            fragment.binding.itemWeightInfo.tvMuscleValue.text =
                NumberFormatter.formatDecimals(1, weightData.massMuscle)

            // The scale button is only ever shown here, never hidden. An earlier visible state
            // persists if the permission is later off.
            if (settingsRepository.getCenterSettingAndPermission().centerPermission.isActiveBtScale) {
                fragment.binding.btnConnectScale.root.visibility = View.VISIBLE
            }

            fragment.binding.itemWeightInfo.rootView.visibility = View.VISIBLE
        } else {
            fragment.binding.pbDiaryWeight.visibility = View.GONE
            fragment.binding.itemWeightInfo.rootView.visibility = View.GONE
            // With no weight and no scale permission, the WEIGHT component is removed from the
            // diary.
            if (settingsRepository.getCenterSettingAndPermission().centerPermission.isActiveBtScale) {
                fragment.binding.btnConnectScale.root.visibility = View.VISIBLE
            } else {
                (fragment.lifecycle as MainDiaryFragment).removeController(
                    DiaryComponentEnum.WEIGHT,
                )
            }
        }
    }

    private fun bindDiaryActivity(value: Any?) {
        // Kind 9 renders diary activity. Null removes the DIARY component, and the booking-type
        // setting decides between the booking path and the filtered path.
        val fragment = target as YourDiaryComponent
        val diaryActivity = value as DiaryActivityData?
        fragment.legacyYourDiaryViewModel.events.removeObserver(
            fragment.observer,
        )
        if (diaryActivity != null) {
            // The booking path applies only when the centre's booking type equals the id of the
            // BookingType constant compared here.
            if (fragment.settingsRepository.getCenterSettingAndPermission().centerSetting.bookingType == BookingType.ZALNERIX.id) {
                if (fragment.settingsRepository.getMemberPermission().canBook) {
                    (fragment.binding.btnDiarySeeAll.itemButtonWithIcon as CardView).let { card ->
                        card.setOnClickListener(
                            fragment.clickListener,
                        )
                        // The label is found by id inside the card. If no such view exists, `!!`
                        // throws.
                        card.findViewById<TextView>(2131363783)!!.text =
                            fragment.binding.rootView.context.getString(2131953420)
                    }
                    fragment.binding.btnDiarySeeAll.root.visibility = View.VISIBLE
                }
                // Non-empty data is shown as it is. Empty data shows the empty card only when the
                // member can book, and otherwise the component is removed.
                if (diaryActivity.isNotEmpty()) {
                    fragment.binding.layoutDiaryActivity.visibility = View.VISIBLE
                    fragment.showDiary(diaryActivity)
                } else if (fragment.settingsRepository.getMemberPermission().canBook) {
                    fragment.binding.layoutDiaryActivity.visibility = View.VISIBLE
                    fragment.binding.rvDiaryActivity.visibility = View.GONE
                    fragment.binding.pbDiaryActivity.visibility = View.GONE
                    (fragment.binding.itemBasic.tvDiaryItemBasicTitle as TextView).text =
                        fragment.binding.rootView.context.getString(2131952637)
                    (fragment.binding.itemBasic.tvDiaryItemBasicDescription as TextView).text =
                        fragment.binding.rootView.context.getString(2131953624)
                    (fragment.binding.itemBasic.ivDiaryItemBasicDiaryImage as AppCompatImageView).let {
                        Glide.with(it).load(
                            2131230822,
                        ).into(it)
                    }
                    (fragment.binding.itemBasic.cardDiaryItemBasic as MaterialCardView).visibility = View.VISIBLE
                } else {
                    (fragment.lifecycleOwner as MainDiaryFragment).removeController(
                        DiaryComponentEnum.DIARY,
                    )
                }
            } else {
                // Without in-app booking, plain activity entries are not listed
                val tempList = DiaryActivityData()
                // For example, entries with actions [ACTIVITY, other, ACTIVITY] leave one entry,
                // which is shown. A list of only ACTIVITY entries leaves none, and the component
                // is removed.
                tempList.addAll(diaryActivity.filter { activity ->
                    activity.action != DiaryActivityActions.ACTIVITY.id
                })
                if (tempList.isNotEmpty()) {
                    fragment.binding.layoutDiaryActivity.visibility = View.VISIBLE
                    fragment.showDiary(tempList)
                } else {
                    (fragment.lifecycleOwner as MainDiaryFragment).removeController(
                        DiaryComponentEnum.DIARY,
                    )
                }
            }
        } else {
            (fragment.lifecycleOwner as MainDiaryFragment).removeController(
                DiaryComponentEnum.DIARY,
            )
        }
    }

}
