/*
 * Adapts an rx Preference to CoroutinesPreferenceWrapper by forwarding each call, and bridges its
 * change listener into a cold Flow.
 */
package eu.mirivo.client.sharedprefs

import com.f2prateek.rx.preferences2.Preference
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class CoroutinesPreferenceWrapperImpl<T : Any>(
    private val preference: Preference<T>,
) : CoroutinesPreferenceWrapper<T> {

    override fun get(): T = preference.get()

    override fun set(value: T) = preference.set(value)

    override fun isSet(): Boolean = preference.isSet()

    override fun delete() = preference.delete()

    override fun setAndCommit(value: T) = preference.setImmediately(value)

    override fun changesFlow(emitInitial: Boolean): Flow<T> =
        callbackFlow {
            // The current value is sent before the listener is registered, so collectors start
            // from the stored state.
            if (emitInitial) trySend(preference.get())
            val listener = Preference.ChangeListener<T> { value -> trySend(value) }
            preference.addChangeListener(listener)
            // Cancelling the collector removes the listener, so each collection registers its own.
            awaitClose { preference.removeChangeListener(listener) }
        }
}
