package app.ui5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import biometry.BiometryDataManagementScreen
import closures.ToolbarCallback
import com.zalnerix.settings.ui.BiometryDataManagementFragment
import com.zalnerix.settings.ui.UserInvitedCorporateFragment
import ui.userInvitedCorporateScreen

/**
 * The settings rows' kinds of the shared content lambda (the whole R8 merge waits in
 * src/pending/java/app/ui5/DispatchLambda.kt): 9 the biometric-data screen
 * (BiometryDataManagementFragment), 10 the corporate programme's invited people
 * (UserInvitedCorporateFragment); each goes back through ToolbarCallback 15 / 16.
 */
class DispatchLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        when (kind) {
            9 -> {
                val fragment = target as BiometryDataManagementFragment
                val onBack = remember(fragment) { ToolbarCallback(15, fragment) }
                BiometryDataManagementScreen { onBack() }
            }
            10 -> {
                val nav = rememberNavController()
                val fragment = target as UserInvitedCorporateFragment
                val onBack = remember(fragment) { ToolbarCallback(16, fragment) }
                userInvitedCorporateScreen(nav, onBack)
            }
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
