/*
 * Wraps offline mode settings so that a bad settings payload does not fail the surrounding parse.
 * Deserialization always returns a wrapper and leaves the settings null when parsing throws.
 * Serialization unwraps it and writes the settings directly, with no wrapper layer in the JSON, so
 * the wrapper exists only on the Kotlin side.
 */
package eu.mirivo.client.carsharing.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.carsharing.network.model.offlinemode.CarsharingOfflineModeSettingsNetworkModel
import eu.mirivo.client.carsharing.network.model.offlinemode.CarsharingOfflineModeSettingsWrapperNetworkModel
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import java.lang.reflect.Type

internal class CarsharingOfflineModeSettingsWrapperAdapter :
    JsonDeserializer<CarsharingOfflineModeSettingsWrapperNetworkModel>,
    JsonSerializer<CarsharingOfflineModeSettingsWrapperNetworkModel> {

    private val logger: Logger = Loggers.Carsharing.logger

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): CarsharingOfflineModeSettingsWrapperNetworkModel {
        // Malformed offline mode data is logged and treated as absent
        val settings = try {
            // A primitive or array element makes asJsonObject throw inside the try, so it is
            // caught and logged like any other parse failure.
            context.deserialize<CarsharingOfflineModeSettingsNetworkModel>(
                json?.asJsonObject,
                CarsharingOfflineModeSettingsNetworkModel::class.java,
            )
        } catch (e: Throwable) {
            // Catching Throwable also covers errors, not just JsonParseException, so any failure
            // in nested adapters ends as null settings.
            logger.e(e, "Failed to parse offline mode data")
            null
        }
        return CarsharingOfflineModeSettingsWrapperNetworkModel(settings)
    }

    override fun serialize(
        src: CarsharingOfflineModeSettingsWrapperNetworkModel,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        return if (src.offlineModeSettings != null) {
            context.serialize(src.offlineModeSettings, CarsharingOfflineModeSettingsNetworkModel::class.java)
        } else {
            JsonNull.INSTANCE
        }
    }
}
