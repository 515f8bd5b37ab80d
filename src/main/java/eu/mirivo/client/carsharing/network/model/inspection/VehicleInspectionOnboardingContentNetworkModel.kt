/*
 * Polymorphic onboarding content whose concrete subtype is chosen by the JSON "type" field. The
 * shared id and max show count sit in the base class, and each subtype adds its own payload.
 */
package eu.mirivo.client.carsharing.network.model.inspection

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.infobottomsheet.InfoBottomSheetNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class VehicleInspectionOnboardingContentNetworkModel {
    /**
     * Reading id before deserialization sets it throws UninitializedPropertyAccessException.
     */
    @SerializedName("id")
    lateinit var id: String

    /**
     * Stays null when the JSON omits it.
     */
    @SerializedName("max_show_count")
    var maxShowCount: Int? = null

    /**
     * Selected when "type" equals "info_bottom_sheet".
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "info_bottom_sheet")
    data class InfoBottomSheet(
        @SerializedName("info_bottom_sheet")
        val infoBottomSheet: InfoBottomSheetNetworkModel
    ) : VehicleInspectionOnboardingContentNetworkModel()
}
