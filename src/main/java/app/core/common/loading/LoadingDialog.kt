package app.core.common.loading

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import app.ui3.LoadingUtil

/**
 * A screen's progress dialog (app.ui3.LoadingUtil's) that appears only when the work takes longer
 * than delayMillis: dismiss() before then shows nothing.
 */
class LoadingDialog(fragmentManager: FragmentManager, private val delayMillis: Long) {
    private val loading = LoadingUtil(fragmentManager, android.graphics.Color.GRAY)
    private val handler = Handler(Looper.getMainLooper())
    private val showNow = Runnable { loading.show() }

    fun show() {
        handler.removeCallbacks(showNow)
        handler.postDelayed(showNow, delayMillis)
    }

    fun dismiss() {
        handler.removeCallbacks(showNow)
        loading.hide()
    }
}
