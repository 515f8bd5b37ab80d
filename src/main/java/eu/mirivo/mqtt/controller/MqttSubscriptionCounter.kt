/*
 * Reference-counts subscriptions per topic, so only the first subscribe and the last unsubscribe
 * of a topic return true.
 */
package eu.mirivo.mqtt.controller

import kotlin.math.max

class MqttSubscriptionCounter {

    private val state: MutableMap<String, Int> = mutableMapOf()

    val subscribedTopics: Set<String> get() = state.keys

    fun subscribe(topic: String): Boolean {
        state[topic] = (state[topic] ?: 0).inc()
        return state[topic] == 1
    }

    fun unsubscribe(topic: String): Boolean {
        // Unsubscribing from a topic that was never subscribed leaves the map unchanged and
        // returns false.
        val current = state[topic] ?: return false
        return if (current == 1) {
            state.remove(topic)
            true
        } else {
            state[topic] = max(current - 1, 0)
            false
        }
    }
}
