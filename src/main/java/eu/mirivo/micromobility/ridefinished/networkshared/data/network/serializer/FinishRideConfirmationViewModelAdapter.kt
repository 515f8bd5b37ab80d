/*
 * Converts FinishRideConfirmationViewModel to and from a JSON object carrying a "type" string, a
 * "confirmation_key" and a "payload" object. Reading picks the Payload subtype from type and
 * builds the model from the key and the decoded payload. Writing uses two exhaustive when
 * expressions, one for the type string and one for the payload element, then assembles the same
 * three keys. Unknown payloads read in with their key kept but are never written back, and a null
 * source or Unknown payload yields no element.
 */
package eu.mirivo.micromobility.ridefinished.networkshared.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.blocksmodal.data.network.BlocksModalNetworkModel
import eu.mirivo.client.micromobility.confirmationdialog.core.data.network.model.ConfirmationDialogModel
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.micromobility.ridefinished.networkshared.data.network.model.FinishRideConfirmationViewModel
import eu.mirivo.micromobility.ridefinished.networkshared.data.network.model.FinishRideConfirmationViewModel.Payload
import java.lang.reflect.Type

internal class FinishRideConfirmationViewModelAdapter :
    JsonDeserializer<FinishRideConfirmationViewModel>,
    JsonSerializer<FinishRideConfirmationViewModel> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): FinishRideConfirmationViewModel {
        val jsonObj = json.asJsonObject
        // All three keys are read up front, so a missing type, confirmation_key or payload throws
        // before dispatch, even for an unrecognised type.
        val type = jsonObj[KEY_TYPE].asString
        val confirmationKey = jsonObj[KEY_CONFIRMATION].asString
        val payloadJsonObj = jsonObj[KEY_PAYLOAD].asJsonObject

        // Dialog and BlocksModal decode a shared model and wrap it instead of decoding the Payload
        // class itself; for example {"type":"dialog","confirmation_key":"k","payload":{...}}
        // becomes FinishRideConfirmationViewModel("k", Payload.Dialog(model)).
        val payload: Payload = when (type) {
            "url" -> context.deserialize(payloadJsonObj, Payload.Url::class.java)
            "story" -> context.deserialize(payloadJsonObj, Payload.Story::class.java)
            "photo_capture" -> context.deserialize(payloadJsonObj, Payload.PhotoCapture::class.java)
            "dialog" -> context.deserialize<ConfirmationDialogModel>(payloadJsonObj, ConfirmationDialogModel::class.java)
                .let { Payload.Dialog(it) }
            "vps" -> context.deserialize(payloadJsonObj, Payload.VPS::class.java)
            "blocks_modal" -> context.deserialize<BlocksModalNetworkModel>(payloadJsonObj, BlocksModalNetworkModel::class.java)
                .let { Payload.BlocksModal(it) }
            else -> {
                Loggers.Rentals.logger.e(IllegalArgumentException("Unknown deserialization type: $type"))
                // The confirmation key survives even when the payload type is unknown.
                return FinishRideConfirmationViewModel(confirmationKey, Payload.Unknown)
            }
        }

        return FinishRideConfirmationViewModel(confirmationKey, payload)
    }

    override fun serialize(
        src: FinishRideConfirmationViewModel?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        val payload = src?.payload ?: return null
        // These strings must match the ones deserialize accepts, and a new Payload subtype has to
        // be added to this when, the one below and the read side.
        val type = when (payload) {
            is Payload.Url -> "url"
            is Payload.Story -> "story"
            is Payload.PhotoCapture -> "photo_capture"
            is Payload.Dialog -> "dialog"
            is Payload.VPS -> "vps"
            is Payload.BlocksModal -> "blocks_modal"
            is Payload.Unknown -> return null
        }
        val payloadSer = when (payload) {
            is Payload.Url -> context.serialize(payload, Payload.Url::class.java)
            is Payload.Story -> context.serialize(payload, Payload.Story::class.java)
            is Payload.Dialog -> context.serialize(payload.dialog, ConfirmationDialogModel::class.java)
            is Payload.PhotoCapture -> context.serialize(payload, Payload.PhotoCapture::class.java)
            is Payload.VPS -> context.serialize(payload, Payload.VPS::class.java)
            is Payload.BlocksModal -> context.serialize(payload.blocksModal, BlocksModalNetworkModel::class.java)
            is Payload.Unknown -> return null
        }
        return JsonObject().apply {
            addProperty(KEY_TYPE, type)
            addProperty(KEY_CONFIRMATION, src.confirmationKey)
            add(KEY_PAYLOAD, payloadSer)
        }
    }

    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_CONFIRMATION = "confirmation_key"
        private const val KEY_PAYLOAD = "payload"
    }
}
