/*
 * Wraps one suspending check: execute passes control to the view model's access-control repository
 * and returns its result.
 */
package app.qr

import com.zalnerix.common.entities.api.qr.QRDataAccessControl

class AccessControlCheckCoroutine(val viewModel: QrAuthDynamicViewModel, val control: QRDataAccessControl) {

    suspend fun execute() =
        viewModel.qrAccessControlRepository.checkAccessControl(control)
    }
