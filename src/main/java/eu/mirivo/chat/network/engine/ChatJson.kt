package eu.mirivo.chat.network.engine

import kotlinx.serialization.json.Json

/**
 * The JSON format of chat events: the event kind goes in "type", unknown keys are skipped.
 */
internal val chatJson = Json {
    classDiscriminator = "type"
    ignoreUnknownKeys = true
}
