/*
 * Four shared function objects, told apart by identity, that convert keys between String and
 * CaseInsensitiveString, either bare or as map-entry keys.
 */
package app.util.attributes

internal class AttributeEntryMapper : (Any?) -> Any? {

    companion object {
        val keyMapper = AttributeEntryMapper()
        val stringKeyMapper = AttributeEntryMapper()
        val identityMapper = AttributeEntryMapper()
        val entryIdentityMapper = AttributeEntryMapper()
    }

    override fun invoke(p1: Any?): Any? {
        // The class does not override equals, so matching is by identity and any other instance
        // falls to the last branch, which wraps a String.
        return when (this) {
            keyMapper -> mapEntry(p1 as Map.Entry<*, *>)
            stringKeyMapper -> mapEntry(p1 as Map.Entry<*, *>)
            identityMapper -> (p1 as CaseInsensitiveString).content
            else -> CaseInsensitiveString(p1 as String)
        }
    }

    /**
     * keyMapper unwraps a CaseInsensitiveString key, any other caller wraps a String key; values
     * pass through unchanged.
     */
    private fun mapEntry(entry: Map.Entry<*, *>): MapEntry<*, *> {
        return when (this) {
            keyMapper -> MapEntry((entry.key as CaseInsensitiveString).content, entry.value)
            else -> MapEntry(CaseInsensitiveString(entry.key as String), entry.value)
        }
    }
}
