/*
 * Provides a polymorphic serializer for a base class. Its descriptor is a sealed type/value pair
 * whose value is itself a contextual type/value pair holding an Object class descriptor. Only the
 * descriptor and toString are defined here; encoding and decoding come from
 * AbstractPolymorphicSerializer.
 */
package Lh

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

/**
 * The opt-in is needed because AbstractPolymorphicSerializer is marked as internal serialization
 * API.
 */
@OptIn(InternalSerializationApi::class)
class d_2<T : Any>(
    override val baseClass: KClass<T>
) : AbstractPolymorphicSerializer<T>() {
    val b: List<Annotation> = emptyList()

    /**
     * In PUBLICATION mode, racing threads may each build the descriptor, but only the first
     * published value is kept.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.SEALED) {
            element("type", String.serializer().descriptor, annotations = listOf())
            element(
                "value",
                buildSerialDescriptor("kotlinx.serialization.Sealed", SerialKind.CONTEXTUAL) {
                    element(
                        "type",
                        String.serializer().descriptor
                    )
                    element("value", SerialDescriptor("kotlin.Any", buildClassSerialDescriptor("Object")))
                },
                annotations = listOf()
            )
            annotations = b
        }
    }

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
