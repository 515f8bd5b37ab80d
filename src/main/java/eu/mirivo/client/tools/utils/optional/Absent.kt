/*
 * The empty Optional: one instance, typed as any Optional<T> through withType.
 */
package eu.mirivo.client.tools.utils.optional

import eu.mirivo.client.tools.utils.Preconditions

/**
 * Typed Optional<Any> so one object serves every T; the unchecked casts in withType and or(second)
 * cannot surface a wrong T, as no value of T is ever read from it.
 */
internal object Absent : Optional<Any>() {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> withType(): Optional<T> = this as Optional<T>

    override fun isPresent(): Boolean = false

    override fun isNotPresent(): Boolean = true

    /**
     * Unlike both or overloads and orNull, get has no fallback, so callers must check isPresent
     * first.
     */
    override fun get(): Any = throw IllegalStateException("Optional.get() cannot be called on an absent value")

    /**
     * Returns the fallback itself, but checkNotNull throws NullPointerException when a Java caller
     * passes null.
     */
    override fun or(defaultValue: Any): Any =
        Preconditions.checkNotNull(defaultValue)

    @Suppress("UNCHECKED_CAST")
    override fun or(second: Optional<out Any>): Optional<Any> =
        Preconditions.checkNotNull(second) as Optional<Any>

    override fun orNull(): Any? = null

    override fun asSet(): Set<Any> = emptySet()

    /**
     * Identity is enough because Absent is a single object; readResolve below returns that object
     * in place of any deserialized copy.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 0x79a31aac

    override fun toString(): String = "Optional.absent()"

    private fun readResolve(): Any = Absent
}
