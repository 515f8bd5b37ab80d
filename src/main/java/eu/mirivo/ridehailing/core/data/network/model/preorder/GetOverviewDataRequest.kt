/*
 * Request body for fetching overview data. It sends the wanted modal types, the coordinates, the
 * selected payment method type, the calendar permission status and an optional invalidation key.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName

class GetOverviewDataRequest(
    @SerializedName("modals")
    val modals: Modals,
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lng")
    val longitude: Double,
    @SerializedName("selected_payment_method_type")
    val paymentMethodType: String?,
    @SerializedName("calendar_permission_status")
    val calendarPermissionStatus: String,
    @SerializedName("invalidation_key")
    val invalidationKey: String?,
)
