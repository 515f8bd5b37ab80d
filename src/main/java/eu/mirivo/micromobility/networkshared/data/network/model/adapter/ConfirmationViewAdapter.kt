/*
 * Converts a confirmation view between JSON and ConfirmationViewNetworkModel by reading a "type"
 * string and routing the nested "payload" object to the matching payload model. deserialize and
 * serialize use the same three keys from the companion, so an object written by serialize carries
 * the fields deserialize looks for. Unrecognised types become Payload.Unknown on read, and a model
 * holding that payload is not written at all.
 */
package eu.mirivo.micromobility.networkshared.data.network.model.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.blocksmodal.data.network.BlocksModalNetworkModel
import eu.mirivo.client.micromobility.confirmationdialog.core.data.network.model.ConfirmationDialogModel
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.micromobility.networkshared.data.network.model.ConfirmationViewNetworkModel
import eu.mirivo.micromobility.networkshared.data.network.model.ConfirmationViewNetworkModel.Payload
import java.lang.reflect.Type

internal class ConfirmationViewAdapter :
    JsonDeserializer<ConfirmationViewNetworkModel>,
    JsonSerializer<ConfirmationViewNetworkModel> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ConfirmationViewNetworkModel {
        val jsonObject = json.asJsonObject
        // type, confirmation_key and payload must all be present, because a missing key gives null
        // from the lookup and the following as-call then throws, failing the whole parse.
        val stringType = jsonObject[KEY_TYPE].asString
        val confirmationKey = jsonObject.get(KEY_CONFIRMATION).asString
        val payloadJson = jsonObject[KEY_PAYLOAD].asJsonObject
        // Dialog and blocks_modal payloads are parsed as their inner models and then wrapped,
        // while url and story payloads are parsed straight into their Payload subtype.
        val payload = when (stringType) {
            "dialog" -> context.deserialize<ConfirmationDialogModel>(
                payloadJson,
                ConfirmationDialogModel::class.java
            ).let { Payload.Dialog(it) }

            "url" -> context.deserialize(
                payloadJson,
                Payload.Url::class.java
            )

            "story" -> context.deserialize(
                payloadJson,
                Payload.Story::class.java
            )

            "blocks_modal" -> context.deserialize<BlocksModalNetworkModel>(
                payloadJson,
                BlocksModalNetworkModel::class.java
            ).let { Payload.BlocksModal(it) }

            else -> {
                // An unknown type is logged rather than thrown, so an unexpected server value
                // still yields a model whose confirmation key is kept and whose payload is
                // Unknown.
                Loggers.Rentals.logger.e(IllegalArgumentException("Unknown deserialization type: $stringType"))
                Payload.Unknown
            }
        }
        return ConfirmationViewNetworkModel(
            confirmationKey = confirmationKey,
            payload = payload
        )
    }

    override fun serialize(
        src: ConfirmationViewNetworkModel?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        if (src == null) return null
        // For a dialog or blocks modal the inner model is written, so the payload object has the
        // plain shape that deserialize parses and wraps again. An Unknown payload returns null
        // from the whole method, not just the payload.
        val (payload, type) = when (src.payload) {
            is Payload.Dialog -> context.serialize(src.payload.dialog, ConfirmationDialogModel::class.java) to "dialog"
            is Payload.Url -> context.serialize(src.payload, Payload.Url::class.java) to "url"
            is Payload.Story -> context.serialize(src.payload, Payload.Story::class.java) to "story"
            is Payload.BlocksModal -> context.serialize(src.payload.blocksModal, BlocksModalNetworkModel::class.java) to "blocks_modal"
            is Payload.Unknown -> return null
        }
        return JsonObject().apply {
            add(KEY_PAYLOAD, payload)
            addProperty(KEY_CONFIRMATION, src.confirmationKey)
            addProperty(KEY_TYPE, type)
        }
    }

    private companion object {
        const val KEY_TYPE = "type"
        const val KEY_CONFIRMATION = "confirmation_key"
        const val KEY_PAYLOAD = "payload"
    }
}
