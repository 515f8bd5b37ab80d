package eu.mirivo.chat.network.data

import kotlinx.serialization.Serializable

/**
 * An event the client publishes, told apart by its "type" discriminator.
 */
@Serializable
internal sealed class OutgoingEventBase {
    abstract val id: String
}
