/*
 * Maps a modal-with-list confirmation UI to and from one flat JSON object in which the modal's own
 * fields sit at the top level beside a "trigger" key. Deserialization reads the whole object as
 * DynamicModalParamsResponse and reads the trigger key separately, while serialization rebuilds
 * that same shape, so the two methods must change together.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsCategoryActionResponse
import java.lang.reflect.Type

internal class ModalWithListDialogCategoryConfirmationUiAdapter :
    JsonDeserializer<RideOptionsCategoryActionResponse.Order.ModalWithListDialogCategoryConfirmationUi>,
    JsonSerializer<RideOptionsCategoryActionResponse.Order.ModalWithListDialogCategoryConfirmationUi> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): RideOptionsCategoryActionResponse.Order.ModalWithListDialogCategoryConfirmationUi {
        // Only a null element reaches error(). The whole object, trigger key included, is handed
        // to the modal deserializer.
        return json?.asJsonObject?.let { jsonObject ->
            RideOptionsCategoryActionResponse.Order.ModalWithListDialogCategoryConfirmationUi(
                modal = context.deserialize(jsonObject, DynamicModalParamsResponse::class.java),
                trigger = context.deserialize(
                    jsonObject.get(TRIGGER_FIELD_NAME),
                    RideOptionsCategoryActionResponse.Order.CategoryConfirmationUi.Trigger::class.java
                )
            )
        } ?: error("Failed to get json object. Json: $json")
    }

    override fun serialize(
        src: RideOptionsCategoryActionResponse.Order.ModalWithListDialogCategoryConfirmationUi,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // The modal must serialize to an object and the trigger to a JSON primitive, because
        // asJsonObject and asString throw otherwise. addProperty overwrites any trigger key the
        // modal already produced.
        val json = context.serialize(src.modal).asJsonObject
        json.addProperty(TRIGGER_FIELD_NAME, context.serialize(src.trigger).asString)

        return json
    }

    private companion object {
        const val TRIGGER_FIELD_NAME = "trigger"
    }
}
