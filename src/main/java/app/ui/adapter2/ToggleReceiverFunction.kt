/*
 * Boolean callback that records a toggle on the biometric view model and publishes a new state
 * built from it.
 */
package app.ui.adapter2

import viewmodel.state.BiometricDataManagementViewModel
import viewmodel.state.BiometricDataManagmentState

internal class ToggleReceiverFunction(
    private val receiver: BiometricDataManagementViewModel
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        receiver.isAcceptedBiometricLOPDInit = it
        val initData = receiver.isAcceptedBiometricLOPD
        // The state gets false, the toggled value, then the value read back after the write.
        val newState = BiometricDataManagmentState(
            false,
            it,
            initData
        )
        receiver.state.value = (newState)
    }
}
