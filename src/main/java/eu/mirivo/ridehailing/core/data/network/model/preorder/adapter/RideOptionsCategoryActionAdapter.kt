/*
 * Reads and writes the RideOptionsCategoryActionResponse hierarchy through a "type" discriminator
 * stored in the same JSON object as the subclass fields. Deserialization picks the concrete class
 * from that string and hands the object back to the Gson context. Serialization does the reverse:
 * it writes the runtime class's fields and then stamps its type string. The companion constants
 * are the only link between the two directions, so every subclass needs a matching string in both
 * when blocks.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsCategoryActionResponse
import java.lang.reflect.Type

class RideOptionsCategoryActionAdapter :
    JsonDeserializer<RideOptionsCategoryActionResponse>,
    JsonSerializer<RideOptionsCategoryActionResponse> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): RideOptionsCategoryActionResponse {
        // A null element ends in error(), and the "type" key must be present as a string. Values
        // are matched exactly, so "web_view" instead of "web-view" fails with "Unknown type".
        return json?.asJsonObject?.let { jsonObject ->
            when (val type = jsonObject.get(TYPE).asString) {
                // Passing the concrete subclass lets the context map that class's own fields from
                // the same object.
                ACTION_TYPE_ORDER -> context.deserialize<RideOptionsCategoryActionResponse>(jsonObject, RideOptionsCategoryActionResponse.Order::class.java)
                ACTION_TYPE_WEB_VIEW -> context.deserialize<RideOptionsCategoryActionResponse>(jsonObject, RideOptionsCategoryActionResponse.WebView::class.java)
                ACTION_UPFRONT_PRICING -> context.deserialize<RideOptionsCategoryActionResponse>(jsonObject, RideOptionsCategoryActionResponse.UpfrontPricing::class.java)
                ACTION_SNACKBAR -> context.deserialize<RideOptionsCategoryActionResponse>(jsonObject, RideOptionsCategoryActionResponse.SnackBar::class.java)
                ACTION_BOTTOM_SHEET -> context.deserialize<RideOptionsCategoryActionResponse>(jsonObject, RideOptionsCategoryActionResponse.BottomSheet::class.java)
                ACTION_SELECT_VEHICLE -> context.deserialize<RideOptionsCategoryActionResponse>(jsonObject, RideOptionsCategoryActionResponse.SelectVehicle::class.java)
                ACTION_VERIFICATION_REQUIRED -> context.deserialize<RideOptionsCategoryActionResponse>(jsonObject, RideOptionsCategoryActionResponse.VerificationRequired::class.java)
                CATEGORY_DETAILS -> context.deserialize<RideOptionsCategoryActionResponse>(jsonObject, RideOptionsCategoryActionResponse.CategoryDetails::class.java)
                SCHEDULE -> context.deserialize<RideOptionsCategoryActionResponse>(jsonObject, RideOptionsCategoryActionResponse.Schedule::class.java)
                ACTION_CAMPAIGN_DETAILS -> context.deserialize<RideOptionsCategoryActionResponse>(jsonObject, RideOptionsCategoryActionResponse.CampaignDetails::class.java)
                else -> error("Unknown type: $type")
            }
        } ?: error("Failed to get json object. Json: $json")
    }

    override fun serialize(
        src: RideOptionsCategoryActionResponse,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // The runtime class is passed explicitly so that subclass fields are written, not only
        // those of the declared base type.
        val json = context.serialize(src, src.javaClass).asJsonObject
        // This when has no else, so the compiler requires a branch for every subclass. A new
        // subclass won't compile until it has a string here, and it also needs a branch in
        // deserialize to be read back.
        val type = when (src) {
            is RideOptionsCategoryActionResponse.Order -> ACTION_TYPE_ORDER
            is RideOptionsCategoryActionResponse.WebView -> ACTION_TYPE_WEB_VIEW
            is RideOptionsCategoryActionResponse.SnackBar -> ACTION_SNACKBAR
            is RideOptionsCategoryActionResponse.BottomSheet -> ACTION_BOTTOM_SHEET
            is RideOptionsCategoryActionResponse.SelectVehicle -> ACTION_SELECT_VEHICLE
            is RideOptionsCategoryActionResponse.UpfrontPricing -> ACTION_UPFRONT_PRICING
            is RideOptionsCategoryActionResponse.VerificationRequired -> ACTION_VERIFICATION_REQUIRED
            is RideOptionsCategoryActionResponse.CategoryDetails -> CATEGORY_DETAILS
            is RideOptionsCategoryActionResponse.Schedule -> SCHEDULE
            is RideOptionsCategoryActionResponse.CampaignDetails -> ACTION_CAMPAIGN_DETAILS
        }
        // addProperty replaces any type field the subclass already wrote, so the discriminator
        // always matches the mapping above.
        json.addProperty(TYPE, type)

        return json
    }

    private companion object {
        const val TYPE = "type"

        const val ACTION_TYPE_ORDER = "order"
        const val ACTION_TYPE_WEB_VIEW = "web-view"
        const val ACTION_SNACKBAR = "snackbar"
        const val ACTION_BOTTOM_SHEET = "bottom_sheet"
        const val ACTION_VERIFICATION_REQUIRED = "verification_required"
        const val ACTION_UPFRONT_PRICING = "upfront_pricing"
        const val ACTION_SELECT_VEHICLE = "select_vehicle"
        const val CATEGORY_DETAILS = "category_details"
        const val SCHEDULE = "schedule"
        const val ACTION_CAMPAIGN_DETAILS = "campaign_details"
    }
}
