/*
 * Parses one header of the held HTTP message on demand. Index 0 reads Content-Disposition into a
 * ContentDisposition, and any other index reads Content-Type through MediaTypeParser. Both
 * branches return null when the header is missing, so callers must handle an absent value.
 */
package rg

import fh.firstValue
import kotlin.jvm.internal.Lambda
import mc.MediaTypeParser
import qg.ContentDisposition
import qg.ContentDispositionPart
import qg.ContentType
import qg.HeaderDefaults
import s1.NavArgumentsBuilder

class HeaderParser(
    @JvmField val `$message`: HttpMessage,
    @JvmField val `$index`: Int,
) : Lambda<Any?>(0), rh.ActionCallback {
    override fun invoke(): Any? {
        var value: Any? = null
        val message = `$message`
        when (`$index`) {
            0 -> {
                val headers = message.headers
                val defaults = HeaderDefaults.values
                val header = headers.get("Content-Disposition")
                if (header != null) {
                    val kind = ContentDisposition.kind
                    // Only the first parsed element is used, and the cast requires it to be a
                    // ContentDispositionPart; its value and parameters become the new
                    // disposition's name and parameters.
                    val part = firstValue(NavArgumentsBuilder.parseHeaderValue(header)) as ContentDispositionPart
                    val name = part.value
                    value = ContentDisposition(name, part.parameters)
                }
                return value
            }
            else -> {
                val headers = message.headers
                val defaults = HeaderDefaults.values
                val header = headers.get("Content-Type")
                if (header != null) {
                    val instance = ContentType.instance
                    value = MediaTypeParser.parse(header)
                }
                return value
            }
        }
    }
}
