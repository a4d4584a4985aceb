/*
 * Provides network objects to a dependency scope: each instance holds an index, and calling it
 * with a scope and parameters chooses by that index what to build. Index 13 builds the Retrofit
 * client from a Context and an OkHttpClient taken from the scope. Every index except 2 and 13 goes
 * through create, which fetches a Retrofit from the scope and asks it for one API interface. The
 * scope must therefore supply a Retrofit before any of those cases run, and a Context and an
 * OkHttpClient before index 13 runs. The parameters argument is never read.
 */
package app.network.di

import android.content.Context
import api.retrofit.LoginApi
import api.retrofit.LoyaltyApi
import api.retrofit.ServicesApi
import app.api.PropertyPermissionApi
import app.api.ResourceDeleteApi
import app.api.routine.RoutineApi
import app.core.notifications.ActivityService as ServiceApiTc
import app.core.notifications.GoalService as ServiceApiTd
import app.network.RetrofitCallAdapterFactory
import app.network.api.RegisterApi
import app.notifications.api.NotificationsApi
import app.api.ChatApi
import app.api.PollsApi
import app.network.api.SessionApi as ServiceApiHa
import app.api.MediaApi as ServiceApiKa
import app.api.CatalogApi as ServiceApiKb
import app.api.ContentApi as ServiceApiKe
import app.api.SearchApi as ServiceApiKi
import app.api.SyncApi as ServiceApiKj
import app.api.UploadApi as ServiceApiKk
import app.api.AccountApi as ServiceApiUa
import app.api.VideoCallApi
import app.shop.api.ShopApi
import app.training.api.CalendarApi
import app.training.api.ExerciseApi
import app.training.api.HistoricalApi
import app.training.api.SerieApi
import app.training.api.WorkoutSessionApi
import app.network.di.NetworkModule as networkModule
import inject.DependencyScope
import kotlin.jvm.internal.Lambda
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import parameters.InjectionParameters
import profile.ProfileAvatarApi
import resources.ResourceStrings
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The index is fixed at construction and picks the branch in invoke; implementing Function2 lets
 * the scope call an instance as a two-argument factory.
 */
