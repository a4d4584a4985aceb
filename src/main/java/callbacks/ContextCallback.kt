package callbacks

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Result callback of the centre tab's sections: [kind] 6 receives the link a section loaded and
 * opens it; a null link opens nothing.
 */
class ContextCallback(val context: Context, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as String?)?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
    }
}
