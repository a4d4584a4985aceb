/*
 * Mutable set view over another set, converting elements into the delegate with toOuter and back
 * out with toInner. Membership, size and removal all use the delegate's equality on converted
 * elements. equals, hashCode and toString first convert the whole delegate back, so each costs a
 * full pass.
 */
package app.util.attributes

internal class MappedSet<Outer, Inner>(
    private val delegate: MutableSet<Inner>,
    private val toInner: (Inner) -> Outer,
    private val toOuter: (Outer) -> Inner
) : MutableSet<Outer> {

    override val size: Int get() = delegate.size

    /**
     * Returns false when the converted form is already present: two outer values that convert to
     * the same inner element count once.
     */
    override fun add(element: Outer): Boolean {
        return delegate.add(toOuter(element))
    }

    override fun addAll(elements: Collection<Outer>): Boolean {
        return delegate.addAll(wrapElements(elements))
    }

    override fun clear() {
        delegate.clear()
    }

    override fun contains(element: Outer): Boolean {
        return delegate.contains(toOuter(element))
    }

    override fun containsAll(elements: Collection<Outer>): Boolean {
        return delegate.containsAll(wrapElements(elements))
    }

    /**
     * Equal to any Set, of any class, holding the same converted-back elements, checked by mutual
     * containsAll.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Set<*>) return false
        val unwrapped = unwrapElements(delegate)
        return other.containsAll(unwrapped) && unwrapped.containsAll(other)
    }

    /**
     * Sums element hashes with null as 0, the rule the Set contract uses, so sets equal by the
     * check above hash alike.
     */
    override fun hashCode(): Int = unwrapElements(delegate).sumOf { it?.hashCode() ?: 0 }

    private fun wrapElements(collection: Collection<Outer>): MutableList<Inner> {
        return collection.mapTo(ArrayList(collection.size), toOuter)
    }

    private fun unwrapElements(collection: Collection<Inner>): MutableList<Outer> {
        return collection.mapTo(ArrayList(collection.size), toInner)
    }

    override fun isEmpty(): Boolean = delegate.isEmpty()

    override fun iterator(): MutableIterator<Outer> {
        return MapIterator(this)
    }

    override fun remove(element: Outer): Boolean {
        return delegate.remove(toOuter(element))
    }

    override fun removeAll(elements: Collection<Outer>): Boolean {
        return delegate.removeAll(wrapElements(elements))
    }

    override fun retainAll(elements: Collection<Outer>): Boolean {
        return delegate.retainAll(wrapElements(elements))
    }

    override fun toString(): String = unwrapElements(delegate).toString()
}
