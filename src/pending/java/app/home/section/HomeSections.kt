/*
 * Renders one home-tab section as a training-plan card whose look depends on the assigned-training
 * state exposed by HomeTrainingPlanViewModel. renderHomeSection collects that state, keeps only
 * the section's buttons the member has permission for, and wires them either to direct navigation
 * or to a modal options sheet built by showOptionsDialog. Each click ends in dispatchHomeAction,
 * which maps a HomeActions value to one of the navigation callbacks. The training state is
 * requested again through getTrainingAssigned each time the lifecycle resume callback fires.
 */
package app.home.section

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui3.OnLifecycleEvent
import com.zalnerix.common.entities.uimodel.customapp.HomeActions
import com.zalnerix.common.entities.uimodel.customapp.HomeSectionElements
import com.zalnerix.common.entities.uimodel.customapp.HomeTabSection
import com.zalnerix.workout.home.viewmodels.HomeTrainingPlanViewModel
import com.zalnerix.workout.home.viewmodels.HomeTrainingPlanViewModel.UiState
import org.koin.androidx.compose.koinViewModel

/**
 * Only HomeThumbnail elements of the section produce UI, and only while the resume state is not
 * NoResume; every other element type is skipped. The view model defaults to a Koin-provided
 * instance, so callers normally pass only the section, margins and callbacks.
 */
