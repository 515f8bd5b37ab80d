/*
 * Describes the body sent when asking for home screen content, with each property mapped to a
 * snake_case JSON key through SerializedName. Pickup point, timezone, last update time and
 * selected payment method may be null, while calendar permission status and font size must always
 * be supplied.
 */
package eu.mirivo.client.core.home.network

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.FontSize

data class HomeScreenContentRequest(
    /**
     * The user pickup point the homescreen is requested for
     */
    @SerializedName(value = "pickup_point")
    val pickupLocation: LatLngModel?,
    /**
     * The timezone the home screen is requested for
     */
    @SerializedName(value = "timezone")
    val timeZone: String?,
    /**
     * The timestamp of the last client-side update of the displayed homescreen
     */
    @SerializedName(value = "last_update_timestamp_ms")
    val lastUpdatedTimeMs: Long?,
    /**
     * A hint of the current selected payment method
     */
    @SerializedName(value = "selected_payment_method_id")
    val selectedPaymentMethodId: String?,
    /**
     * The calendar permission status
     */
    @SerializedName(value = "calendar_permission_status")
    val calendarPermissionStatus: String?,
    /**
     * Device specific client-side font size setting
     */
    @SerializedName(value = "font_size")
    val fontSize: FontSize,
) {
    /**
     * A coordinate pair written as a nested JSON object with lat and lng keys, used for the pickup
     * point.
     */
    data class LatLngModel(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double
    )
}
