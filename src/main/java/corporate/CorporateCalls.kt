package corporate

import app.result.Result
import com.zalnerix.R
import com.zalnerix.common.entities.api.settings.UserInvitedCorporateData
import repository.workoutCall

/** The people the member invited through the corporate programme. */
suspend fun CorporateRepository.getUsersInvited(): Result<ArrayList<UserInvitedCorporateData>> = workoutCall(context) {
    corporateApi.getUsersInvited(
        context.getString(R.string.url_base) + context.getString(R.string.url_corporate_invited, loginPreferences.getIdSocio().toString())
    ).await()
}

/** A new link for a guest to join through the member's corporate programme. */
suspend fun CorporateRepository.getInvitationLink(): Result<String> = workoutCall(context) {
    corporateApi.createInvitation(
        context.getString(R.string.url_base) + context.getString(R.string.url_corporate_invitation, loginPreferences.getIdSocio().toString())
    ).await()
}
