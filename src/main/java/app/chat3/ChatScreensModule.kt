package app.chat3

import app.call.ConversationViewModel
import app.call.ScheduledCallViewModel
import app.chat.nav.ConversationFragmentArgs
import app.chat.nav.ProfessionalForNewChatFragmentArgs
import app.core.storage.ChatPreferences
import viewmodels.ReplaceExerciseAction
import app.videocall.CallStatusPoller
import app.videocall.VideoCallViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.dsl.bind
import app.chat2.VideoCallControls

/**
 * The definitions of the chat and video-call screens that run (the chat's own Koin module is not
 * in the tree). SettingsRepository comes from startModule, APIs from the network module.
 */
val chatScreensModule = module {
    factory { VideoCallRepository(androidContext(), get()) }

    factory { ScheduledVideoCallRepository(androidContext(), get()) }
    viewModel { ScheduledCallViewModel(get(), get(), get(), get()) }
    // The conversation list (MyChatFragment's chatViewModel).
    viewModel { app.chat.ChatViewModel(get(), get(), get()) }
    // The professional categories above the list, each opening ProfessionalForNewChatActivity.
    viewModel { app.chat.ProfessionalCategoriesViewModel(get(), get()) }
    viewModel { VideoCallViewModel(get()) }
    viewModel { CallStatusPoller(get()) }
    // The one-to-one call (VideoCallFragment): its view model, and its controls (a view model of its own).
    viewModel { app.call.VideoCallViewModel(androidContext(), get()) } bind VideoCallControls::class
    // The conversation (ConversationFragment) and the professionals of a category (ProfessionalForNewChatFragment).
    factory { ChatAuthRepository(androidContext(), get()) }
    factory { ConversationRepository(androidContext(), get(), get()) }
    factory { ChatPreferences(androidContext()) }
    viewModel { (args: ConversationFragmentArgs) -> ConversationViewModel(androidContext(), args, get(), get(), get(), get()) }
    // The Compose conversation screen's view model (app.chat.screen.ChatScreenLayout); no screen of the tree opens that screen.
    viewModel { (conversation: com.zalnerix.common.entities.uimodel.chat.ConversationActive) -> app.chat.ChatScreenViewModel(get(), get(), conversation) }
    viewModel { (args: ProfessionalForNewChatFragmentArgs) -> ReplaceExerciseAction(args, get(), get()) }
}
