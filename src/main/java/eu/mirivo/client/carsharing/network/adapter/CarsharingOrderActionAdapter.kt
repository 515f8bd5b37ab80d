/*
 * Converts order actions between JSON and the sealed CarsharingOrderActionNetworkModel subclasses,
 * using a "type" string to tell them apart. deserialize reads that string, picks the subclass and
 * lets the Gson context fill in its fields. serialize goes the other way: it writes the subclass's
 * fields through the context, then adds the matching type string. The two when blocks and the
 * companion constants must stay in step, because a string known to only one direction breaks round
 * trips.
 */
package eu.mirivo.client.carsharing.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.client.carsharing.network.model.CarsharingOrderActionNetworkModel
import eu.mirivo.client.carsharing.network.model.CarsharingOrderActionNetworkModel.CancelOrder
import eu.mirivo.client.carsharing.network.model.CarsharingOrderActionNetworkModel.CreateOrder
import eu.mirivo.client.carsharing.network.model.CarsharingOrderActionNetworkModel.FinishOrder
import eu.mirivo.client.carsharing.network.model.CarsharingOrderActionNetworkModel.OpenActionBottomSheet
import eu.mirivo.client.carsharing.network.model.CarsharingOrderActionNetworkModel.OpenDailyRentalCalculator
import eu.mirivo.client.carsharing.network.model.CarsharingOrderActionNetworkModel.OpenOfflineMode
import eu.mirivo.client.carsharing.network.model.CarsharingOrderActionNetworkModel.OpenPackageCalculator
import eu.mirivo.client.carsharing.network.model.CarsharingOrderActionNetworkModel.OpenRouteOrderFlow
import eu.mirivo.client.carsharing.network.model.CarsharingOrderActionNetworkModel.PostRequest
import eu.mirivo.client.carsharing.network.model.CarsharingOrderActionNetworkModel.ReportDamage
import eu.mirivo.client.carsharing.network.model.CarsharingOrderActionNetworkModel.StartOrder
import java.lang.reflect.Type

class CarsharingOrderActionAdapter :
    JsonDeserializer<CarsharingOrderActionNetworkModel>,
    JsonSerializer<CarsharingOrderActionNetworkModel> {

    /**
     * Returns null for a JSON null and for an unknown type string, so an unhandled action arrives
     * as null rather than as an exception.
     */
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): CarsharingOrderActionNetworkModel? {
        val jsonObject = json?.asJsonObject ?: return null
        // The object must have a string "type" member, and that value alone picks the subclass.
        // For example, {"type":"address_selection"} becomes OpenRouteOrderFlow and "offline_mode"
        // becomes OpenOfflineMode, so wire names need not match class names.
        return when (jsonObject[TYPE].asString) {
            // Delegating with the concrete class means the subclass's fields are read by whatever
            // Gson uses for that class, not by this adapter.
            TYPE_ORDER_CANCEL -> context.deserialize(jsonObject, CancelOrder::class.java)
            TYPE_ORDER_START -> context.deserialize(jsonObject, StartOrder::class.java)
            TYPE_ORDER_FINISH -> context.deserialize(jsonObject, FinishOrder::class.java)
            TYPE_ORDER_CREATE -> context.deserialize(jsonObject, CreateOrder::class.java)
            TYPE_POST_REQUEST -> context.deserialize(jsonObject, PostRequest::class.java)
            TYPE_REPORT_DAMAGE -> context.deserialize(jsonObject, ReportDamage::class.java)
            TYPE_OPEN_OFFLINE_MODE -> context.deserialize(jsonObject, OpenOfflineMode::class.java)
            TYPE_ADDRESS_SELECTION -> context.deserialize(jsonObject, OpenRouteOrderFlow::class.java)
            TYPE_ACTION_BOTTOM_SHEET -> context.deserialize(jsonObject, OpenActionBottomSheet::class.java)
            TYPE_PACKAGE_CALCULATOR -> context.deserialize(jsonObject, OpenPackageCalculator::class.java)
            TYPE_DAILY_RENTAL_CALCULATOR -> context.deserialize(jsonObject, OpenDailyRentalCalculator::class.java)
            else -> null
        }
    }

    override fun serialize(
        src: CarsharingOrderActionNetworkModel?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }
        // Serializes by the runtime subclass rather than the declared base type, so the subclass's
        // own fields are written.
        val jsonObject = context.serialize(src, src::class.java) as JsonObject
        // This when has no else branch, so adding a subclass fails to compile until it gets a type
        // string here. The deserialize when has no such check and must be extended by hand.
        val type = when (src) {
            is CreateOrder -> TYPE_ORDER_CREATE
            is StartOrder -> TYPE_ORDER_START
            is FinishOrder -> TYPE_ORDER_FINISH
            is CancelOrder -> TYPE_ORDER_CANCEL
            is PostRequest -> TYPE_POST_REQUEST
            is ReportDamage -> TYPE_REPORT_DAMAGE
            is OpenOfflineMode -> TYPE_OPEN_OFFLINE_MODE
            is OpenRouteOrderFlow -> TYPE_ADDRESS_SELECTION
            is OpenPackageCalculator -> TYPE_PACKAGE_CALCULATOR
            is OpenDailyRentalCalculator -> TYPE_DAILY_RENTAL_CALCULATOR
            is OpenActionBottomSheet -> TYPE_ACTION_BOTTOM_SHEET
        }
        // Added after the fields are written, so it replaces any "type" member the subclass
        // produced itself.
        jsonObject.addProperty(TYPE, type)
        return jsonObject
    }

    /**
     * Shared type key and values; each value is used once in each direction.
     */
    private companion object {
        const val TYPE = "type"
        const val TYPE_ORDER_START = "order_start"
        const val TYPE_ORDER_FINISH = "order_finish"
        const val TYPE_ORDER_CANCEL = "order_cancel"
        const val TYPE_ORDER_CREATE = "order_create"
        const val TYPE_POST_REQUEST = "post_request"
        const val TYPE_REPORT_DAMAGE = "report_damage"
        const val TYPE_OPEN_OFFLINE_MODE = "offline_mode"
        const val TYPE_ADDRESS_SELECTION = "address_selection"
        const val TYPE_ACTION_BOTTOM_SHEET = "action_bottom_sheet"
        const val TYPE_PACKAGE_CALCULATOR = "package_calculator"
        const val TYPE_DAILY_RENTAL_CALCULATOR = "daily_rental_calculator"
    }
}
