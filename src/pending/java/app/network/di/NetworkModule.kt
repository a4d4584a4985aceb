package app.network.di

import app.network.HeaderInterceptor
import api.retrofit.AdsApi
import api.retrofit.CentersApi
import api.retrofit.ChangePasswordApi
import api.retrofit.ContactDetailsApi
import api.retrofit.ExerciseFilterViewModel
import api.retrofit.LoginApi
import api.retrofit.LogoutApi
import api.retrofit.LopdApi
import api.retrofit.NotificationPushApi
import api.retrofit.PasswordApi
import api.retrofit.PersonalDataApi
import api.retrofit.RegisterTokenApi
import api.retrofit.ResetPasswordApi
import api.retrofit.SettingsApi
import api.retrofit.ServicesApi
import api.retrofit.StatusApi
import api.retrofit.VideoApi
import api.retrofit.LoyaltyApi
import api.retrofit.HealthTestApi
import api.retrofit.HealthPermissionProvider
import app.api.LanguageSettingsApi
import app.api.PropertyPermissionApi
import app.api.ResourceDeleteApi
import app.network.home.AssistantProgressApi
import app.network.home.DiaryActivityApi
import app.network.home.WorkoutResumeApi
import app.network.home.CurrentWeightApi
import app.network.api.RegisterApi
import app.network.api.SessionApi
import app.core.notifications.ActivityService
import app.core.notifications.BasicValueService
import app.core.notifications.GoalService
import app.core.notifications.WorkoutIntegrationService
import app.shop.api.ShopApi
import app.training.api.ExerciseApi
import app.training.api.CalendarApi
import app.training.api.SerieApi
import app.training.api.HistoricalApi
import app.training.api.WorkoutSessionApi
import app.api.routine.RoutineApi
import app.notifications.api.NotificationsApi
import app.services.CancelServicesApi
import api.icebreaker.IcebreakerApi
import app.api.AccountApi
import app.api.BookingApi
import app.api.CacheApi
import app.api.CatalogApi
import app.api.ClassesApi
import app.api.CommentsApi
import app.api.ContentApi
import app.api.FeedApi
import app.api.GroupMembersApi
import app.api.GroupsApi
import app.api.LikesApi
import app.api.MediaApi
import app.api.PollsApi
import app.api.SearchApi
import app.api.SyncApi
import app.api.TagApi
import app.api.UploadApi
import app.api.BookmarkApi
import diet.api.DietApi
import app.api.ChannelApi
import app.api.PlaylistApi
import app.api.StatsApi
import app.api.ConfigApi
import app.api.ChatApi
import app.api.ScheduledVideoCallApi
import app.api.VideoCallApi
import rewards.RewardsApi
import api.customapp.CustomAppApi
import api.profile.upload.ProfileUploadApi
import app.api.ReportApi
import app.api.PaymentApi
import profile.ProfileAvatarApi
import app.network.di.ServiceFactory
import app.network.di.NetworkServiceModule
import app.network.di.ServiceFactory2
import twofactor.TwoFactorApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit

