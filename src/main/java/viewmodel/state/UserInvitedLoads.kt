package viewmodel.state

import app.result.SuccessResult
import corporate.getUsersInvited

/**
 * Loads the people the member invited and publishes them with loading off; a failed load keeps
 * the list shown and publishes the error.
 */
suspend fun UserInvitedCorporateViewModel.loadInvited() {
    when (val result = corporateRepository.getUsersInvited()) {
        is SuccessResult -> {
            userInvitedList = result.data
            UserInvitedCorporateViewModel.`updateState$default`(this, false, false, 3)
        }
        else -> UserInvitedCorporateViewModel.`updateState$default`(this, false, true, 1)
    }
}
