package initializers

import com.zalnerix.training.trainingsession.fragment.AddOrReplaceSportDetailFragment
import com.zalnerix.training.trainingsession.fragment.newSerie

/**
 * A fragment's lazy value, chosen by kind: 22 is the serie AddOrReplaceSportDetailFragment edits,
 * a new one of the chosen sport.
 */
class FragmentInitializer(private val kind: Int, private val target: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        22 -> newSerie((target as AddOrReplaceSportDetailFragment).navArgs.newSport.id)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
