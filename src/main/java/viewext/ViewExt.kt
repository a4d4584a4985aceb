/*
 * Extension that makes a view visible, whatever its visibility was.
 */
package viewext

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}
