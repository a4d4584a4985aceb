/*
 * Builds a Koin module for the app's HTTP layer. A header interceptor, an OkHttp client and a
 * logging interceptor are factories, Retrofit is the only single, and every other definition is
 * keyed by one API or service type. Most definitions hand the resolving Scope and the caller's
 * parameters to a builder in ServiceFactory, NetworkServiceModule or RetrofitApiFactory and cast
 * the result to the declared type. The create-based entries instead ask the container for the
 * shared Retrofit and let Retrofit.create produce the implementation. Koin runs these lambdas only
 * when a type is requested, so the order of definitions does not matter; every create-based entry
 * does need the Retrofit single to be buildable.
 */
package app.network.di

import app.network.HeaderInterceptor
import api.retrofit.AdsApi
import api.retrofit.CentersApi
import api.retrofit.ChangePasswordApi
import api.retrofit.ContactDetailsApi
import api.retrofit.SaveBase64Api as ExerciseFilterViewModel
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
import app.services.ServicesApi as CancelServicesApi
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
import app.network.di.RetrofitApiFactory
import twofactor.TwoFactorApi
import app.api.qr.QrAccessControlApi
import app.api.qr.QrApi
import app.questionnaire.repository.QuestionnaireApi
import diet.api.DietLOPDApi
import weightrepository.ManualRegisterWeightApi
import workoutdata.WorkoutApi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import induction.InductionAssistantApi