@Composable
fun renderHomeSection(
    section: HomeTabSection,
    marginStart: Long,
    marginEnd: Long,
    navToWorkoutAssigned: (HomeResumeWorkoutV2Data) -> Unit,
    navToProgramAssigned: (HomeResumeProgramData) -> Unit,
    navToRoutineAssigned: ActionCallback,
    navToCreateWorkout: ActionCallback,
    navToSelfAssignedTraining: ActionCallback,
    showModalSheetContent: (@Composable (() -> Unit)?) -> Unit,
    viewModel: HomeTrainingPlanViewModel = koinViewModel()
) {
    // Reading value inside the composable subscribes it to the flow, so each new UiState
    // recomposes the card.
    val workoutResumeUIState = viewModel.workoutResumeStateFlow.collectAsState()
    val customAppRepository = viewModel.customAppRepository
    // The app id is passed as clubDomain to every resume-content composable below.
    val appId = customAppRepository.preferences.getAppId()

    // A button survives only if its action is TRAINING_ASSIGN with canSelfAssignTrainingPlan true,
    // or TRAINING_CREATE_WORKOUT with canCreateTrainingPlan true. A null permission object or any
    // other action drops it.
    val secondaryButtons = section.elements
        .filterIsInstance<HomeSectionElements.HomeButton>()
        .filter {
            when (it.action) {
                HomeActions.TRAINING_ASSIGN -> customAppRepository.preferences.getMemberPermission()?.canSelfAssignTrainingPlan == true
                HomeActions.TRAINING_CREATE_WORKOUT -> customAppRepository.preferences.getMemberPermission()?.canCreateTrainingPlan == true
                else -> false
            }
        }

    // Contenido de la hoja modal con las opciones secundarias
    val optionsContent: @Composable () -> Unit = {
        showOptionsDialog(
            title = section.name ?: "",
            marginStart = marginStart,
            marginEnd = marginEnd,
            options = secondaryButtons,
            onClickOption = { button ->
                showModalSheetContent.invoke(null)
                dispatchHomeAction(button.action, navToSelfAssignedTraining, navToCreateWorkout)
            }
        )
    }

    // With NoResume nothing is drawn here, but the lifecycle hook below is still composed, so a
    // later resume can refetch and move the state away from NoResume.
    if (workoutResumeUIState.value != UiState.NoResume) {
        // Es posible autoasignar o crear una rutina
        val enableSecondaryOptions =
            customAppRepository.preferences.getMemberPermission()?.canSelfAssignTrainingPlan == true ||
                customAppRepository.preferences.getMemberPermission()?.canCreateTrainingPlan == true

        // Every button left in secondaryButtons has already passed a permission check, so a
        // non-empty list implies enableSecondaryOptions is true.
        Column {
            section.elements.forEach { sectionElement ->
                if (sectionElement is HomeSectionElements.HomeThumbnail) {
                    // The when reads the current state once per thumbnail. NoResume cannot reach
                    // it because of the outer check, and any other UiState subtype falls into the
                    // empty branch.
                    when (workoutResumeUIState.value) {
                        is UiState.ErrorResume -> {
                            showInfoCard(marginStart = marginStart)
                        }
                        is UiState.LoadingResume -> {
                            // While loading, the thumbnail image and one action card per permitted
                            // button are shown. Tapping the image opens the options sheet only
                            // when at least one button is permitted.
                            CardWorkoutPlaceholder(
                                title = section.name ?: "",
                                content = {
                                    aspectImageCard(
                                        imageUri = sectionElement.text.orEmpty(),
                                        image = sectionElement.image.orEmpty(),
                                        onClick = {
                                            if (enableSecondaryOptions && secondaryButtons.isNotEmpty()) {
                                                // Passing the composable lambda opens the sheet. The
                                                // sheet's option handler later passes null to close
                                                // it before dispatching.
                                                showModalSheetContent.invoke(optionsContent)
                                            }
                                        }
                                    )
                                    secondaryButtons.forEach { button ->
                                        actionCard(
                                            title = button.text ?: "",
                                            subtitle = button.description,
                                            image = button.icon,
                                            onClick = {
                                                dispatchHomeAction(button.action, navToSelfAssignedTraining, navToCreateWorkout)
                                            },
                                            enabled = enableSecondaryOptions
                                        )
                                    }
                                }
                            )
                        }
                        is UiState.WorkoutContent -> {
                            // The explicit cast is needed because value is read through State,
                            // which Kotlin cannot smart-cast after the is check.
                            val workoutContent = workoutResumeUIState.value as UiState.WorkoutContent
                            CardWorkout(
                                title = section.name ?: "",
                                marginStart = marginStart,
                                subtitle = stringResource(R.string.workout_title_assigned),
                                secondaryOptions = {
                                    if (secondaryButtons.size == 1) {
                                        // With exactly one permitted button the sheet is skipped.
                                        // For example, a member who may only create plans goes
                                        // straight to navToCreateWorkout.
                                        dispatchHomeAction(secondaryButtons.first().action, navToSelfAssignedTraining, navToCreateWorkout)
                                    } else {
                                        // Two buttons (both permissions) open the sheet. An empty
                                        // list also reaches this branch, but enableOptionsMenu is
                                        // false then.
                                        showModalSheetContent.invoke(optionsContent)
                                    }
                                },
                                enableOptionsMenu = enableSecondaryOptions && secondaryButtons.isNotEmpty(),
                                content = {
                                    WorkoutV2ResumeContent(
                                        data = workoutContent.workoutV2ResumeData,
                                        clubDomain = appId,
                                        navigate = navToWorkoutAssigned
                                    )
                                }
                            )
                        }
                        is UiState.RoutineContent -> {
                            // Routine content navigates through navToRoutineAssigned, which takes
                            // no data, unlike the workout and program branches.
                            val routineContent = workoutResumeUIState.value as UiState.RoutineContent
                            CardWorkout(
                                title = section.name ?: "",
                                marginStart = marginStart,
                                subtitle = stringResource(R.string.workout_title_assigned),
                                secondaryOptions = {
                                    if (secondaryButtons.size == 1) {
                                        dispatchHomeAction(secondaryButtons.first().action, navToSelfAssignedTraining, navToCreateWorkout)
                                    } else {
                                        showModalSheetContent.invoke(optionsContent)
                                    }
                                },
                                enableOptionsMenu = enableSecondaryOptions && secondaryButtons.isNotEmpty(),
                                content = {
                                    WorkoutResumeContent(
                                        data = routineContent.workoutResumeData,
                                        clubDomain = appId,
                                        navigate = navToRoutineAssigned
                                    )
                                }
                            )
                        }
                        is UiState.ProgramContent -> {
                            // Program data goes to navToProgramAssigned; otherwise the menu logic
                            // matches the other content branches.
                            val programContent = workoutResumeUIState.value as UiState.ProgramContent
                            CardWorkout(
                                title = section.name ?: "",
                                marginStart = marginStart,
                                subtitle = stringResource(R.string.workout_title_assigned),
                                secondaryOptions = {
                                    if (secondaryButtons.size == 1) {
                                        dispatchHomeAction(secondaryButtons.first().action, navToSelfAssignedTraining, navToCreateWorkout)
                                    } else {
                                        showModalSheetContent.invoke(optionsContent)
                                    }
                                },
                                enableOptionsMenu = enableSecondaryOptions && secondaryButtons.isNotEmpty(),
                                content = {
                                    ProgramResumeContent(
                                        data = programContent.programResumeData,
                                        clubDomain = appId,
                                        navigate = navToProgramAssigned
                                    )
                                }
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    // The callback passed as onResume calls getTrainingAssigned, which refreshes the training
    // state whenever the screen resumes.
    OnLifecycleEvent(
        onResume = {
            viewModel.getTrainingAssigned()
        }
    )
}

/**
 * Resolves the sheet's action label from resources and forwards everything else unchanged to
 * OptionsSheet. The caller's onClickOption is responsible for closing the sheet.
 */
@Composable
fun showOptionsDialog(
    modifier: Modifier = Modifier,
    title: String,
    marginStart: Long,
    marginEnd: Long,
    options: List<HomeSectionElements.HomeButton>,
    onClickOption: (HomeSectionElements.HomeButton) -> Unit

) {
    // The label is looked up by a raw resource id rather than an R reference, so it depends on
    // that id staying valid in the built resources.
    val actionText = stringResource(2131953489)
    OptionsSheet(
        modifier = modifier,
        title = title,
        actionText = actionText,
        options = options,
        marginStart = marginStart,
        marginEnd = marginEnd,
        onClickOption = onClickOption
    )
}

/**
 * Wraps ImageActionCard with 16 dp start and end padding. enabled is forwarded, so in the loading
 * state these cards are inactive when the member has neither permission.
 */
@Composable
private fun actionCard(
    title: String,
    subtitle: String,
    image: Any,
    onClick: () -> Unit,
    enabled: Boolean
) = NavigationUtils.ImageActionCard(
    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
    image = image,
    title = title,
    subtitle = subtitle,
    onClick = onClick,
    enabled = enabled
)


/**
 * A full-width clickable card that is always enabled, with a corner radius of 10 and a default
 * 16:9 ratio. The content lambda receives its own modifier from ClickableCard, which shadows the
 * outer one and is handed to GymLogoSection.
 */
@Composable
private fun aspectImageCard(
    modifier: Modifier = Modifier,
    imageUri: String,
    image: Any,
    aspectRatio: AspectRatioOption = AspectRatioOption.ASPECT_16_9,
    onClick: ActionCallback
) = NavigationUtils.ClickableCard(
    modifier = modifier.fillMaxWidth(1f),
    action = onClick,
    enabled = true,
    cornerRadius = 10,
    content = { modifier ->
        GymLogoSection(
            modifier = modifier,
            image = image,
            aspectRatio = aspectRatio,
            imageUri = imageUri
        )
    }
)

/**
 * The second parameter is what TRAINING_ASSIGN triggers. The callers here pass
 * navToSelfAssignedTraining into it.
 */
private fun dispatchHomeAction(
    actions: HomeActions?,
    navToRoutineAssigned: () -> Unit,
    navToCreateWorkout: () -> Unit
) {
    // A null action, or any action other than these two, does nothing, so a click on an unmapped
    // button is silently ignored.
    when(actions) {
        HomeActions.TRAINING_ASSIGN -> navToRoutineAssigned.invoke()
        HomeActions.TRAINING_CREATE_WORKOUT -> navToCreateWorkout.invoke()
        else -> {}
    }
}
