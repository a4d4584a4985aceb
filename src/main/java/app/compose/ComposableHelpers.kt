package app.compose

import androidx.compose.runtime.RecomposeScope as C0_2
import V.D0_2
import androidx.compose.runtime.Composer.Companion as m_2
import androidx.compose.runtime.Composer as r_2
import app.compose.c_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

object ComposableHelpers {
    @JvmField
    val KEY = Any()

    // Moves the bits into the three-bit slot picked by shift; slots repeat every ten.
    @JvmStatic
    fun shiftByIndex(index: Int, shift: Int): Int {
        // Example: shift 12 uses slot 12 % 10 = 2, so index is shifted left by 2 * 3 + 1 = 7 bits.
        return index shl ((shift % 10) * 3 + 1)
    }

    @JvmStatic
    fun rememberComposableLambda(
        composer: Composer,
        key: Int,
        block: Lambda<*>,
    ): c_2 {
        val composerImpl = composer as r_2
        // The key is rotated left by one bit before use, and endMovableGroup below closes what startMovableGroup opens.
        composerImpl.startMovableGroup(key.rotateLeft(1), KEY)
        val slot = composerImpl.rememberedValue()
        val result: c_2
        // The first pass finds the m_2.Empty sentinel and stores a new c_2. Later passes reuse the
        // stored one and only swap in the new block.
        if (slot === m_2.Empty) {
            result = c_2(block, true, key)
            composerImpl.updateRememberedValue(result)
        } else {
            result = slot as c_2
            result.e(block)
        }
        composerImpl.endMovableGroup()
        return result
    }

    @JvmStatic
    fun composableLambdaInstance(
        key: Int,
        block: Lambda<*>,
        composer: Composer,
    ): c_2 {
        val composerImpl = composer as r_2
        // There is no group bracketing here, and e(block) runs even on a freshly stored instance.
        var slot = composerImpl.rememberedValue()
        if (slot === m_2.Empty) {
            slot = c_2(block, true, key)
            composerImpl.updateRememberedValue(slot)
        }
        val result = slot as c_2
        result.e(block)
        return result
    }

    @JvmStatic
    fun isCompatible(existingScope: C0_2?, newScope: D0_2): Boolean {
        // A null existing scope always matches. Otherwise it must be a D0_2 that returns false
        // from b(), is equal to the new scope, or has the same c.
        return existingScope == null || (existingScope is D0_2
                && (!existingScope.b() || existingScope == newScope
                || existingScope.c == newScope.c))
    }
}