class NetworkServiceModule(@JvmField val index: Int) : Lambda<Any?>(2),
    Function2<DependencyScope, InjectionParameters, Any?> {
    /**
     * Holds one shared instance for each index from 0 to 29; only the index passed to the
     * constructor affects behaviour, not the field name.
     */
    companion object {
        @JvmField val retrofitService0 = NetworkServiceModule(0)
        @JvmField val retrofitService1 = NetworkServiceModule(1)
        @JvmField val loggingInterceptor = NetworkServiceModule(2)
        @JvmField val retrofitService3 = NetworkServiceModule(3)
        @JvmField val retrofitService4 = NetworkServiceModule(4)
        @JvmField val retrofitService5 = NetworkServiceModule(5)
        @JvmField val retrofitService6 = NetworkServiceModule(6)
        @JvmField val retrofitService7 = NetworkServiceModule(7)
        @JvmField val retrofitService8 = NetworkServiceModule(8)
        @JvmField val retrofitService9 = NetworkServiceModule(9)
        @JvmField val retrofitService10 = NetworkServiceModule(10)
        @JvmField val retrofitService11 = NetworkServiceModule(11)
        @JvmField val retrofitService12 = NetworkServiceModule(12)
        /**
         * Index 13 is the branch that builds a Retrofit, the type every create call looks up, so
         * some Retrofit binding must be registered for the other services to resolve.
         */
        @JvmField val retrofitClient = NetworkServiceModule(13)
        @JvmField val retrofitService14 = NetworkServiceModule(14)
        @JvmField val retrofitService15 = NetworkServiceModule(15)
        @JvmField val retrofitService16 = NetworkServiceModule(16)
        @JvmField val retrofitService17 = NetworkServiceModule(17)
        @JvmField val retrofitService18 = NetworkServiceModule(18)
        @JvmField val retrofitService19 = NetworkServiceModule(19)
        @JvmField val retrofitService20 = NetworkServiceModule(20)
        @JvmField val retrofitService21 = NetworkServiceModule(21)
        @JvmField val retrofitService22 = NetworkServiceModule(22)
        @JvmField val retrofitService23 = NetworkServiceModule(23)
        @JvmField val retrofitService24 = NetworkServiceModule(24)
        @JvmField val retrofitService25 = NetworkServiceModule(25)
        @JvmField val retrofitService26 = NetworkServiceModule(26)
        @JvmField val retrofitService27 = NetworkServiceModule(27)
        @JvmField val retrofitService28 = NetworkServiceModule(28)
        /**
         * Index 29 has no case of its own and reaches the else branch, so it yields the
         * ServiceApiKk service.
         */
        @JvmField val retrofitService29 = NetworkServiceModule(29)
    }

    /**
     * The return type is Any? because each branch yields a different type, so the caller must cast
     * the result to the type it bound.
     */
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): Any? {
        return when (index) {
            0 -> create(scope, ServiceApiKa::class.java)
            1 -> create(scope, ServiceApiKe::class.java)
            2 -> {
                networkModule
                // Level BASIC makes the interceptor log request and response lines without headers
                // or bodies.
                val logging = HttpLoggingInterceptor()
                logging.setLevel(HttpLoggingInterceptor.Level.BASIC)
            }

            3 -> create(scope, ServiceApiKb::class.java)
            4 -> {
                create(scope, ServiceApiKi::class.java)
            }

            5 -> create(scope, ServiceApiKj::class.java)
            6 -> create(scope, WorkoutSessionApi::class.java)
            7 -> create(scope, RoutineApi::class.java)
            8 -> create(scope, PropertyPermissionApi::class.java)
            9 -> {
                create(scope, ServiceApiUa::class.java)
            }

            10 -> create(scope, ServiceApiHa::class.java)
            11 -> create(scope, ServicesApi::class.java)
            12 -> create(scope, LoyaltyApi::class.java)
            13 -> {
                // Both lookups pass null for the two extra arguments; if the scope returns null or
                // another type, the cast throws before any Retrofit is built.
                val context = scope.get(Context::class, null, null) as Context
                val client = scope.get(OkHttpClient::class, null, null) as OkHttpClient
                networkModule
                // 2131953859: string resource holding the REST base URL
                Retrofit.Builder()
                    .baseUrl(ResourceStrings.getString(context, 2131953859))
                    .client(client)
                    .addCallAdapterFactory(RetrofitCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }

            14 -> {
                create(scope, ServiceApiTc::class.java)
            }

            15 -> create(scope, RegisterApi::class.java)
            16 -> create(scope, PollsApi::class.java)
            17 -> create(scope, NotificationsApi::class.java)
            18 -> create(scope, SerieApi::class.java)
            19 -> create(scope, HistoricalApi::class.java)
            20 -> create(scope, ExerciseApi::class.java)
            21 -> create(scope, CalendarApi::class.java)
            22 -> create(scope, ProfileAvatarApi::class.java)
            23 -> create(scope, ShopApi::class.java)
            24 -> create(scope, LoginApi::class.java)
            25 -> create(scope, ChatApi::class.java)
            26 -> {
                create(scope, ServiceApiTd::class.java)
            }

            27 -> create(scope, VideoCallApi::class.java)
            28 -> create(scope, ResourceDeleteApi::class.java)
            else -> create(scope, ServiceApiKk::class.java)
        }
    }

    // Resolves the shared Retrofit instance from the scope and creates the given service from it.
    private fun <T> create(scope: DependencyScope, service: Class<T>): T {
        // The Retrofit is fetched again on every call, so all services share whatever instance the
        // scope returns at that moment.
        val retrofit = scope.get(Retrofit::class, null, null) as Retrofit
        networkModule
        // Retrofit returns a proxy that implements the interface and throws
        // IllegalArgumentException if the class passed in is not an interface.
        return retrofit.create(service)
    }
}
