/*
 * Shows a referral's guest pass as a padded column. A back text calls onBack. Only when
 * referralData is non-null does it add the guest's name, a label for the referral's state, and the
 * QR link as plain text.
 */
package com.bumptech.glide

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zalnerix.R
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.ReferralType

/** A referral's guest pass (RouteContent 11): the guest's name, the referral's state and its QR link; back leaves it. */
@Composable
fun p(onBack: () -> Unit, referralData: ReferralData?) {
    Column(Modifier.padding(16.dp)) {
        // The back control is shown even when referralData is null, so the screen can always be
        // left.
        Text(stringResource(R.string.button_back), Modifier.clickable(onClick = onBack).padding(8.dp))
        referralData?.let { referral ->
            Text(referral.nameReferral, Modifier.padding(8.dp))
            // DISCHARGE_CONFIRMED and PROOF_REQUESTED each get their own label, and every other
            // referral type shows the proof-validated label.
            Text(stringResource(when (referral.typeReferrals) {
                ReferralType.DISCHARGE_CONFIRMED -> R.string.referral_discharge_confirmed
                ReferralType.PROOF_REQUESTED -> R.string.referral_proof_requested
                else -> R.string.referral_proof_validated
            }), Modifier.padding(8.dp))
            // When there is no QR link, the line is left out rather than shown empty.
            referral.qrCodeLink?.let { Text(it, Modifier.padding(8.dp)) }
        }
    }
}
