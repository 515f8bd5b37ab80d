/*
 * Models the response describing the user's group order as one of three closed cases: an active
 * order with its map and bottom-sheet data, a finished order, or no order. Each subtype passes one
 * of the companion constants to the base constructor, so its type string is fixed by which class
 * it is. Gson is pointed at ActiveOrEmptyGroupOrderAdapter through the class annotation, so that
 * adapter, rather than Gson's default reflection, handles this sealed type.
 */
package eu.mirivo.micromobility.networkshared.data.network.model.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import eu.mirivo.client.core.data.network.model.rentals.CityAreaFilterNetworkModel
import eu.mirivo.client.micromobility.blocksview.networkshared.data.network.model.BlocksBottomSheetNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.HapticFeedbackNetworkModel
import eu.mirivo.micromobility.networkshared.data.network.model.OrderWithVehicleOnMapNetworkModel
import eu.mirivo.micromobility.networkshared.data.network.serializer.ActiveOrEmptyGroupOrderAdapter

/**
 * Needed because Gson cannot build an abstract sealed class on its own; the named adapter handles
 * every subtype.
 */
@JsonAdapter(ActiveOrEmptyGroupOrderAdapter::class)
sealed class ActiveOrEmptyGroupOrderResponse(@SerializedName("type") val type: String) {

    /**
     * Type strings shared by the subtype constructors.
     */
    companion object {
        const val ACTIVE: String = "active"
        const val USER_DOESNT_HAVE_ORDER: String = "user_doesnt_have_order"
        const val FINISHED: String = "finished"
    }
    /**
     * Only bottomSheet and orderVehicles are non-null; every other field is nullable.
     */
    data class Active(
        @SerializedName("bottom_sheet")
        val bottomSheet: BlocksBottomSheetNetworkModel,
        @SerializedName("order_vehicles_on_map")
        val orderVehicles: List<OrderWithVehicleOnMapNetworkModel>,
        @SerializedName("city_area_filters")
        val cityAreaFilters: List<CityAreaFilterNetworkModel>?,
        @SerializedName("inverted_area_group_filters")
        val invertedAreaGroupFilters: List<CityAreaFilterNetworkModel>?,
        @SerializedName("polling_delay_sec")
        val pollingDelaySec: Long?,
        @SerializedName("show_scan_button")
        val showScanButton: Boolean?,
        @SerializedName("show_group_order_button")
        val showGroupOrderButton: Boolean?,
        @SerializedName("should_always_dim_background")
        val shouldAlwaysDimBackground: Boolean?,
        @SerializedName("can_add_vehicle_to_order")
        val canAddVehicleToOrder: Boolean?,
        @SerializedName("haptic_feedback")
        val hapticFeedback: HapticFeedbackNetworkModel?,
        @SerializedName("live_activity")
        val liveActivity: LiveActivityStatusResponse?,
    ) : ActiveOrEmptyGroupOrderResponse(ACTIVE)
    /**
     * Nests FinishedOrderScreenNetworkModel, which picks its own subtype with its own adapter.
     */
    data class Finished(
        @SerializedName("order_finished")
        val orderFinished: FinishedOrderScreenNetworkModel,
        @SerializedName("haptic_feedback")
        val hapticFeedback: HapticFeedbackNetworkModel?,
    ) : ActiveOrEmptyGroupOrderResponse(FINISHED)
    /**
     * A singleton, so its fields carry no data beyond the fixed type string.
     */
    object None : ActiveOrEmptyGroupOrderResponse(USER_DOESNT_HAVE_ORDER) {
        // Equality is by class alone, and this singleton is the only instance of that class.
        override fun equals(other: Any?): Boolean = other is None

        // Mixes the default Object hash with the type's hash; there is one instance, so the value
        // stays stable for it.
        override fun hashCode(): Int = super.hashCode() * 31 + type.hashCode()
    }
}
