/*
 * Models the active-order response as a sealed hierarchy with one variant per order state: an
 * active order, views awaiting confirmation, a finished-order screen, or no order. Each variant
 * passes its discriminator constant from the companion object to the base constructor, which
 * stores it in type. Gson reads and writes this type through GetActiveOrderAdapter, named by the
 * JsonAdapter annotation. Callers branch on the concrete subclass, whose fields hold the payload
 * for that state.
 */
package eu.mirivo.micromobility.networkshared.data.network.model.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.model.rentals.CityAreaFilterNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.HapticFeedbackNetworkModel
import eu.mirivo.micromobility.networkshared.data.network.model.ConfirmationViewNetworkModel
import eu.mirivo.micromobility.networkshared.data.network.model.OrderWithStateNetworkModel
import eu.mirivo.micromobility.networkshared.data.network.model.OrderWithVehicleOnMapNetworkModel
import eu.mirivo.micromobility.networkshared.data.network.model.RouteOnMapNetworkModel
import eu.mirivo.micromobility.networkshared.data.network.model.adapter.GetActiveOrderAdapter
import eu.mirivo.micromobility.vehiclecard.networkshared.data.network.model.VehicleCardNetworkModel

/**
 * Gson hands this type to the named adapter instead of its reflective one.
 */
@JsonAdapter(GetActiveOrderAdapter::class)
sealed class GetActiveOrderResponse(
    @SerializedName("type") val type: String
) {

    /**
     * Only this variant carries map data, the polling delay and button flags; nullable properties
     * are the optional parts.
     */
    data class Active(
        @SerializedName("order") val order: OrderWithStateNetworkModel,
        @SerializedName("city_area_filters") val cityAreaFilters: List<CityAreaFilterNetworkModel>?,
        @SerializedName("inverted_area_group_filters") val invertedAreaGroupFilters: List<CityAreaFilterNetworkModel>?,
        @SerializedName("order_card") val orderCard: VehicleCardNetworkModel,
        @SerializedName("order_vehicles_on_map") val vehiclesOnMap: List<OrderWithVehicleOnMapNetworkModel>,
        @SerializedName("polling_delay_sec") val pollingDelaySec: Long,
        @SerializedName("show_scan_button") val showScanButton: Boolean,
        @SerializedName("show_group_order_button") val showGroupOrderButton: Boolean?,
        @SerializedName("can_add_vehicle_to_order") val canAddVehicleToOrder: Boolean?,
        @SerializedName("haptic_feedback") val hapticFeedback: HapticFeedbackNetworkModel?,
        @SerializedName("routes") val routes: List<RouteOnMapNetworkModel>?,
        @SerializedName("live_activity") val liveActivity: LiveActivityStatusResponse?,
    ) :
        GetActiveOrderResponse(ACTIVE)

    data class NeedsConfirmation(
        @SerializedName("confirmation_views") val confirmationViews: List<ConfirmationViewNetworkModel>,
        @SerializedName("haptic_feedback") val hapticFeedback: HapticFeedbackNetworkModel?,
    ) : GetActiveOrderResponse(NEEDS_CONFIRMATION)

    data class Finished(
        @SerializedName("order_finished") val orderFinished: FinishedOrderScreenNetworkModel,
        @SerializedName("haptic_feedback") val hapticFeedback: HapticFeedbackNetworkModel?
    ) : GetActiveOrderResponse(FINISHED)

    /**
     * None has no properties, so it is a plain class with hand-written equals and hashCode.
     */
    class None() : GetActiveOrderResponse(USER_DOESNT_HAVE_ORDER) {
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                javaClass != other?.javaClass -> false
                // After the class check, equality compares the discriminator, the only state
                // a None holds.
                type != (other as None).type -> false
                else -> true
            }
        }

        // Uses the same state as equals, keeping the two consistent.
        override fun hashCode(): Int = type.hashCode()
    }

    /**
     * Discriminator values, one per subclass, passed to the base constructor.
     */
    companion object {
        const val ACTIVE = "active"
        const val NEEDS_CONFIRMATION = "needs_confirmation"
        const val FINISHED = "finished"
        const val USER_DOESNT_HAVE_ORDER = "user_doesnt_have_order"
    }
}
