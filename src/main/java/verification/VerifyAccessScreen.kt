package verification

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.zalnerix.login.fragment.ConfigVerifyAccess2faScreen

/**
 * The two-factor set-up screen as the shared content lambda (kind 5) calls it with the composer in hand:
 * back in the secondary colour, then ConfigVerifyAccess2faScreen, whose choice of biometric access goes to
 * onModeSelected with true.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object VerifyAccessScreen {
    fun show(nav: NavHostController, fromSettings: Boolean, primaryColor: Long, secondaryColor: Long, onBack: () -> Unit,
             onModeSelected: (Any?) -> Any, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Column {
                TextButton(onClick = onBack) { Text("<", color = Color(secondaryColor.toULong())) }
                ConfigVerifyAccess2faScreen { onModeSelected(true) }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
