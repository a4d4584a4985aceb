package pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * The pooling-container listeners kept in a view's tags (one holder per view): added, removed, and
 * all told when the view's pooling container releases it, last added first.
 */
class ListenerHolder {
    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: PoolingContainerListener) {
        listeners.remove(listener)
    }

    fun onRelease() {
        for (i in listeners.indices.reversed()) {
            listeners[i].onRelease()
        }
    }
}
