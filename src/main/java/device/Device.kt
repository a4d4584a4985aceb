/*
 * Device description: optional manufacturer and model names plus an integer type code.
 */
package device

data class Device(
    val manufacturer: String?,
    val model: String?,
    val type: Int,
)
