/*
 * Maps a class and its type arguments to a serializer. A and B are the shared instances for z = 0
 * and z = 1.
 */
package Lh

import app.ui.mapping.TypeArgumentsMapper
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

// z == 0 yields the plain serializer, any other value its nullable form
class g_2(
    val z: Int
) : (KClass<*>, List<KType>) -> KSerializer<*>? {
    companion object {
        val A = g_2(0)
        val B = g_2(1)
    }

    override fun invoke(clazz: KClass<*>, types: List<KType>): KSerializer<*>? {
        // The !! throws NullPointerException on a null result before z is checked.
        val result = Nf.c_2.g1(kotlinx.serialization.modules.EmptySerializersModule(), types, true)!!
        return when (z) {
            0 -> Nf.c_2.a1(clazz, result, TypeArgumentsMapper(types, 1))
            else -> Nf.c_2.a1(clazz, result, TypeArgumentsMapper(types, 2))?.let { serializer -> yh.v_2.u0(serializer) }
        }
    }
}
