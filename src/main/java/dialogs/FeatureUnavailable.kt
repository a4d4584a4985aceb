package dialogs

import android.app.AlertDialog
import android.content.Context
import com.zalnerix.R

/** Tells the member that what was tapped is not available to her: the rewards (isRewards) or another feature. */
fun showFeatureUnavailable(context: Context, isRewards: Boolean) {
    AlertDialog.Builder(context)
        .setMessage(if (isRewards) R.string.rewards_unavailable else R.string.feature_unavailable)
        .setPositiveButton(R.string.button_ok, null)
        .show()
}