/** Módulo DI de red: registra el cliente HTTP, Retrofit (como single) y las APIs y servicios que dependen de ellos. */
val NetworkModule = module {

    // A separate headerInterceptor() call runs for every injection point.
    factory<HeaderInterceptor> { ServiceFactory.headerInterceptor() }

    // This is a factory, so every resolution calls okHttpClient() again. Its single argument is
    // resolved from the container by parameter type.
    factory<OkHttpClient> { ServiceFactory.okHttpClient(get()) }

    factory<HttpLoggingInterceptor> { ServiceFactory.loggingInterceptor() }

    // The only single in the module, so every API that resolves Retrofit shares one instance for
    // the app's lifetime. retrofitClient() takes nothing from the container, so this definition
    // does not hand it the OkHttpClient or interceptors registered here.
    single<Retrofit> { ServiceFactory.retrofitClient() }

    // Each get() resolves by the declared parameter type of the builder. If no loaded module
    // defines that type, Koin fails when this API is first requested, not at startup.
    factory<LoginApi> { NetworkServiceModule.loginApi(get()) }

    // These ServiceFactory2 builders take no container argument, so this definition does not pass
    // them the Retrofit single.
    factory<SettingsApi> { ServiceFactory2.settingsApi() }
    factory<CentersApi> { ServiceFactory2.centersApi() }
    factory<ResetPasswordApi> { ServiceFactory2.resetPasswordApi() }
    factory<PasswordApi> { ServiceFactory2.passwordApi() }

    // Apart from Retrofit, every definition in this module is a factory, so each injection point
    // gets its own instance.
    factory<LopdApi> { ServiceFactory.lopdApi(get()) }

    factory<PersonalDataApi> { ServiceFactory.personalDataApi(get()) }

    factory<ChangePasswordApi> { ServiceFactory.changePasswordApi(get()) }

    factory<NotificationPushApi> { ServiceFactory.notificationPushApi(get()) }

    factory<StatusApi> { ServiceFactory.statusApi(get()) }

    factory<LanguageSettingsApi> { ServiceFactory.languageSettingsApi(get()) }

    factory<LogoutApi> { ServiceFactory.logoutApi(get()) }

    factory<AssistantProgressApi> { ServiceFactory.assistantProgressApi(get()) }

    factory<DiaryActivityApi> { ServiceFactory.diaryActivityApi(get()) }

    factory<WorkoutResumeApi> { ServiceFactory.workoutResumeApi(get()) }

    factory<CurrentWeightApi> { ServiceFactory.currentWeightApi(get()) }

    factory<RegisterTokenApi> { ServiceFactory.registerTokenApi(get()) }

    factory<PaymentApi> { ServiceFactory.paymentApi(get()) }

    // This builder takes no container arguments, and each request builds a new provider.
    factory<HealthPermissionProvider> { ServiceFactory.healthPermissionProvider() }

    factory<ReportApi> { ServiceFactory.reportApi(get()) }

    factory<HealthTestApi> { ServiceFactory.healthTestApi(get()) }

    factory<VideoApi> { ServiceFactory.videoApi(get()) }

    factory<AdsApi> { ServiceFactory.adsApi(get()) }

    factory<BasicValueService> { ServiceFactory.basicValueService(get()) }

    factory<ContactDetailsApi> { ServiceFactory.contactDetailsApi(get()) }

    factory<CacheApi> { ServiceFactory.cacheApi(get()) }

    factory<BookmarkApi> { ServiceFactory.bookmarkApi(get()) }

    factory<DietApi> { ServiceFactory.dietApi(get()) }

    factory<TagApi> { ServiceFactory.tagApi(get()) }

    factory<ChannelApi> { ServiceFactory.channelApi(get()) }

    factory<PlaylistApi> { ServiceFactory.playlistApi(get()) }

    factory<StatsApi> { ServiceFactory.statsApi(get()) }

    factory<ConfigApi> { ServiceFactory.configApi(get()) }

    factory<MediaApi> { NetworkServiceModule.mediaApi(get()) }

    factory<ContentApi> { NetworkServiceModule.contentApi(get()) }

    factory<CatalogApi> { NetworkServiceModule.catalogApi(get()) }

    factory<SearchApi> { NetworkServiceModule.searchApi(get()) }

    factory<SyncApi> { NetworkServiceModule.syncApi(get()) }

    factory<WorkoutSessionApi> { NetworkServiceModule.workoutSessionApi(get()) }

    factory<RoutineApi> { NetworkServiceModule.routineApi(get()) }

    factory<PropertyPermissionApi> { NetworkServiceModule.propertyPermissionApi(get()) }

    factory<AccountApi> { NetworkServiceModule.accountApi(get()) }

    factory<SessionApi> { NetworkServiceModule.sessionApi(get()) }

    factory<ServicesApi> { NetworkServiceModule.servicesApi(get()) }

    factory<LoyaltyApi> { NetworkServiceModule.loyaltyApi(get()) }

    factory<ActivityService> { NetworkServiceModule.activityService(get()) }

    factory<RegisterApi> { NetworkServiceModule.registerApi(get()) }

    factory<PollsApi> { NetworkServiceModule.pollsApi(get()) }

    factory<NotificationsApi> { NetworkServiceModule.notificationsApi(get()) }

    factory<SerieApi> { NetworkServiceModule.serieApi(get()) }

    factory<HistoricalApi> { NetworkServiceModule.historicalApi(get()) }

    factory<ExerciseApi> { NetworkServiceModule.exerciseApi(get()) }

    factory<CalendarApi> { NetworkServiceModule.calendarApi(get()) }

    factory<ProfileAvatarApi> { NetworkServiceModule.profileAvatarApi(get()) }

    factory<ShopApi> { NetworkServiceModule.shopApi(get()) }

    factory<ChatApi> { NetworkServiceModule.chatApi(get()) }

    factory<GoalService> { NetworkServiceModule.goalService(get()) }

    factory<VideoCallApi> { NetworkServiceModule.videoCallApi(get()) }

    factory<ResourceDeleteApi> { NetworkServiceModule.resourceDeleteApi(get()) }

    factory<UploadApi> { NetworkServiceModule.uploadApi(get()) }

    factory<RewardsApi> { ServiceFactory2.rewardsApi(get()) }

    factory<ScheduledVideoCallApi> { ServiceFactory2.scheduledVideoCallApi(get()) }

    factory<CustomAppApi> { ServiceFactory2.customAppApi(get()) }

    factory<ProfileUploadApi> { ServiceFactory2.profileUploadApi(get()) }

    factory<CommentsApi> { ServiceFactory2.commentsApi() }

    factory<LikesApi> { ServiceFactory2.likesApi(get()) }

    factory<WorkoutIntegrationService> { ServiceFactory2.workoutIntegrationService(get()) }

    // Both arguments are resolved independently, each by its own parameter type.
    factory<GroupsApi> { ServiceFactory2.groupsApi(get(), get()) }

    factory<TwoFactorApi> { ServiceFactory2.twoFactorApi(get()) }

    factory<BookingApi> { ServiceFactory2.bookingApi(get()) }

    factory<CancelServicesApi> { ServiceFactory2.cancelServicesApi(get()) }

    // This is a factory, so every injection gets a fresh instance and no state is shared between
    // callers.
    factory<ExerciseFilterViewModel> { ServiceFactory2.exerciseFilterViewModel(get()) }

    factory<GroupMembersApi> { ServiceFactory2.groupMembersApi(get()) }

    // Both container dependencies must be resolvable, or creating this API fails.
    factory<IcebreakerApi> { ServiceFactory2.icebreakerApi(get(), get()) }

    factory<ClassesApi> { ServiceFactory2.classesApi() }

    factory<FeedApi> { ServiceFactory2.feedApi(get()) }
}
