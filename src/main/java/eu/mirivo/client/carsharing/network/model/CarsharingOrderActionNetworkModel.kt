/*
 * Models the actions a carsharing order response can carry, as a sealed hierarchy. Gson builds it
 * through the CarsharingOrderActionAdapter named in the JsonAdapter annotation. Every action can
 * hold an analytics event read from "report_event". Actions that need data wrap it in a nested
 * Payload read from "payload", while actions without data are bare classes. Since the hierarchy is
 * sealed, an exhaustive when over it must cover every subtype, so adding a subtype forces such
 * handlers to change.
 */
package eu.mirivo.client.carsharing.network.model

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.adapter.CarsharingOrderActionAdapter
import eu.mirivo.client.carsharing.network.model.actionbottomsheet.ActionBottomSheetNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.preselected.PreselectedRoutePointNetworkModel

@JsonAdapter(CarsharingOrderActionAdapter::class)
sealed class CarsharingOrderActionNetworkModel {
    /**
     * Shared by all subtypes and null by default. The private setter lets other code read the
     * event but never assign it.
     */
    @SerializedName("report_event")
    var analyticsEvent: CarsharingAnalyticsEventNetworkModel? = null
        private set

    data class CreateOrder(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingOrderActionNetworkModel() {
        data class Payload(
            @SerializedName("context")
            val context: String?,
            @SerializedName("vehicle_id")
            val vehicleId: String,
        )
    }

    /**
     * Actions without a payload are plain classes rather than data classes, so two instances are
     * equal only if they are the same object.
     */
    class StartOrder : CarsharingOrderActionNetworkModel()

    class FinishOrder : CarsharingOrderActionNetworkModel()

    class CancelOrder : CarsharingOrderActionNetworkModel()

    class OpenOfflineMode : CarsharingOrderActionNetworkModel()

    data class ReportDamage(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingOrderActionNetworkModel() {
        data class Payload(
            @SerializedName("legacy_flow")
            val isLegacyFlow: Boolean?,
        )
    }

    data class OpenPackageCalculator(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingOrderActionNetworkModel() {
        data class Payload(
            @SerializedName("context")
            val context: String,
        )
    }

    data class OpenDailyRentalCalculator(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingOrderActionNetworkModel() {
        data class Payload(
            @SerializedName("path")
            val path: String,
            @SerializedName("body")
            val body: Map<String, String>,
        )
    }

    data class PostRequest(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingOrderActionNetworkModel() {
        data class Payload(
            @SerializedName("path")
            val path: String,
            @SerializedName("body")
            val body: Map<String, String>,
        )
    }

    data class OpenActionBottomSheet(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingOrderActionNetworkModel() {
        data class Payload(
            @SerializedName("bottom_sheet")
            val actionBottomSheetNetworkModel: ActionBottomSheetNetworkModel,
        )
    }

    data class OpenRouteOrderFlow(
        @SerializedName("payload")
        val payload: Payload,
    ) : CarsharingOrderActionNetworkModel() {
        data class Payload(
            @SerializedName("context")
            val context: String?,
            @SerializedName("preselected_point")
            val preselectedPoint: PreselectedRoutePointNetworkModel?,
        )
    }
}
