package com.zalnerix.login.fragment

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
import com.zalnerix.common.entities.api.register.Terms
import com.zalnerix.login.R
import kotlinx.coroutines.launch
import login.SignUpViewModel
import login.signUp
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import signup.SignUpTermsConditionsArgs

/**
 * The terms step of sign-up: the member accepts the centre's terms (and the biometric terms where
 * the centre asks for them), then the account is created at the centre. Shows the outcome.
 */
@Composable
fun SignUpCompose(args: SignUpTermsConditionsArgs) = KoinAndroidContext {
    val viewModel = koinViewModel<SignUpViewModel>()
    val loginRepository = koinInject<LoginRepository>()
    val scope = rememberCoroutineScope()
    var accepted by remember { mutableStateOf(false) }
    var biometric by remember { mutableStateOf(false) }
    var busy by remember { mutableStateOf(false) }
    var outcome by remember { mutableStateOf<String?>(null) }
    val created = stringResource(R.string.signup_success_message)
    val alreadyRegistered = stringResource(R.string.login_error_code_41012_title)
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.sign_up_terms_title, args.centerInfo.name))
        Row {
            Checkbox(checked = accepted, onCheckedChange = { accepted = it })
            Text(stringResource(R.string.sign_up_accept_terms))
        }
        if (args.centerInfo.isActiveBiometricsLOPD) {
            Row {
                Checkbox(checked = biometric, onCheckedChange = { biometric = it })
                Text(stringResource(R.string.sign_up_accept_biometric_terms))
            }
        }
        Button(
            enabled = accepted && !busy,
            onClick = {
                busy = true
                args.registerData.terms = Terms(true, biometric)
                scope.launch {
                    val error = viewModel.signUp(args.registerData, args.centerInfo, loginRepository.preferences)
                    outcome = when {
                        error == null -> created
                        error.code == 41012 -> alreadyRegistered
                        else -> error.message
                    }
                    busy = false
                }
            }
        ) { Text(stringResource(R.string.sign_up_create_account)) }
        outcome?.let { Text(it) }
    }
}
