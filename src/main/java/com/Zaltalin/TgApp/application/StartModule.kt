package com.Zaltalin.TgApp.application

import app.auth.session.LoginViewModel
import app.core.coroutines.UniqueIdDeviceRepository
import app.core.repository.CentersRepository
import app.core.repository.ChangePasswordRepository
import app.coroutine3.CheckPropertyPermissionRepository
import app.core.repository.LoginRepository
import app.core.repository.LogoutRepository
import app.core.repository.SettingsRepository
import app.login.dialog.CountryCodeSelectorViewModel
import app.core.storage.ForegroundPreferences
import customapp.CustomAppRepository
import app.register.data.RegisterRepository
import login.CentersSelectionViewModel
import center.HomeTabState
import login.SignUpViewModel
import com.zalnerix.R
import app.core.storage.NotificationPushPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import push.ChatAction
import push.PushRepository
import token.TokenViewModel
import ui.settings.ChangePasswordViewModel
import ui.settings.PermissionViewModel

/**
 * Definitions the start of the app needs: App's foreground flag and MainActivity's push handling, the push service's token,
 * LaunchFragment's view model.
 */
val startModule = module {
    factory { ForegroundPreferences(androidContext()) }
    factory { NotificationPushPreferences(androidContext()) }
    factory { PushRepository(get()) }
    viewModel { ChatAction(get()) }
    viewModel { TokenViewModel() }
    // LaunchFragment's session check; the APIs come from NetworkModule, the stores from storageModule.
    factory { LoginRepository(androidContext(), get(), get(), get(), get()) }
    factory { CentersRepository(get()) }
    factory { CustomAppRepository(androidContext(), get()) }
    factory { SettingsRepository(androidContext(), get(), get(), get(), get(), get()) }
    factory { LogoutRepository() }
    factory { UniqueIdDeviceRepository() }
    // Settings: the member's password (DataAccessSettingsFragment), the assistant (AssistantConfigFragment); its area module (app/di3) still waits in src/pending.
    factory { ChangePasswordRepository(androidContext(), get(), get(), get(), get()) }
    viewModel { ChangePasswordViewModel(get(), get()) }
    factory { CheckPropertyPermissionRepository(androidContext(), get(), get()) }
    viewModel { PermissionViewModel(get(), get(), get()) }
    // The member's language (ChangeLanguageFragment).
    factory { app.core.repository.ChangeLanguageRepository(androidContext(), get(), get(), get()) }
    viewModel { ui.settings.LanguageViewModel(androidContext(), get(), get(), get()) }
    // The member's personal information (PersonalInformationSettingsFragment).
    factory<app.api.PersonalDataApi> { get<retrofit2.Retrofit>().create(app.api.PersonalDataApi::class.java) }
    factory { app.core.repository.PersonalDataRepositoryImpl(androidContext(), get(), get(), get()) }
    viewModel { ui.settings.RegionalConfigViewModel(androidContext(), get(), get()) }
    // The member's notices choices (NotificationNoticesSettingsFragment).
    factory<app.api.NotificationNoticesApi> { get<retrofit2.Retrofit>().create(app.api.NotificationNoticesApi::class.java) }
    factory { app.core.storage.NotificationNoticesPreferences(androidContext()) }
    factory { app.core.repository.NotificationNoticesSettingsRepository(androidContext(), get(), get(), get()) }
    viewModel { ui.settings.NotificationNoticesViewModel(androidContext(), get(), get(), get()) }
    // The data download and delete account rows (DataDownloadSettingsFragment, DeleteAccountSettingsFragment).
    factory { app.core.repository.DataDownloadSettingsRepositoryImpl(androidContext(), get()) }
    viewModel { ui.settings.DataDownloadSettingsViewModel(get(), get()) }
    factory { app.coroutine3.DeleteAccountRepository(androidContext(), get()) }
    viewModel { ui.settings.DeleteAccountViewModel(get(), get(), get()) }
    // The member's face photo (FaceRecognitionActivity's upload).
    factory<app.api.FacialRecognitionApi> { get<retrofit2.Retrofit>().create(app.api.FacialRecognitionApi::class.java) }
    viewModel { LoginViewModel(androidContext().getString(R.string.tg_custom_id), androidContext(), get(), get(), get(), get(), get()) }
    // The partner centre's login (AccionaLoginFragment, where the launch sends it).
    viewModel { app.login.LoginNavigationViewModel(androidContext(), get(), get(), get(), get()) }
    // The login form (signup.LoginFragment).
    viewModel { viewmodels.LoginViewModel(androidContext(), get(), get(), get(), get()) }
    // The login's own profile selector (com.zalnerix.login.fragment.AccountSelectorFragment).
    viewModel { login.LoginViewModel(get(), get(), get(), get()) }
    // VerifyEmailActivity's screen (VerifyEmailFragment), where the launch sends an unverified member.
    factory { RegisterRepository(androidContext(), get()) }
    viewModel { CentersSelectionViewModel(get(), get(), get(), get()) }
    // AccountSelectorActivity's screen (AccountSelectorFragment), where the launch sends a member with several accounts.
    viewModel { HomeTabState(get(), get(), get(), get()) }
    // The sign-up steps' terms screen (SignUpTermsConditionsFragment) creates the account; the
    // sign-up tab's form (SignUpFormFragment) takes its centres, phone prefix and e-mail check from it.
    viewModel { SignUpViewModel(get(), get()) }
    // The sign-up form's country phone code picker (CountryCodeSelectorDialog).
    viewModel { CountryCodeSelectorViewModel(get()) }
    // Recover the password (ResetPasswordFragment, injected, not a screen-scoped view model).
    factory { app.core.repository.ResetDataAccessRepository(androidContext(), get()) }
    // FennoViaFragment's recovery e-mail (FennoViaContent asks for the base type).
    viewModel<fennovia.FennoViaBaseViewModel> { fennovia.FennoViaViewModel(get(), get()) }
    factory { app.core.login.viewmodel.ResetPasswordViewModel(get()) }
    // The new password after a temporary one (CreateNewPasswordFragment, looked up by class through s3.ServiceLookup).
    factory { app.core.repository.UpdatePasswordRepository(androidContext(), get()) }
    factory { viewmodels.NewPasswordViewModel(get(), get(), get(), get()) }
    // Two-factor: the login's code check (AccountFragment) and the set-up screen (ConfigVerifyAccess2faFragment).
    factory { twofactor.TwoFactorRepository(androidContext(), get(), get()) }
    viewModel { ui.home.HomeViewModel(get()) }
    // The corporate programme's invited people and the notifications history.
    factory<corporate.CorporateApi> { get<retrofit2.Retrofit>().create(corporate.CorporateApi::class.java) }
    factory { corporate.CorporateRepository(androidContext(), get(), get()) }
    viewModel { viewmodel.state.UserInvitedCorporateViewModel(get(), get()) }
    factory { notifications.NotificationsHistoryRepository(androidContext(), get(), get()) }
    viewModel { app.sync.NotificationHistoryViewModel(get(), get(), get()) }
    viewModel { app.modules.notifications.viewmodel.NotificationHistoryViewModel(get(), get()) }
    // The member's biometric-data consent (BiometryDataManagmentActivity).
    factory { repositories.AcceptLopdRepository(androidContext(), get(), get()) }
    viewModel { viewmodel.state.BiometricDataManagementViewModel(get(), get(), get()) }
    // SettingsActivity's main screen (MainSettingsFragment): its rows, Health Connect's row and the logout.
    factory { bascule.BasculeConfigRepository(get()) }
    factory { data.health.HealthManager(androidContext()) }
    viewModel { ui.settings.SessionViewModel(get(), get(), get(), get(), get(), get()) }
    // The profile tab (MainProfileFragment in NavProfileFragment's graph): the member's name and data.
    factory { app.core.profile.viewmodels.ProfileUserRepository(get()) }
    viewModel { app.core.profile.viewmodels.ProfileViewModel(get()) }
    // Its first tab's profile content (app.ui3.ProfileContent): the state and Google Fit reads, the header.
    factory { sync.SyncDataFitRepository(get(), get()) }
    viewModel { app.profile.ProfileViewModel(androidContext(), get(), get(), get(), get()) }
    viewModel { app.profile.ProfileHeaderViewModel(get(), get(), get()) }
    // The centre tab (NavCenterFragment): the centre's contact details and custom-app section.
    factory { app.core.repository.ContactDetailsRepository(androidContext(), get(), get(), get()) }
    factory { app.core.repository.VirtualClassRepository(androidContext(), get()) }
    factory { app.core.repository.IntegrationRepository() }
    factory { app.core.repository.ExternalAppsRepository() }
    factory { app.core.account.AccountSelectorRepository() }
    viewModel { center.CenterViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The centre's services (ServicesActivity): the categories, then a category's services.
    factory { services.ServicesRepository(androidContext(), get()) }
    viewModel { diary.ServicesViewModel(get()) }
    viewModel { (idCategory: String) -> diary.CategoryViewModel(idCategory, get()) }
    viewModel { (idService: String) -> diary.DetailServiceViewModel(idService, get(), get(), get()) }
}
