package app.workout.ui

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.coroutines.UniqueIdDeviceRepository
import app.ui.account.AccountFragment
import com.zalnerix.R
import com.zalnerix.common.entities.api.authentication2fa.Login2FARequest
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.login.LoginAccountsItemKt
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import twofactor.TwoFactorApi
import util.UrlUtils

/**
 * The content a dialog composes, by kind: 15 the access validation of an account with two-factor
 * login (AccountFragment): the authenticator's code is sent with the account's temporal token, and
 * the account with its session goes to the dialog's callback.
 */
class ContentLambda(private val value: Any?, private val kind: Int, private val target: Any?) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        ValidateAccessContent(value as Account, target as AccountFragment)
    }

    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}

@Composable
private fun ValidateAccessContent(account: Account, dialog: AccountFragment) {
    val context = LocalContext.current
    val api: TwoFactorApi = koinInject()
    val deviceRepository: UniqueIdDeviceRepository = koinInject()
    val scope = rememberCoroutineScope()
    var code by remember { mutableStateOf("") }
    val error = stringResource(R.string.validate_access_error)
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(stringResource(R.string.validate_access_title))
        OutlinedTextField(
            value = code,
            onValueChange = { code = it },
            label = { Text(stringResource(R.string.validate_access_code_hint)) },
            modifier = Modifier.fillMaxWidth()
        )
        Button(
            onClick = {
                scope.launch {
                    val validated = try {
                        val url = UrlUtils.getBaseUrl(context, R.string.url_base) + context.getString(R.string.url_login_2fa)
                        val deviceId = deviceRepository.run()
                        val response = api.verifyLogin2FA(url, Login2FARequest(account.token, code, deviceId)).await()
                        response.body()?.firstOrNull()?.let { item ->
                            item.centers.firstOrNull { it.id == account.centerId }?.let { LoginAccountsItemKt.toAccount(item, it) }
                        }
                    } catch (e: Exception) {
                        null
                    }
                    if (validated != null) {
                        dialog.dismiss()
                        dialog.callback.invoke(validated)
                    } else {
                        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                    }
                }
            },
            enabled = code.isNotBlank(),
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(stringResource(R.string.validate_access_button))
        }
    }
}
