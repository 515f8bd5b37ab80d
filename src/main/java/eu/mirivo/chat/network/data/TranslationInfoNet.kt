/*
 * Pairs a translated text with its attribution for serialized payloads.
 */
package eu.mirivo.chat.network.data

import kotlinx.serialization.Serializable

@Serializable
public data class TranslationInfoNet(
    val text: String,
    val attribution: AttributionInfoNet
)
