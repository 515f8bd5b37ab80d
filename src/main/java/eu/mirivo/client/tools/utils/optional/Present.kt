/*
 * The Optional that holds a non-null value.
 */
package eu.mirivo.client.tools.utils.optional

import eu.mirivo.client.tools.utils.Preconditions

/**
 * Holds the given value; get, orNull and both or overloads return it or this, never the fallback.
 */
internal class Present<T>(private val reference: T) : Optional<T>() {

    override fun isPresent(): Boolean = true

    override fun isNotPresent(): Boolean = false

    override fun get(): T = reference

    override fun or(defaultValue: T): T {
        // The ignored fallback is still checked, so a null default throws here just as it does in
        // Absent.
        Preconditions.checkNotNull(defaultValue)
        return reference
    }

    override fun or(second: Optional<out T>): Optional<T> {
        Preconditions.checkNotNull(second)
        return this
    }

    override fun orNull(): T = reference

    override fun asSet(): Set<T> = setOf(reference)

    /**
     * Two Present instances are equal when their values are equal, whatever their type arguments.
     */
    override fun equals(other: Any?): Boolean = other is Present<*> && reference == other.reference

    override fun hashCode(): Int = 0x598df91c + reference.hashCode()

    override fun toString(): String = "Optional.of($reference)"

    private companion object {
        private const val serialVersionUID = 0L
    }
}
