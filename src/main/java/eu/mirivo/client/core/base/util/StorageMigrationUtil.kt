/*
 * Contract for checking, reading and clearing one stored value of type T.
 */
package eu.mirivo.client.core.base.util

interface StorageMigrationUtil<T> {
    fun getSavedValue(): T
    fun hasSavedValue(): Boolean
    fun clear()
}
