package app.reflect

import kotlin.jvm.internal.n_2
import kotlin.jvm.internal.z_2

/**
 * Creates an `n_2` reference for the given owner class, name, signature and flags.
 * Only [referenceBody] is required to be non-null; it is not otherwise used.
 */
@Suppress("unused")
object ReflectionFactory {
    /**
     * referenceBody is never read; the reference is built from the other four arguments alone.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun newFunctionReference(
        componentType: Class<*>?,
        name: String?,
        sourceFileName: String?,
        startLineNumber: Int,
        referenceBody: z_2,
    ): n_2 = n_2(componentType, name, sourceFileName, startLineNumber)
}
