/*
 * Returns a new random UUID string for kind 0 and null for any other kind; the three shared
 * instances use kinds 0, 1 and 2.
 */
package app.ui4

import java.util.UUID

class UuidProvider(
    private val kind: Int,
) : () -> String? {

    override fun invoke(): String? = when (kind) {
        0 -> {
            UUID.randomUUID().toString()
        }
        else -> null
    }

    companion object {
        @JvmField
        val UUID_GENERATOR = UuidProvider(0)

        @JvmField
        val NULL_PROVIDER = UuidProvider(1)

        @JvmField
        val PLACEHOLDER_PROVIDER = UuidProvider(2)
    }
}
