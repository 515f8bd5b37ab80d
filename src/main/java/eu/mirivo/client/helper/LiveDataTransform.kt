/*
 * Combines several LiveData sources into one MediatorLiveData. Each function registers the sources
 * and, whenever any of them changes, rebuilds the output from every source's current value. The
 * variants differ in when they emit: only once all values are present, on every change with
 * whatever is present, or as a Boolean summary. Nothing is emitted until some source first
 * delivers a value.
 */
package eu.mirivo.client.helper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

object LiveDataTransform {

    // region Get Values Of List Providers

    fun <T> collectValues(providers: List<LiveData<T>>): LiveData<List<T>> {
        val data = MediatorLiveData<List<T>>()

        // Emits only when every provider holds a non-null value. With three providers of which two
        // are set, collected has size 2, not 3, so nothing is emitted.
        val checkCollected = {
            val collected = providers.mapNotNull { it.value }
            if (collected.size == providers.size) {
                data.value = collected
            }
        }

        providers.forEach { provider ->
            data.addSource(provider) { checkCollected.invoke() }
        }
        return data
    }

    fun <T> LiveData<List<T>>.collectValues(providers: List<LiveData<T>>): LiveData<List<T>> {
        val data = MediatorLiveData<List<T>>()

        val checkCollected: () -> Unit = {
            checkEmitValue(this, providers, data)
        }

        val checkCollectedOnSource: (List<T>) -> Unit = {
            checkEmitValue(this, providers, data)
        }

        providers.forEach { provider ->
            data.addSource(provider) { checkCollected.invoke() }
        }
        data.addSource(this) { checkCollectedOnSource.invoke(it) }
        return data
    }

    private fun <T> checkEmitValue(
            source: LiveData<List<T>>,
            providers: List<LiveData<T>>,
            collector: MediatorLiveData<List<T>>
    ) {
        // Needs the receiver's list to be set. The output is the providers' values followed by
        // that list, so [a, b] plus [x, y] gives [a, b, x, y].
        val value = source.value
        if (value != null) {
            val collected = providers.mapNotNull { it.value /* drop nulls */ }
            if (collected.size == providers.size) {
                collector.value = collected + value
            }
        }
    }

    // endregion

    // region Get Value On Any

    fun <T> collectAny(providers: List<LiveData<T>>): LiveData<List<T>> {
        val data = MediatorLiveData<List<T>>()

        // Emits on every change and skips providers without a value, so the list can be shorter
        // than providers or even empty.
        val checkCollected = {
            data.value = providers.mapNotNull { it.value }
        }

        providers.forEach { provider -> data.addSource(provider) { checkCollected.invoke() } }
        return data
    }

    // endregion

    fun mergeAny(providers: List<LiveData<Boolean>>): LiveData<Boolean> {
        val data = MediatorLiveData<Boolean>()
        providers.forEach { provider ->
            data.addSource(provider) { newValue ->
                val isAnyTrue = isAnyTrue(newValue, providers)

                // Avoids re-setting an equal value, so observers are notified only when the
                // overall result flips.
                if (data.value != isAnyTrue) {
                    data.value = isAnyTrue
                }
            }
        }

        return data
    }

    fun <L, R> mergePair(left: LiveData<L>, right: LiveData<R>): LiveData<Pair<L?, R?>> {
        val data = MediatorLiveData<Pair<L?, R?>>()

        // The other side may still be unset, so the pair can hold null for it; every change on
        // either side emits a new pair.
        data.addSource(left) { data.value = it to right.value }
        data.addSource(right) { data.value = left.value to it }

        return data
    }

    fun mergeNonNull(providers: List<LiveData<*>>): LiveData<Boolean> {
        val data = MediatorLiveData<Boolean>()
        providers.forEach { provider ->
            data.addSource(provider) { data.value = areAllNonNull(providers) }
        }
        return data
    }

    private fun isAnyTrue(newValue: Boolean, providers: List<LiveData<Boolean>>): Boolean {
        // The changed value is checked first. If it is false, every provider is scanned, including
        // the one that just changed.
        if (newValue) return true

        providers.forEach { provider ->
            if (provider.value == true) {
                return true
            }
        }

        return false
    }

    /**
     * True for an empty list, since all holds vacuously.
     */
    private fun areAllNonNull(providers: List<LiveData<*>>) = providers.all { it.value != null }
}
