/*
 * Converts confirmation dialog actions between JSON and the ConfirmationDialogActionModel subtypes
 * for Gson. Reading looks at the string in the object's "type" field, picks one concrete subtype
 * from it and lets the Gson context fill that subtype's fields. Unrecognised types are logged and
 * read as Unknown. Writing does the reverse: it matches the runtime subtype and hands the context
 * that subtype's class, so each subtype's own fields are written.
 */
package eu.mirivo.client.micromobility.confirmationdialog.core.data.network.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.micromobility.confirmationdialog.core.data.network.model.ConfirmationDialogActionModel
import eu.mirivo.client.utils.logger.Loggers
import java.lang.reflect.Type

/**
 * Registered with Gson as both deserializer and serializer, and holds no state of its own, so one
 * instance can serve every call.
 */
class ConfirmationDialogActionAdapter :
    JsonDeserializer<ConfirmationDialogActionModel>,
    JsonSerializer<ConfirmationDialogActionModel> {

    /**
     * The "type" field chooses the subtype, and matching is exact. For example {"type":"url",...}
     * becomes Url, while {"type":"popup"} or "URL" falls to else and yields Unknown after a log
     * entry.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): ConfirmationDialogActionModel = when (json.asJsonObject["type"].asString) {
        "confirm" -> deserialize<ConfirmationDialogActionModel.Confirm>(context, json)
        "abort" -> deserialize<ConfirmationDialogActionModel.Abort>(context, json)
        "story" -> deserialize<ConfirmationDialogActionModel.Story>(context, json)
        "url" -> deserialize<ConfirmationDialogActionModel.Url>(context, json)
        "url_with_abort" -> {
            deserialize<ConfirmationDialogActionModel.UrlWithAbort>(context, json)
        }
        "post_request_with_abort" -> {
            deserialize<ConfirmationDialogActionModel.PostRequestWithAbort>(
                context,
                json,
            )
        }
        "post_request" -> {
            // The plain "post_request" tag maps to PostRequestWithConfirm, not to a type named
            // after the tag.
            deserialize<ConfirmationDialogActionModel.PostRequestWithConfirm>(
                context,
                json,
            )
        }
        "post_request_with_snackbar" -> {
            deserialize<ConfirmationDialogActionModel.PostRequestWithSnackbar>(
                context,
                json,
            )
        }
        else -> deserializeWithToast<ConfirmationDialogActionModel.Unknown>(context, json)
    }

    /**
     * The reified T supplies the concrete class at each call site, and the context builds that
     * subtype from the same JSON object.
     */
    private inline fun <reified T> deserialize(
        context: JsonDeserializationContext,
        json: JsonElement,
    ): T {
        return context.deserialize(json, T::class.java)
    }

    private inline fun <reified T : ConfirmationDialogActionModel> deserializeWithToast(
        context: JsonDeserializationContext,
        json: JsonElement,
    ): T {
        // Reads the tag again only to put it into the log message.
        val actionType = json.asJsonObject["type"]?.asString

        // The exception is only passed to the logger and never thrown, so reading continues and
        // returns Unknown.
        Loggers.Rentals.logger.e(IllegalArgumentException("Unknown deserialization type: $actionType"))

        return deserialize<T>(context, json)
    }

    private fun serializeModel(
        context: JsonSerializationContext,
        model: ConfirmationDialogActionModel,
        type: Type,
    ): JsonElement = context.serialize(model, type)

    /**
     * Returns null for a null source. Every other case serializes with the class of the matched
     * subtype, and the declared typeOfSrc is ignored.
     */
    override fun serialize(
        src: ConfirmationDialogActionModel?,
        typeOfSrc: Type?,
        context: JsonSerializationContext,
    ): JsonElement? = when (src) {
        is ConfirmationDialogActionModel.Confirm -> {
            serializeModel(context, src, ConfirmationDialogActionModel.Confirm::class.java)
        }
        is ConfirmationDialogActionModel.Abort -> {
            serializeModel(context, src, ConfirmationDialogActionModel.Abort::class.java)
        }
        is ConfirmationDialogActionModel.Url -> {
            serializeModel(context, src, ConfirmationDialogActionModel.Url::class.java)
        }
        is ConfirmationDialogActionModel.UrlWithAbort -> {
            serializeModel(context, src, ConfirmationDialogActionModel.UrlWithAbort::class.java)
        }
        is ConfirmationDialogActionModel.Story -> {
            serializeModel(context, src, ConfirmationDialogActionModel.Story::class.java)
        }
        is ConfirmationDialogActionModel.PostRequestWithConfirm -> {
            serializeModel(
                context,
                src,
                ConfirmationDialogActionModel.PostRequestWithConfirm::class.java,
            )
        }
        is ConfirmationDialogActionModel.PostRequestWithAbort -> {
            serializeModel(
                context,
                src,
                ConfirmationDialogActionModel.PostRequestWithAbort::class.java,
            )
        }
        is ConfirmationDialogActionModel.PostRequestWithSnackbar -> {
            serializeModel(
                context,
                src,
                ConfirmationDialogActionModel.PostRequestWithSnackbar::class.java,
            )
        }
        is ConfirmationDialogActionModel.Unknown -> {
            // Unknown is written with its own subtype class, like the other subtypes.
            serializeModel(context, src, ConfirmationDialogActionModel.Unknown::class.java)
        }
        null -> null
    }
}
