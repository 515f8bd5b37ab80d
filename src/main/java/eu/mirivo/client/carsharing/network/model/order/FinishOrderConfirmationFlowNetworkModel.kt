/*
 * Models the confirmation step the server asks for before a carsharing order is finished, as one
 * of three variants of a sealed class. When the JSON is read, the "type" field picks the subtype,
 * and its single payload field is filled. Callers can then handle each step with an exhaustive
 * when.
 */
package eu.mirivo.client.carsharing.network.model.order

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.actionbottomsheet.ActionBottomSheetNetworkModel
import eu.mirivo.client.carsharing.network.model.inspection.VehicleInspectionNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * Each Subtype annotation's discriminator string alone selects its subclass, so it must match the
 * server's value exactly.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class FinishOrderConfirmationFlowNetworkModel {

    @HierarchySerialization.Subtype(typeDiscriminator = "action_bottom_sheet")
    data class ActionBottomSheet(
        @SerializedName("bottom_sheet")
        val bottomSheet: ActionBottomSheetNetworkModel
    ) : FinishOrderConfirmationFlowNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "check_list_bottom_sheet")
    data class CheckListBottomSheet(
        @SerializedName("bottom_sheet")
        val bottomSheet: FinishOrderConfirmationBottomSheetNetworkModel
    ) : FinishOrderConfirmationFlowNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "vehicle_inspection")
    data class VehicleInspection(
        @SerializedName("vehicle_inspection")
        val vehicleInspection: VehicleInspectionNetworkModel
    ) : FinishOrderConfirmationFlowNetworkModel()
}
