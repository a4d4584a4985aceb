package app.listeners

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider(val switchId: Int, val fragment: Fragment): () -> Any {

    /**
     * Returns the Bundle stored in the fragment's arguments field.
     *
     * @throws IllegalStateException when the fragment passed via constructor has null arguments
     */
    fun getFragmentArguments(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${this.fragment} has null arguments")
    }
    override fun invoke(): Any {
        return when (switchId) {
            // These ids return the fragment's arguments Bundle, throwing when it is null; every
            // other id returns the fragment itself.
            4, 26, 14, 12, 18, 5, 28, 20, 10, 6, 22, 8, 16, 24 -> getFragmentArguments()
            else -> this.fragment
        }
    }
}
