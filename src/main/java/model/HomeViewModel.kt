package model

import app.home.viewmodel.PollsViewModel
import app.ui3.SingleLiveEvent
import org.koin.java.KoinJavaComponent

/**
 * The diary's home view model is the member's polls view model (the diary's poll callbacks take it as
 * PollsViewModel): state is the poll to show next, error / loading / data the answer, load and send
 * outcomes, message the end of her pending polls.
 */
typealias HomeViewModel = PollsViewModel

val HomeViewModel.state: SingleLiveEvent get() = answerEvents
val HomeViewModel.error: SingleLiveEvent get() = removeEvents
val HomeViewModel.loading: SingleLiveEvent get() = loadEvents
val HomeViewModel.data: SingleLiveEvent get() = errorEvents
val HomeViewModel.message: SingleLiveEvent get() = completeEvents

/** The settings, the device identity they are requested with, and the diary's configuration flag. */
val HomeViewModel.repository: HomeRepository get() = KoinJavaComponent.get(HomeRepository::class.java)
