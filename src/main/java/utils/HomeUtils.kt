package utils

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import compat.registerReceiverCompat
import com.zalnerix.R
import core.StartupConfig

/** The activity a startup config applies to. */
fun startupHost(activity: Activity): Activity = activity

fun applyStartupConfig(host: Activity, config: StartupConfig) {
    host.requestedOrientation = config.orientation
}

/** The centre's web page (wallet) for the given centre, signed in with the member's token. */
fun buildCustomUrl(centerId: Int, context: Context, token: String): String =
    context.getString(R.string.url_base) + context.getString(R.string.url_web_custom, centerId, token)

/** Registers a receiver of the app's own broadcasts (not exported). */
fun registerReceiverCompat(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) =
    context.registerReceiverCompat(receiver, filter)
