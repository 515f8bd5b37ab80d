/*
 * Converts bottom menu action network models to and from JSON with Gson. When reading, it picks
 * the concrete subclass from the object's type string; when writing, it uses the runtime class.
 * Unknown or absent types are logged and turned into null instead of failing the whole response.
 */
package eu.mirivo.ridehailing.core.data.network.serialize

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.network.model.activeorder.BaseBottomMenuActionNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.activeorder.BaseBottomMenuActionNetworkModel.ContactBottomMenuAction
import eu.mirivo.ridehailing.core.data.network.model.activeorder.BaseBottomMenuActionNetworkModel.DefaultBottomMenuAction
import java.lang.reflect.Type

class BottomMenuActionsAdapter :
    JsonDeserializer<BaseBottomMenuActionNetworkModel>,
    JsonSerializer<BaseBottomMenuActionNetworkModel> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): BaseBottomMenuActionNetworkModel? {
        // A null element yields null, and Gson's asJsonObject throws if the element is not a JSON
        // object.
        val jsonObject = json?.asJsonObject ?: return null
        // A missing type key gives a null type, which falls to the else branch below.
        val type = jsonObject["type"]?.asString
        // Handing the object back to the context with a concrete class makes Gson read that
        // class's fields. contact_driver and contact_support both become ContactBottomMenuAction,
        // and the other three known types become DefaultBottomMenuAction.
        return when (type) {
            "share_ride_details" -> context.deserialize<DefaultBottomMenuAction>(
                jsonObject,
                DefaultBottomMenuAction::class.java
            )

            "contact_driver" -> context.deserialize<ContactBottomMenuAction>(
                jsonObject,
                ContactBottomMenuAction::class.java
            )

            "contact_support" -> context.deserialize<ContactBottomMenuAction>(
                jsonObject,
                ContactBottomMenuAction::class.java
            )

            "emergency_assist" -> context.deserialize<DefaultBottomMenuAction>(
                jsonObject,
                DefaultBottomMenuAction::class.java
            )

            "end_ride" -> context.deserialize<DefaultBottomMenuAction>(
                jsonObject,
                DefaultBottomMenuAction::class.java
            )

            else -> {
                // The unknown type is logged as an error, not thrown, so an unexpected action such
                // as type "foo" becomes null while the rest of the payload still parses.
                Loggers.Rentals.logger.e(
                    IllegalArgumentException("Unknown deserialization type: $type")
                )
                null
            }
        }
    }

    override fun serialize(
        src: BaseBottomMenuActionNetworkModel?,
        typeOfSrc: Type?,
        context: JsonSerializationContext,
    ): JsonElement? {
        // Writes by the runtime subclass without adding a type key, so the output holds only what
        // that subclass serializes.
        return when (src) {
            is ContactBottomMenuAction -> context.serialize(
                src,
                ContactBottomMenuAction::class.java
            )

            is DefaultBottomMenuAction -> context.serialize(
                src,
                DefaultBottomMenuAction::class.java
            )

            null -> null
        }
    }
}
