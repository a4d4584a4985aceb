/*
 * Serves as a RecyclerView scroll listener whose behaviour depends on kind. Kind 0 casts target to
 * x_2 and, on every scroll, works out for each axis whether it qualifies and a position and length
 * along it, writing these back into that object. Any other kind casts target to
 * ConversationFragment and hides its progress view near the end of the list. A target that does
 * not match kind throws ClassCastException on the first scroll event.
 */
package app.chat.scroll

import O2.x_2
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnerix.chat.ui.fragments.ConversationFragment
import kotlin.math.min

// Clase para escuchar eventos de desplazamiento en un RecyclerView
class ScrollListener(private val kind:Int,private val target:Any) : RecyclerView.OnScrollListener() {
    /**
     * dx and dy are never read, so both branches work from absolute offsets rather than deltas.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when(kind) {
            0 -> {
                val scroll = this.target as x_2 // Obtener mediante casteo
                val scrollXOffset = recyclerView.computeHorizontalScrollOffset()
                val scrollYOffset = recyclerView.computeVerticalScrollOffset()
                val scrollYRange = scroll.s.computeVerticalScrollRange()
                val scrolleViewHeight = scroll.r
                val minimalBarLength = scroll.a

                // Verificar si la vista desplazable es mayor que su contenedor
                scroll.t =
                    scrollYRange - scrolleViewHeight > 0 && scrolleViewHeight >= minimalBarLength
                val scrollXRange = scroll.s.computeHorizontalScrollRange()
                val scrollViewWidth = scroll.q
                scroll.u =
                    scrollXRange - scrollViewWidth > 0 && scrollViewWidth >= minimalBarLength

                // When neither axis qualifies, the else branch calls l(0) only if v is not already
                // 0, so repeated scrolls do not repeat that call.
                if (scroll.t || scroll.u) { // Si es mayor se continua

                    // Calcular la posición vertical del indicador de desplazamiento
                    if (scroll.t) {
                        // Example with height 1000, range 4000 and offset 1000: the position is
                        // (500 + 1000) * 1000 / 4000 = 375, truncated by toInt. The length is
                        // min(1000, 1000 * 1000 / 4000) = 250, so it shrinks as the range grows
                        // and never exceeds the height.
                        val middleScreenPos = scrolleViewHeight / 2.0f
                        scroll.l =
                            ((middleScreenPos + scrollYOffset) * scrolleViewHeight / scrollYRange).toInt()
                        scroll.k =
                            min(scrolleViewHeight, scrolleViewHeight * scrolleViewHeight / scrollYRange)
                    }

                    // Calcular la posición horizontal del indicador de desplazamiento
                    if (scroll.u) {
                        // This uses the same formula as the vertical case, with widths and
                        // horizontal offsets in place of heights.
                        val middleScreenPos = scrollViewWidth / 2.0f
                        scroll.o =
                            ((middleScreenPos + scrollXOffset) * scrollViewWidth / scrollXRange).toInt()
                        scroll.n =
                            min(scrollViewWidth, scrollViewWidth * scrollViewWidth / scrollXRange)
                    }

                    // Verificar el estado del indicador de desplazamiento
                    if (scroll.v == 0 || scroll.v == 1) {
                        scroll.l(1)
                    }
                } else {
                    if (scroll.v != 0) {
                        scroll.l(0)
                    }
                }
            }
            else -> {
                // The progress view is hidden once the last visible item is within three of the
                // end: with 20 messages, a position of 17 or later hides it. With no adapter
                // nothing changes, and this code never shows the view again.
                val fragment = this.target as ConversationFragment // Obtener mediante casteo
                val layoutManager =
                    fragment.binding.list.layoutManager as LinearLayoutManager // Obtener LayoutManager
                val lastPosition = layoutManager.findLastVisibleItemPosition() // Posición
                if (fragment.chatAdapter != null && lastPosition >= (fragment.chatAdapter!!.messages.size - 3)) {
                    fragment.binding.progress.visibility = View.GONE
                }
            }
        }
    }
}
