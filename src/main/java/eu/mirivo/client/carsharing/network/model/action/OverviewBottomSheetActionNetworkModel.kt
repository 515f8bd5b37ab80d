/*
 * Gson models for actions on the overview bottom sheet, where the JSON "type" field picks the
 * subclass and every subtype also carries an optional analytics event.
 */
package eu.mirivo.client.carsharing.network.model.action

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.CarsharingAnalyticsEventNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.preselected.PreselectedRoutePointNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class OverviewBottomSheetActionNetworkModel {

    /**
     * Read from "report_event"; Gson writes the field reflectively, so private set only blocks
     * Kotlin callers, and the value stays null when the key is absent.
     */
    @SerializedName("report_event")
    var analyticsEvent: CarsharingAnalyticsEventNetworkModel? = null
        private set

    @HierarchySerialization.Subtype(typeDiscriminator = TYPE_ADDRESS_SELECTION)
    data class OpenRouteOrderFlow(
        @SerializedName("payload") val payload: Payload,
    ) : OverviewBottomSheetActionNetworkModel() {
        data class Payload(
            @SerializedName("context") val context: String?,
            @SerializedName("preselected_point") val preselectedPoint: PreselectedRoutePointNetworkModel?,
        )
    }

    companion object {

        private const val TYPE_ADDRESS_SELECTION = "address_selection"
    }
}
