/*
 * Lays out the terms checkboxes and a create button for one centre, keeping the choices and the
 * request's progress in remembered state. The view model and repository come from Koin. The
 * button's coroutine calls signUp with the register data, which now carries the chosen terms, and
 * the repository's preferences. It then sends the result either to the callback or to a message
 * under the button.
 */
package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core.repository.LoginRepository
import com.zalnerix.common.entities.api.register.RegisterData
import com.zalnerix.common.entities.api.register.Terms
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.login.R
import kotlinx.coroutines.launch
import login.SignUpViewModel
import login.signUp
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The terms step of sign-up (SignUpTermsConditionsContent): the member accepts the centre's terms
 * (and the biometric terms where the centre asks for them), then the account is created at the
 * centre. Hands the outcome to onDataReadyToSignup (created, verification e-mail sent): true, true
 * once created; false, false when the e-mail already has an account there. Other errors show here.
 */
@Composable
fun InternalLoginCenterScreen(
    registerData: RegisterData,
    centerInfo: CenterRegisterInfo,
    onDataReadyToSignup: (Boolean, Boolean) -> Unit
) = KoinAndroidContext {
    val viewModel = koinViewModel<SignUpViewModel>()
    val loginRepository = koinInject<LoginRepository>()
    val scope = rememberCoroutineScope()
    // accepted gates the button; biometric stays false unless its checkbox is shown and ticked;
    // busy is true while a request runs; outcome holds the last error message shown below.
    var accepted by remember { mutableStateOf(false) }
    var biometric by remember { mutableStateOf(false) }
    var busy by remember { mutableStateOf(false) }
    var outcome by remember { mutableStateOf<String?>(null) }
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.sign_up_terms_title, centerInfo.name))
        Row {
            Checkbox(checked = accepted, onCheckedChange = { accepted = it })
            Text(stringResource(R.string.sign_up_accept_terms))
        }
        if (centerInfo.isActiveBiometricsLOPD) {
            Row {
                Checkbox(checked = biometric, onCheckedChange = { biometric = it })
                Text(stringResource(R.string.sign_up_accept_biometric_terms))
            }
        }
        // Enabled only with the terms ticked and no request running, so a second tap cannot start
        // a parallel sign-up.
        Button(
            enabled = accepted && !busy,
            onClick = {
                busy = true
                registerData.terms = Terms(true, biometric)
                scope.launch {
                    // The request runs in this composable's coroutine scope, which is cancelled
                    // when the screen leaves composition; signUp yields null on success or an
                    // error with a code and message.
                    val error = viewModel.signUp(registerData, centerInfo, loginRepository.preferences)
                    // busy is cleared before the result is handled, so the button works again
                    // after an error. outcome is only overwritten, so an earlier message stays
                    // visible while a new attempt runs.
                    busy = false
                    when {
                        error == null -> onDataReadyToSignup(true, true)
                        error.code == 41012 -> onDataReadyToSignup(false, false)
                        else -> outcome = error.message
                    }
                }
            }
        ) { Text(stringResource(R.string.sign_up_create_account)) }
        outcome?.let { Text(it) }
    }
}
