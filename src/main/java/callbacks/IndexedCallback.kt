/*
 * Sets up a Koin application when invoked. It binds the given Application as the Android context
 * and registers the app's dependency modules in one call.
 */
package callbacks

import android.app.Application
import app.shop.di.shopModule
import app.di.modules.trainingModule
import app.di.modules.workoutModule
import app.config6.weightScreensModule
import app.config4.dietScreensModule
import app.chat3.chatScreensModule
import app.diary.di.diaryModule
import app.core.storage.storageModule
import app.network.di.NetworkModule
import com.Zaltalin.TgApp.application.startModule
import app.defaults.dataModuleDeclaration
import app.di.factories.AppConfigHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Koin application setup chosen by index; 29 is App's start: the application context and the
 * modules of the app.
 */
class IndexedCallback(private val index: Int, private val app: Application) : (KoinApplication) -> Unit {
    override fun invoke(koinApplication: KoinApplication) {
        // Binding the Application here lets definitions that call androidContext(), such as most
        // of startModule's factories, resolve a context when they are created.
        koinApplication.androidContext(app)
        // List order does not limit lookups, because each get() is resolved across all loaded
        // modules when an instance is created. For example, startModule's repositories can take
        // APIs from NetworkModule, which is listed later.
        koinApplication.modules(
            startModule,
            shopModule,
            weightScreensModule,
            NetworkModule,
            storageModule,
            dietScreensModule,
            dataModuleDeclaration,
            workoutModule,
            trainingModule,
            chatScreensModule,
            diaryModule,
            AppConfigHolder.settings,
        )
    }
}
