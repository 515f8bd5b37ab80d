package eu.mirivo.chat.network.data

import kotlinx.serialization.Serializable

/**
 * Who made a translation, shown next to the translated text.
 */
@Serializable
public data class AttributionInfoNet(
    val text: String,
)