/** Módulo DI de red: registra el cliente HTTP, Retrofit (como single) y las APIs y servicios que dependen de ellos. */
val NetworkModule = module {

    // Because this is a factory, Koin runs the builder again on each get<HeaderInterceptor>(). The
    // cast throws ClassCastException at resolution time if repositoryFactory returns something
    // that is not a HeaderInterceptor.
    factory<HeaderInterceptor> { ServiceFactory.repositoryFactory(this, it) as HeaderInterceptor }

    // Nothing here caches the client, so two resolutions of OkHttpClient run httpClient twice and
    // can yield two clients with separate state, unlike the Retrofit single below.
    factory<OkHttpClient> { ServiceFactory.httpClient(this, it) as OkHttpClient }

    // Registered on its own, so this interceptor reaches a client only if a builder that runs for
    // OkHttpClient or Retrofit resolves it.
    factory<HttpLoggingInterceptor> { NetworkServiceModule.loggingInterceptor(this, it) as HttpLoggingInterceptor }

    // Koin builds this on the first get<Retrofit>() and reuses that instance for the container's
    // lifetime, which the create-based factories below rely on. Only the parameters passed with
    // that first request ever reach retrofitClient; later callers' parameters are ignored.
    single<Retrofit> { NetworkServiceModule.retrofitClient(this, it) as Retrofit }

    // Each entry in this form passes this, the resolving Scope through which the builder can get
    // other definitions, and it, the caller's ParametersHolder, which is empty when none was
    // supplied. It then casts, so a mismatched return type fails when the type is requested, not
    // at startup.
    factory<LoginApi> { NetworkServiceModule.retrofitService24(this, it) as LoginApi }

    // These RetrofitApiFactory builders take no container argument, so this definition does not pass
    // them the Retrofit single.
    factory<SettingsApi> { RetrofitApiFactory.settingsApiFactory(this, it) as SettingsApi }
    factory<CentersApi> { RetrofitApiFactory.centersApiFactory(this, it) as CentersApi }
    factory<ResetPasswordApi> { RetrofitApiFactory.resetPasswordApiFactory(this, it) as ResetPasswordApi }
    factory<PasswordApi> { RetrofitApiFactory.passwordApiFactory(this, it) as PasswordApi }

    // The builder name and the registered type differ here. Koin keys the definition only by
    // LopdApi, so get<LopdApi>() reaches it, and nothing is registered under the builder's name.
    factory<LopdApi> { ServiceFactory.accountApi(this, it) as LopdApi }

    factory<PersonalDataApi> { ServiceFactory.mediaApi(this, it) as PersonalDataApi }

    factory<ChangePasswordApi> { ServiceFactory.profileApi(this, it) as ChangePasswordApi }

    factory<NotificationPushApi> { ServiceFactory.sessionApi(this, it) as NotificationPushApi }

    factory<StatusApi> { ServiceFactory.syncApi(this, it) as StatusApi }

    factory<LanguageSettingsApi> { ServiceFactory.uploadApi(this, it) as LanguageSettingsApi }

    factory<LogoutApi> { ServiceFactory.settingsApi(this, it) as LogoutApi }

    factory<AssistantProgressApi> { ServiceFactory.searchApi(this, it) as AssistantProgressApi }

    factory<DiaryActivityApi> { ServiceFactory.feedApi(this, it) as DiaryActivityApi }

    factory<WorkoutResumeApi> { ServiceFactory.commentApi(this, it) as WorkoutResumeApi }

    factory<CurrentWeightApi> { ServiceFactory.likesApi(this, it) as CurrentWeightApi }

    factory<RegisterTokenApi> { ServiceFactory.notificationApi(this, it) as RegisterTokenApi }

    factory<PaymentApi> { ServiceFactory.paymentApi(this, it) as PaymentApi }

    // Koin keys this entry by HealthPermissionProvider even though the builder is named unusedApi,
    // so every get<HealthPermissionProvider>() runs that builder.
    factory<HealthPermissionProvider> { ServiceFactory.unusedApi(this, it) as HealthPermissionProvider }

    factory<ReportApi> { ServiceFactory.reportApi(this, it) as ReportApi }

    factory<HealthTestApi> { ServiceFactory.followApi(this, it) as HealthTestApi }

    factory<VideoApi> { ServiceFactory.videoApi(this, it) as VideoApi }

    factory<AdsApi> { ServiceFactory.contentApi(this, it) as AdsApi }

    factory<BasicValueService> { ServiceFactory.ratingApi(this, it) as BasicValueService }

    factory<ContactDetailsApi> { ServiceFactory.contactApi(this, it) as ContactDetailsApi }

    factory<CacheApi> { ServiceFactory.catalogApi(this, it) as CacheApi }

    factory<BookmarkApi> { ServiceFactory.bookmarkApi(this, it) as BookmarkApi }

    factory<DietApi> { ServiceFactory.historyApi(this, it) as DietApi }

    factory<TagApi> { ServiceFactory.tagApi(this, it) as TagApi }

    factory<ChannelApi> { ServiceFactory.channelApi(this, it) as ChannelApi }

    factory<PlaylistApi> { ServiceFactory.playlistApi(this, it) as PlaylistApi }

    factory<StatsApi> { ServiceFactory.statsApi(this, it) as StatsApi }

    factory<ConfigApi> { ServiceFactory.configApi(this, it) as ConfigApi }

    // The numbered retrofitServiceN builders are addressed only by number, so this list alone maps
    // each number to an API type. retrofitService24 serves LoginApi above, and numbers 2 and 13
    // are not referenced in this module.
    factory<MediaApi> { NetworkServiceModule.retrofitService0(this, it) as MediaApi }

    factory<ContentApi> { NetworkServiceModule.retrofitService1(this, it) as ContentApi }

    factory<CatalogApi> { NetworkServiceModule.retrofitService3(this, it) as CatalogApi }

    factory<SearchApi> { NetworkServiceModule.retrofitService4(this, it) as SearchApi }

    factory<SyncApi> { NetworkServiceModule.retrofitService5(this, it) as SyncApi }

    factory<WorkoutSessionApi> { NetworkServiceModule.retrofitService6(this, it) as WorkoutSessionApi }

    factory<RoutineApi> { NetworkServiceModule.retrofitService7(this, it) as RoutineApi }

    factory<PropertyPermissionApi> { NetworkServiceModule.retrofitService8(this, it) as PropertyPermissionApi }

    factory<AccountApi> { NetworkServiceModule.retrofitService9(this, it) as AccountApi }

    factory<SessionApi> { NetworkServiceModule.retrofitService10(this, it) as SessionApi }

    // This is api.retrofit.ServicesApi. The interface app.services.ServicesApi is imported as
    // CancelServicesApi and registered separately, and because Koin keys by class, the two
    // definitions do not override each other.
    factory<ServicesApi> { NetworkServiceModule.retrofitService11(this, it) as ServicesApi }

    factory<LoyaltyApi> { NetworkServiceModule.retrofitService12(this, it) as LoyaltyApi }

    factory<ActivityService> { NetworkServiceModule.retrofitService14(this, it) as ActivityService }

    factory<RegisterApi> { NetworkServiceModule.retrofitService15(this, it) as RegisterApi }

    factory<PollsApi> { NetworkServiceModule.retrofitService16(this, it) as PollsApi }

    factory<NotificationsApi> { NetworkServiceModule.retrofitService17(this, it) as NotificationsApi }

    factory<SerieApi> { NetworkServiceModule.retrofitService18(this, it) as SerieApi }

    factory<HistoricalApi> { NetworkServiceModule.retrofitService19(this, it) as HistoricalApi }

    factory<ExerciseApi> { NetworkServiceModule.retrofitService20(this, it) as ExerciseApi }

    factory<CalendarApi> { NetworkServiceModule.retrofitService21(this, it) as CalendarApi }

    factory<ProfileAvatarApi> { NetworkServiceModule.retrofitService22(this, it) as ProfileAvatarApi }

    factory<ShopApi> { NetworkServiceModule.retrofitService23(this, it) as ShopApi }

    factory<ChatApi> { NetworkServiceModule.retrofitService25(this, it) as ChatApi }

    factory<GoalService> { NetworkServiceModule.retrofitService26(this, it) as GoalService }

    factory<VideoCallApi> { NetworkServiceModule.retrofitService27(this, it) as VideoCallApi }

    factory<ResourceDeleteApi> { NetworkServiceModule.retrofitService28(this, it) as ResourceDeleteApi }

    factory<UploadApi> { NetworkServiceModule.retrofitService29(this, it) as UploadApi }

    // The RetrofitApiFactory builders resume here with the same this and it arguments. The cast
    // again decides which type the result must satisfy.
    factory<RewardsApi> { RetrofitApiFactory.rewardsApiFactory(this, it) as RewardsApi }

    factory<ScheduledVideoCallApi> { RetrofitApiFactory.scheduledVideoCallApiFactory(this, it) as ScheduledVideoCallApi }

    factory<CustomAppApi> { RetrofitApiFactory.customAppApiFactory(this, it) as CustomAppApi }

    factory<ProfileUploadApi> { RetrofitApiFactory.profileUploadApiFactory(this, it) as ProfileUploadApi }

    factory<CommentsApi> { RetrofitApiFactory.contentApiFactory(this, it) as CommentsApi }

    factory<LikesApi> { RetrofitApiFactory.platformApiFactory(this, it) as LikesApi }

    factory<WorkoutIntegrationService> { RetrofitApiFactory.workoutIntegrationServiceFactory(this, it) as WorkoutIntegrationService }

    factory<GroupsApi> { RetrofitApiFactory.classApiFactory(this, it) as GroupsApi }
    // This entry resolves the shared Retrofit single and lets Retrofit.create generate a proxy, so
    // the API uses that instance's base URL, client and converters. create throws
    // IllegalArgumentException if the class is not an interface.
    factory<InductionAssistantApi> { get<Retrofit>().create(InductionAssistantApi::class.java) }
    // Written with a fully qualified name because myactivity.MyActivityApi is not imported.
    // Resolution otherwise matches the previous line, and since this is a factory each get creates
    // a fresh proxy.
    factory<myactivity.MyActivityApi> { get<Retrofit>().create(myactivity.MyActivityApi::class.java) }

    factory<TwoFactorApi> { RetrofitApiFactory.twoFactorApiFactory(this, it) as TwoFactorApi }

    factory<BookingApi> { RetrofitApiFactory.supportApiFactory(this, it) as BookingApi }

    // The key here is app.services.ServicesApi under its import alias, distinct from the
    // api.retrofit.ServicesApi entry. Callers must import the matching class to reach this
    // definition.
    factory<CancelServicesApi> { RetrofitApiFactory.servicesApiFactory(this, it) as CancelServicesApi }

    // ExerciseFilterViewModel is the import alias of api.retrofit.SaveBase64Api, so this registers
    // a SaveBase64Api. Code that asks for SaveBase64Api by its own name resolves this same
    // definition.
    factory<ExerciseFilterViewModel> { RetrofitApiFactory.saveBase64ApiFactory(this, it) as ExerciseFilterViewModel }

    factory<GroupMembersApi> { RetrofitApiFactory.gamificationApiFactory(this, it) as GroupMembersApi }

    factory<IcebreakerApi> { RetrofitApiFactory.icebreakerApiFactory(this, it) as IcebreakerApi }

    factory<ClassesApi> { RetrofitApiFactory.messagesApiFactory(this, it) as ClassesApi }

    factory<FeedApi> { RetrofitApiFactory.liveCommunicationApiFactory(this, it) as FeedApi }

    // APIs that the app's repositories call under these names, from the shared Retrofit.
    factory<QrApi> { get<Retrofit>().create(QrApi::class.java) }
    // Like QrApi, each entry from here on is created per request through the Retrofit single. If
    // that single cannot be built, resolving any of them fails with the same error.
    factory<QrAccessControlApi> { get<Retrofit>().create(QrAccessControlApi::class.java) }
    factory<QuestionnaireApi> { get<Retrofit>().create(QuestionnaireApi::class.java) }
    factory<DietLOPDApi> { get<Retrofit>().create(DietLOPDApi::class.java) }
    factory<ManualRegisterWeightApi> { get<Retrofit>().create(ManualRegisterWeightApi::class.java) }
    // To add another interface served by the shared Retrofit, write one line in this form. No
    // builder is needed, but the type must not already be registered in the module, or the two
    // definitions would collide on the same key.
    factory<WorkoutApi> { get<Retrofit>().create(WorkoutApi::class.java) }
}
