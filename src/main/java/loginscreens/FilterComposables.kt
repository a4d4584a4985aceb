/*
 * Hosts the partner login screen inside a composition the caller already runs: one lambda layers
 * the Koin context, the app context local and the theme around the screen, then runs under the
 * given composer.
 */
package loginscreens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.login.LoginNavigationViewModel
import com.zalnerix.login.acciona.AccionaLoginScreen
import com.zalnerix.login.acciona.LocalAppContext
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import ui.components.AppTheme

/**
 * The partner login's screen as the shared content lambda (kind 4) calls it with the composer in hand:
 * AccionaLoginScreen over the fragment's LoginNavigationViewModel, in the app's theme.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object FilterComposables {
    fun accionaLoginScreen(nav: NavHostController, navigateToSsoLogin: (String, Boolean, String?) -> Unit,
                           navigateToOnboarding: (String) -> Unit, onBack: () -> Unit, composer: Composer, changed: Int) {
        // The lambda is not placed at a call site; it is cast to (Composer, Int) -> Unit and
        // invoked with the caller's composer and 0 as its changed flags.
        val content: @Composable () -> Unit = {
            KoinAndroidContext {
                // LocalAppContext is filled from the current Android context, so the screen and
                // its children can read it under the Koin context.
                CompositionLocalProvider(LocalAppContext provides LocalContext.current) {
                    AppTheme {
                        // The two navigation callbacks go straight to the screen, and the view
                        // model is resolved through Koin inside the wrapper above.
                        AccionaLoginScreen(koinViewModel<LoginNavigationViewModel>(), navigateToSsoLogin, navigateToOnboarding)
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
