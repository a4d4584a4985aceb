/*
 * Maps an integer index to one Retrofit service interface, so twenty Koin definitions can share
 * one function class. Each companion instance fixes its index when it is constructed. When Koin
 * invokes that instance, the matching branch asks the scope for the Retrofit instance and returns
 * a service built from it. The index given in the companion and the branch number in invoke must
 * agree: the result is typed only as Any, so a mismatch would return the wrong service with no
 * compile-time error.
 */
package app.network.di

import api.customapp.CustomAppApi
import api.icebreaker.IcebreakerApi
import api.profile.upload.ProfileUploadApi
import api.retrofit.CentersApi
import api.retrofit.PasswordApi
import api.retrofit.ResetPasswordApi
import api.retrofit.SaveBase64Api
import api.retrofit.SettingsApi
import app.core.notifications.WorkoutIntegrationService
import app.di.AppComponentProvider as AppModule
import app.services.ServicesApi
import app.api.GroupsApi as ClassApi
import app.api.GroupMembersApi as GamificationApi
import app.api.FeedApi as LiveCommunicationApi
import app.api.ClassesApi as MessagesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.api.CommentsApi as ContentApi
import app.api.LikesApi as PlatformApi
import retrofit2.Retrofit
import rewards.RewardsApi
import app.api.BookingApi as SupportApi
import twofactor.TwoFactorApi
import app.api.ScheduledVideoCallApi

/**
 * Koin factory definitions that resolve [Retrofit] from the scope and create
 * the API service selected by [index].
 */
class RetrofitApiFactory(private val index: Int) : (Scope, ParametersHolder) -> Any {

    companion object {
        @JvmField val rewardsApiFactory = RetrofitApiFactory(0)
        @JvmField val scheduledVideoCallApiFactory = RetrofitApiFactory(1)
        @JvmField val customAppApiFactory = RetrofitApiFactory(2)
        @JvmField val profileUploadApiFactory = RetrofitApiFactory(3)
        @JvmField val contentApiFactory = RetrofitApiFactory(4)
        @JvmField val settingsApiFactory = RetrofitApiFactory(5)
        @JvmField val platformApiFactory = RetrofitApiFactory(6)
        @JvmField val workoutIntegrationServiceFactory = RetrofitApiFactory(7)
        @JvmField val classApiFactory = RetrofitApiFactory(8)
        @JvmField val twoFactorApiFactory = RetrofitApiFactory(9)
        @JvmField val supportApiFactory = RetrofitApiFactory(10)
        @JvmField val servicesApiFactory = RetrofitApiFactory(11)
        @JvmField val saveBase64ApiFactory = RetrofitApiFactory(12)
        @JvmField val gamificationApiFactory = RetrofitApiFactory(13)
        @JvmField val icebreakerApiFactory = RetrofitApiFactory(14)
        @JvmField val messagesApiFactory = RetrofitApiFactory(15)
        @JvmField val centersApiFactory = RetrofitApiFactory(16)
        @JvmField val liveCommunicationApiFactory = RetrofitApiFactory(17)
        @JvmField val resetPasswordApiFactory = RetrofitApiFactory(18)
        /**
         * Index 19 has no explicit branch in invoke, so it reaches the else branch, which builds
         * PasswordApi.
         */
        @JvmField val passwordApiFactory = RetrofitApiFactory(19)
    }

    /**
     * Dispatches on the index fixed at construction, and no branch reads parameters. Each branch
     * looks up Retrofit again on every call, so the returned service uses whatever Retrofit the
     * given scope provides at that moment. For example, scheduledVideoCallApiFactory carries index
     * 1, takes branch 1 and returns a ScheduledVideoCallApi.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        0 -> {
            // Resolving from the scope that is passed in, rather than from a stored field, ties
            // the service to that scope's Retrofit definition. If no such definition is
            // registered, the Koin lookup throws and no service is created.
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            // Retrofit.create returns a runtime proxy that implements the interface. Its methods
            // become HTTP calls, shaped by the annotations on that interface and by this Retrofit
            // instance's base URL and converters.
            retrofit.create(RewardsApi::class.java)
        }
        1 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(ScheduledVideoCallApi::class.java)
        }
        2 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(CustomAppApi::class.java)
        }
        3 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(ProfileUploadApi::class.java)
        }
        4 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(ContentApi::class.java)
        }
        5 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(SettingsApi::class.java)
        }
        6 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(PlatformApi::class.java)
        }
        7 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            // The same sequence as every other branch; only the interface class passed to create
            // differs.
            retrofit.create(WorkoutIntegrationService::class.java)
        }
        8 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(ClassApi::class.java)
        }
        9 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(TwoFactorApi::class.java)
        }
        10 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(SupportApi::class.java)
        }
        11 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(ServicesApi::class.java)
        }
        12 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(SaveBase64Api::class.java)
        }
        13 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(GamificationApi::class.java)
        }
        14 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(IcebreakerApi::class.java)
        }
        15 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(MessagesApi::class.java)
        }
        16 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(CentersApi::class.java)
        }
        17 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(LiveCommunicationApi::class.java)
        }
        18 -> {
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(ResetPasswordApi::class.java)
        }
        else -> {
            // Any index outside 0 to 18 lands here, including negative or larger values, so an
            // unexpected index yields PasswordApi rather than raising an error.
            val retrofit = scope.get<Retrofit>()
            AppModule.appComponent
            retrofit.create(PasswordApi::class.java)
        }
    }
}
