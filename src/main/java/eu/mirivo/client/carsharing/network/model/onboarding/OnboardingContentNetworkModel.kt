/*
 * Describes onboarding content from the network as a sealed hierarchy. The JSON "type" field picks
 * the subclass, "action_bottom_sheet" or "info_bottom_sheet", and each subclass carries the
 * matching bottom sheet payload.
 */
package eu.mirivo.client.carsharing.network.model.onboarding

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.actionbottomsheet.ActionBottomSheetNetworkModel
import eu.mirivo.client.carsharing.network.model.infobottomsheet.InfoBottomSheetNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class OnboardingContentNetworkModel {

    /**
     * Declared in the base class rather than the constructors, so every subtype shares it. Being
     * lateinit, reading it before deserialization fills it throws.
     */
    @SerializedName("id")
    lateinit var id: String

    @HierarchySerialization.Subtype(typeDiscriminator = "action_bottom_sheet")
    data class ActionBottomSheet(
        @SerializedName("action_bottom_sheet")
        val bottomSheet: ActionBottomSheetNetworkModel,
    ) : OnboardingContentNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "info_bottom_sheet")
    data class InfoBottomSheet(
        @SerializedName("info_bottom_sheet")
        val bottomSheet: InfoBottomSheetNetworkModel,
    ) : OnboardingContentNetworkModel()
}
