/*
 * Typed access to one stored preference, with reads, writes, deletion and a Flow of its changes.
 */
package eu.mirivo.client.sharedprefs

import kotlinx.coroutines.flow.Flow

interface CoroutinesPreferenceWrapper<T> {
    fun set(value: T)
    fun get(): T
    fun isSet(): Boolean

    /**
     * Sets [value] and commits it immediately.
     */
    fun setAndCommit(value: T)

    fun changesFlow(emitInitial: Boolean = true): Flow<T>

    fun delete()
}
