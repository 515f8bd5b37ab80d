/*
 * Models refuel-session onboarding content as a sealed hierarchy keyed by the JSON "type" field;
 * "info_bottom_sheet" is the only subtype.
 */
package eu.mirivo.client.carsharing.network.model.onboarding

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.infobottomsheet.InfoBottomSheetNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class RefuelSessionOnboardingContentNetworkModel {

    @SerializedName("id")
    lateinit var id: String

    /**
     * Stays null when the response omits "max_show_count". It is shared by every subtype.
     */
    @SerializedName("max_show_count")
    var maxShowCount: Int? = null

    @HierarchySerialization.Subtype(typeDiscriminator = "info_bottom_sheet")
    data class InfoBottomSheet(
        @SerializedName("info_bottom_sheet")
        val bottomSheet: InfoBottomSheetNetworkModel,
    ) : RefuelSessionOnboardingContentNetworkModel()
}
