package app.workout.ui3

import app.result.SuccessResult
import app.workout.program.ProgramUiState
import app.workout.program.ProgramViewModelImpl
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks

/** Loads the program again; the weeks the member had opened stay open. A failure keeps the last program with the error. */
suspend fun resumeCoroutine(viewModel: ProgramViewModelImpl, programId: String = viewModel.programId) {
    val result = viewModel.workoutRepository.getProgram(programId)
    if (result is SuccessResult) {
        val opened = viewModel.program?.items.orEmpty().filter { it.isVisibleProgram }.map { it.week }
        val program = result.data.copy(items = result.data.items.map { it.copy(isVisibleProgram = it.week in opened) })
        viewModel.program = program
        viewModel.events.value = ProgramUiState(program, assigned = viewModel.events.value.assigned)
    } else {
        viewModel.events.value = ProgramUiState(viewModel.program, isError = true)
    }
}

/** The member starts following the program; then it is loaded again (with its events done so far). */
suspend fun startCoroutine(viewModel: ProgramViewModelImpl, program: WorkoutProgram) {
    if (viewModel.workoutRepository.assignProgram(viewModel.programId) is SuccessResult) {
        viewModel.events.value = ProgramUiState(program, loading = true, assigned = true)
        resumeCoroutine(viewModel)
    } else {
        viewModel.events.value = ProgramUiState(program, isError = true)
    }
}

/** Opens the week's days, or closes them when they are open. */
suspend fun programWeekCoroutine(viewModel: ProgramViewModelImpl, program: WorkoutProgram, programWeek: WorkoutProgramWeeks) {
    val updated = program.copy(items = program.items.map {
        if (it.week == programWeek.week) it.copy(isVisibleProgram = !it.isVisibleProgram) else it
    })
    viewModel.program = updated
    viewModel.events.value = viewModel.events.value.copy(program = updated)
}

/** The member stops following the program. */
suspend fun removeCoroutine(viewModel: ProgramViewModelImpl) {
    viewModel.events.value = if (viewModel.workoutRepository.removeProgram(viewModel.programId) is SuccessResult) {
        ProgramUiState(viewModel.program, removed = true)
    } else {
        ProgramUiState(viewModel.program, isError = true)
    }
}
