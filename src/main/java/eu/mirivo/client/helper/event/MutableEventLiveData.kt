/*
 * setEvent wraps each value in a fresh Event so each observer consumes it once; value assignment
 * requires the main thread.
 */
package eu.mirivo.client.helper.event

import androidx.lifecycle.MutableLiveData

class MutableEventLiveData<T> : MutableLiveData<Event<out T>>() {
    fun setEvent(data: T) {
        value = Event(data)
    }
}
