/*
 * Gson adapter that reads and writes the network status value through a "type" tag. deserialize
 * chooses the concrete subtype from that tag and lets Gson parse its fields. serialize lets Gson
 * write the subtype's fields and then adds the matching tag. A null element or an unknown tag
 * gives DEFAULT_VALUE instead of an exception.
 */
package eu.mirivo.client.orderstatusvalue.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.orderstatusvalue.network.model.OrderStatusValueNetworkModel
import java.lang.reflect.Type

internal class OrderStatusValueNetworkModelAdapter :
    JsonDeserializer<OrderStatusValueNetworkModel>,
    JsonSerializer<OrderStatusValueNetworkModel> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): OrderStatusValueNetworkModel {
        // A null element returns DEFAULT_VALUE straight out of deserialize through the return
        // inside run.
        val jsonObject = json?.asJsonObject ?: run {
            return OrderStatusValueNetworkModel.DEFAULT_VALUE
        }
        // A missing "type" field gives null, which reaches the else branch and so the default.
        val type = jsonObject.get(TYPE)?.asString
        return when (type) {
            // Gson parses the fields for the concrete class that the tag selects.
            TIMER_COUNT_DOWN -> context.deserialize(jsonObject, OrderStatusValueNetworkModel.TimerCountDown::class.java)
            TYPE_VALUE_WITH_UNIT -> context.deserialize(jsonObject, OrderStatusValueNetworkModel.ValueWithUnit::class.java)
            TIMER_COUNT_UP -> context.deserialize(jsonObject, OrderStatusValueNetworkModel.TimerCountUp::class.java)
            else -> OrderStatusValueNetworkModel.DEFAULT_VALUE
        }
    }

    override fun serialize(
        src: OrderStatusValueNetworkModel,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        // Passing the runtime class makes Gson write that subtype's own fields, and the result is
        // read as a JSON object so the tag can be added.
        val jsonObject = context.serialize(src, src::class.java).asJsonObject
        val typeValue = when (src) {
            is OrderStatusValueNetworkModel.TimerCountDown -> TIMER_COUNT_DOWN
            is OrderStatusValueNetworkModel.ValueWithUnit -> TYPE_VALUE_WITH_UNIT
            is OrderStatusValueNetworkModel.TimerCountUp -> TIMER_COUNT_UP
        }
        // Adding the tag last replaces any property of the same name, so deserialize can read it
        // back; a ValueWithUnit, for example, gets "with_unit".
        jsonObject.addProperty(TYPE, typeValue)
        return jsonObject
    }

    private companion object {
        /**
         * Both directions share these tag strings, so changing one means stored or received JSON
         * with the old tag falls back to the default.
         */
        const val TYPE = "type"
        const val TIMER_COUNT_DOWN = "timer_countdown"
        const val TYPE_VALUE_WITH_UNIT = "with_unit"
        const val TIMER_COUNT_UP = "timer_countup"
    }
}
