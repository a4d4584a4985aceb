/*
 * Returns a factory that inflates the woman weight-part layout binding as Any, which is the class
 * WeightGraphViewBinder's non-zero branch casts to.
 */
package weight.graph

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalnerix.health.databinding.LayoutPersonWomanWeightPartDataGraphBinding

fun WeightGraphInflater(): Function3<LayoutInflater, ViewGroup, Boolean, Any> =
    { layoutInflater, group, attachToGroup ->
        LayoutPersonWomanWeightPartDataGraphBinding.inflate(
            layoutInflater,
            group,
            attachToGroup
        )
    }
