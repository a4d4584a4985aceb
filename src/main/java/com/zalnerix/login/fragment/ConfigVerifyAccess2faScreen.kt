package com.zalnerix.login.fragment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R

/** What the two-factor set-up screen's view model tells the screen. */
sealed interface ViewEvent

/** The set-up step was done. */
object Success : ViewEvent

/** The set-up step failed. */
object GenericError : ViewEvent

/** The two-factor set-up screen: its one action chooses biometric access (onBiometricMode). */
@Composable
fun ConfigVerifyAccess2faScreen(onBiometricMode: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(stringResource(R.string.config_verify_access_2fa_title))
        Button(onClick = onBiometricMode, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.config_verify_access_2fa_biometric))
        }
    }
}
