/*
 * Builds the app's network objects for a Koin container: each ServiceFactory instance holds one
 * fixed index, and invoking it with a Scope returns the object for that index. Most indices
 * resolve the shared Retrofit from the scope and create one API interface from it. Index 10 builds
 * a HeaderInterceptor, and index 21 builds the OkHttpClient, which itself needs that interceptor,
 * a logging interceptor and a Context from the same scope. The companion object holds one ready
 * instance per index.
 */
package app.network.di

import android.content.Context
import api.retrofit.AdsApi
import api.retrofit.ChangePasswordApi
import api.retrofit.ContactDetailsApi
import api.retrofit.HealthPermissionProvider
import api.retrofit.HealthTestApi
import api.retrofit.LogoutApi
import api.retrofit.LopdApi
import api.retrofit.NotificationPushApi
import api.retrofit.PersonalDataApi
import api.retrofit.RegisterTokenApi
import api.retrofit.StatusApi
import api.retrofit.VideoApi
import app.api.LanguageSettingsApi
import app.core.notifications.BasicValueService
import app.network.HeaderInterceptor
import app.network.di.OfflineCacheInterceptor as ContextInterceptor
import app.api.BookmarkApi
import app.api.CacheApi
import app.api.TagApi
import app.network.home.AssistantProgressApi
import app.network.home.CurrentWeightApi
import app.network.home.DiaryActivityApi
import app.network.home.WorkoutResumeApi
import app.api.ChannelApi
import app.api.ConfigApi
import app.api.PlaylistApi
import app.api.StatsApi
import app.api.PaymentApi
import app.api.ReportApi
import diet.api.DietApi
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Implementing the two-argument function type lets an instance be passed wherever Koin expects a
 * definition lambda; the index chosen at construction decides the only branch it will ever run.
 */
internal class ServiceFactory(private val index: Int) : (Scope, ParametersHolder) -> Any {
  /**
   * The result is typed Any, so the caller must cast it to the expected type; Retrofit is looked
   * up again in the scope on every call before create builds the proxy.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): Any = when (index) {
    0 -> scope.get<Retrofit>().create(LopdApi::class.java)
    1 -> scope.get<Retrofit>().create(PersonalDataApi::class.java)
    2 -> scope.get<Retrofit>().create(ChangePasswordApi::class.java)
    3 -> scope.get<Retrofit>().create(NotificationPushApi::class.java)
    4 -> scope.get<Retrofit>().create(StatusApi::class.java)
    5 -> scope.get<Retrofit>().create(LanguageSettingsApi::class.java)
    6 -> scope.get<Retrofit>().create(LogoutApi::class.java)
    7 -> scope.get<Retrofit>().create(AssistantProgressApi::class.java)
    8 -> scope.get<Retrofit>().create(DiaryActivityApi::class.java)
    9 -> scope.get<Retrofit>().create(WorkoutResumeApi::class.java)
    // Both constructor arguments are resolved from the scope by the parameter types that
    // HeaderInterceptor declares; this branch does not touch Retrofit.
    10 -> HeaderInterceptor(scope.get(), scope.get())
    11 -> scope.get<Retrofit>().create(CurrentWeightApi::class.java)
    12 -> scope.get<Retrofit>().create(RegisterTokenApi::class.java)
    13 -> scope.get<Retrofit>().create(PaymentApi::class.java)
    14 -> scope.get<Retrofit>().create(HealthPermissionProvider::class.java)
    15 -> scope.get<Retrofit>().create(ReportApi::class.java)
    16 -> scope.get<Retrofit>().create(HealthTestApi::class.java)
    17 -> scope.get<Retrofit>().create(VideoApi::class.java)
    18 -> scope.get<Retrofit>().create(AdsApi::class.java)
    19 -> scope.get<Retrofit>().create(BasicValueService::class.java)
    20 -> scope.get<Retrofit>().create(ContactDetailsApi::class.java)
    21 -> {
      val interceptor: HeaderInterceptor = scope.get()
      val logging: HttpLoggingInterceptor = scope.get()
      val context: Context = scope.get()
      // The size is a Long in bytes: 5 × 1024 × 1024 = 5,242,880, kept under the app's cache
      // directory.
      val cache = Cache(context.cacheDir, 5L * 1024 * 1024)
      // Application interceptors run in the order they are added: HeaderInterceptor first, so the
      // logger sees its headers, then logging, then ContextInterceptor, whose changes the logger
      // does not record; connect, read and write each time out after 20 seconds.
      OkHttpClient().newBuilder()
        .addInterceptor(interceptor)
        .addInterceptor(logging)
        .cache(cache)
        .addInterceptor(ContextInterceptor(context))
        .connectTimeout(20L, TimeUnit.SECONDS)
        .readTimeout(20L, TimeUnit.SECONDS)
        .writeTimeout(20L, TimeUnit.SECONDS)
        .build()
    }

    22 -> scope.get<Retrofit>().create(CacheApi::class.java)
    23 -> scope.get<Retrofit>().create(BookmarkApi::class.java)
    24 -> scope.get<Retrofit>().create(DietApi::class.java)
    25 -> scope.get<Retrofit>().create(TagApi::class.java)
    26 -> scope.get<Retrofit>().create(ChannelApi::class.java)
    27 -> scope.get<Retrofit>().create(PlaylistApi::class.java)
    // Index 28 is the last explicit case; any other value, such as 29, 30 or -1, falls through to
    // else and builds ConfigApi.
    28 -> scope.get<Retrofit>().create(StatsApi::class.java)
    else -> scope.get<Retrofit>().create(ConfigApi::class.java)
  }

  /**
   * Each value fixes one index, so the value names map to types by index, not by name: accountApi
   * builds LopdApi, and unusedApi builds HealthPermissionProvider.
   */
  companion object {
    val accountApi = ServiceFactory(0)
    val mediaApi = ServiceFactory(1)
    val profileApi = ServiceFactory(2)
    val sessionApi = ServiceFactory(3)
    val syncApi = ServiceFactory(4)
    val uploadApi = ServiceFactory(5)
    val settingsApi = ServiceFactory(6)
    val searchApi = ServiceFactory(7)
    val feedApi = ServiceFactory(8)
    val commentApi = ServiceFactory(9)
    val repositoryFactory = ServiceFactory(10)
    val likesApi = ServiceFactory(11)
    val notificationApi = ServiceFactory(12)
    val paymentApi = ServiceFactory(13)
    val unusedApi = ServiceFactory(14)
    val reportApi = ServiceFactory(15)
    val followApi = ServiceFactory(16)
    val videoApi = ServiceFactory(17)
    val contentApi = ServiceFactory(18)
    val ratingApi = ServiceFactory(19)
    val contactApi = ServiceFactory(20)
    /**
     * Resolving this needs HeaderInterceptor, HttpLoggingInterceptor and Context to be registered
     * in the same scope.
     */
    val httpClient = ServiceFactory(21)
    val catalogApi = ServiceFactory(22)
    val bookmarkApi = ServiceFactory(23)
    val historyApi = ServiceFactory(24)
    val tagApi = ServiceFactory(25)
    val channelApi = ServiceFactory(26)
    val playlistApi = ServiceFactory(27)
    val statsApi = ServiceFactory(28)
    /**
     * No case matches 29, so this instance is served by the else branch.
     */
    val configApi = ServiceFactory(29)
  }
}
