package eu.mirivo.chat.util

import java.util.UUID

/**
 * Gives every outgoing event a new random id.
 */
internal class EventIdGenerator {

    fun generate(): String = UUID.randomUUID().toString()
}
