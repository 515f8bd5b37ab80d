/*
 * Gson model for the custom_sheet_view order presentation subtype: the map pin required by
 * TypedOrderPresentationNetworkModel plus a custom bottom sheet that may be null.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization.Subtype(typeDiscriminator = "custom_sheet_view")
data class CustomBottomSheetPresentationNetworkModel(
    @SerializedName("map_pin")
    override val mapPin: OrderMapPinNetworkModel,
    @SerializedName("custom_sheet_view")
    val customPresentation: CustomBottomSheetViewNetworkModel?,
) : TypedOrderPresentationNetworkModel
