/*
 * Keeps at most maxSize elements in insertion order and drops the oldest as new ones arrive.
 */
package eu.mirivo.client.tools.utils

import java.util.LinkedList

class EvictingList<E>(private val maxSize: Int) {

    init {
        // A size of zero or below would make every add evict at once, so it is refused.
        if (maxSize <= 0) {
            throw IllegalArgumentException("maxSize must be greater than 0")
        }
    }

    private val list = LinkedList<E>()

    val lastOrNull: E?
        get() = list.lastOrNull()
    val firstOrNull: E?
        get() = list.firstOrNull()

    fun add(element: E) {
        list.add(element)
        // With maxSize 2, adding a, b, c leaves [b, c].
        while (list.size > maxSize) {
            list.removeFirst()
        }
    }

    /**
     * Equality compares only the held elements, not maxSize.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvictingList<*>) return false
        return list == other.list
    }

    override fun hashCode(): Int = 31 * 17 + list.hashCode()

    fun clear() {
        list.clear()
    }

    fun isEmpty(): Boolean = list.isEmpty()

    /**
     * Index 0 is the oldest element still held.
     */
    fun getOrNull(index: Int): E? = list.getOrNull(index)
}
