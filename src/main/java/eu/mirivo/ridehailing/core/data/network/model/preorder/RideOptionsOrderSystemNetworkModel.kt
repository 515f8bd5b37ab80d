/*
 * Converts the order system string in ride options JSON to an enum and back. Gson reads values
 * through the nested Adapter, which the JsonAdapter annotation attaches. rawName writes them back
 * using the same companion constants, so both directions share one set of strings.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(RideOptionsOrderSystemNetworkModel.Adapter::class)
enum class RideOptionsOrderSystemNetworkModel {
    TAXI,
    RENT,
    CARSHARING,
    PUBLIC_TRANSPORT;

    /**
     * Each constant maps to its companion string, so rawName of a deserialized value matches the
     * input whenever the input was a known string.
     */
    val rawName: String
        get() = when (this) {
            TAXI -> TAXI_ORDER_SYSTEM
            RENT -> RENT_ORDER_SYSTEM
            CARSHARING -> CARSHARING_ORDER_SYSTEM
            PUBLIC_TRANSPORT -> PUBLIC_TRANSPORT_ORDER_SYSTEM
        }

    class Adapter : JsonDeserializer<RideOptionsOrderSystemNetworkModel> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext
        ): RideOptionsOrderSystemNetworkModel {
            // A null element or an unrecognised string falls back to TAXI instead of failing, so
            // "bus" reads as TAXI.
            return when (json?.asString) {
                TAXI_ORDER_SYSTEM -> TAXI
                RENT_ORDER_SYSTEM -> RENT
                CARSHARING_ORDER_SYSTEM -> CARSHARING
                PUBLIC_TRANSPORT_ORDER_SYSTEM -> PUBLIC_TRANSPORT
                else -> TAXI
            }
        }
    }

    companion object {
        const val TAXI_ORDER_SYSTEM = "taxi"
        const val RENT_ORDER_SYSTEM = "rent"
        const val CARSHARING_ORDER_SYSTEM = "carsharing"
        const val PUBLIC_TRANSPORT_ORDER_SYSTEM = "public_transport"
    }
}
