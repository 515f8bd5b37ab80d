/*
 * Sets a new CommandEvent instance synchronously, so setValue must be called on the main thread.
 */
package eu.mirivo.client.extensions

import androidx.lifecycle.MutableLiveData
import eu.mirivo.client.helper.event.CommandEvent

fun MutableLiveData<CommandEvent>.setCommandEvent() {
    this.value = CommandEvent()
}
