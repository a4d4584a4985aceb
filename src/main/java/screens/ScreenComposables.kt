package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.login.navigation.TermsAction
import com.zalnerix.R

/**
 * The launch's terms screen as the shared content lambda (kind 6) calls it with the composer in hand:
 * back (onBack), the terms of use and the button that accepts them (onAccepted with TermsAction.HOME: the
 * terms' handler, ResultActionListener kind 28, goes on to the home).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object ScreenComposables {
    fun termsConditions(onBack: () -> Unit, onAccepted: (Any?) -> Any, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val content: @Composable () -> Unit = {
            Column((modifier ?: Modifier).fillMaxWidth().padding(16.dp)) {
                TextButton(onClick = onBack) { Text("<") }
                Text(stringResource(R.string.terms_of_use_text), Modifier.padding(vertical = 16.dp))
                Button(onClick = { onAccepted(TermsAction.HOME) }, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.sign_up_accept_terms))
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
