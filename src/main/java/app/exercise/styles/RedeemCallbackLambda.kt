/*
 * Wraps one of two deferred jobs as a no-argument function, and the constructor used decides which
 * one runs. One job calls a product action with its product and position. The other builds an
 * array of object-kind serial descriptors named after another descriptor's elements.
 */
package app.exercise.styles

import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

internal class RedeemCallbackLambda : Function0<Any> {

    // 0: calls the product action, otherwise builds the element descriptors
    private val kind: Int
    /**
     * Position handed to the action, or the number of descriptors to build.
     */
    private val index: Int
    private val first: Any
    private val second: Any

    constructor(count: Int, serialName: String, descriptor: SerialDescriptor) {
        kind = 1
        index = count
        first = serialName
        second = descriptor
    }

    constructor(
        action: Function2<RewardRedeemProduct, Int, Unit>,
        product: RewardRedeemProduct,
        index: Int,
    ) {
        kind = 0
        first = action
        second = product
        this.index = index
    }

    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (first as Function2<RewardRedeemProduct, Int, Unit>).invoke(second as RewardRedeemProduct, index)
                return Unit
            }
            else -> {
                // Element i's name is appended to serialName after a dot, so "Status" with element
                // 0 "ACTIVE" becomes "Status.ACTIVE"; a count of 0 gives an empty array.
                return Array(index) { i ->
                    buildSerialDescriptor(
                        (first as String) + "." + (second as SerialDescriptor).getElementName(i),
                        StructureKind.OBJECT
                    )
                }
            }
        }
    }

}
