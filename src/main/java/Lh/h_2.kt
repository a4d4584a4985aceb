package Lh

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

// z == 0 yields the plain serializer, any other value its nullable form
class h_2(
    val z: Int
) : (KClass<*>) -> KSerializer<*>? {
    companion object {
        val A = h_2(0)
        val B = h_2(1)
    }

    override fun invoke(it: KClass<*>): KSerializer<*>? {
        // A null from f1 is returned as is in both modes; u0 wraps only a found serializer.
        return when (z) {
            0 -> Nf.c_2.f1(it)
            else -> Nf.c_2.f1(it)?.let { serializer -> yh.v_2.u0(serializer) }
        }
    }
}
