package signup

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zalnerix.common.entities.uimodel.commons.ResultData

/**
 * The sign-up form's loading strip: a spinner while the centres load, and the last error's
 * message (title, else first text) below it.
 */
class SignUpLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val progress = ProgressBar(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
    private val message = TextView(context).also {
        it.visibility = View.GONE
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setLoadingState(state: LoadingState) {
        progress.visibility = if (state is LoadingState.Loading) View.VISIBLE else View.GONE
        if (state is LoadingState.Loading) message.visibility = View.GONE
    }

    fun showNegativeMessage(result: ResultData) {
        message.text = result.title ?: result.text1
        message.visibility = View.VISIBLE
    }
}
