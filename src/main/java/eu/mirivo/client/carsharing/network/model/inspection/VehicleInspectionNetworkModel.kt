/*
 * Gson-mapped root of the vehicle inspection payload, which nests the other inspection models of
 * this package. Gson fills fields by reflection, so a key missing from the JSON can leave even a
 * non-null Kotlin property null at runtime. The nullable properties are the ones expected to be
 * absent.
 */
package eu.mirivo.client.carsharing.network.model.inspection

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel
import eu.mirivo.client.orderstatusvalue.network.model.OrderStatusValueNetworkModel

class VehicleInspectionNetworkModel(
    @SerializedName("upload_photo_path")
    val photoUploadPath: String?,

    @SerializedName("title")
    val title: String,

    @SerializedName("subtitle")
    val subtitle: OrderStatusValueNetworkModel,

    @SerializedName("issue_tags")
    val issueTags: List<VehicleInspectionIssueTagNetworkModel>,

    @SerializedName("submit_button")
    val submitButton: VehicleInspectionButtonSettingsNetworkModel,

    @SerializedName("info_button")
    val infoButton: InfoButton?,

    @SerializedName("onboarding_content")
    val onboardingContent: VehicleInspectionOnboardingContentNetworkModel?,

    @SerializedName("welcome_modal")
    val welcomeModal: VehicleInspectionWelcomeModalNetworkModel?,
) {
    /**
     * Nested type, so the info button is read from its own JSON object that holds a backend
     * action.
     */
    class InfoButton(
        @SerializedName("action")
        val action: BackendActionNetworkModel,
    )
}
