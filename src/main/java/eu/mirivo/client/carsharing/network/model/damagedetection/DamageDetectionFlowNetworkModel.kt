/*
 * Gson-mapped description of a damage detection flow. The server sends one object that nests an
 * onboarding sheet, an ordered list of steps, an overview screen and an info icon. The overview's
 * button and the info icon each carry a BackendActionNetworkModel to run on tap.
 */
package eu.mirivo.client.carsharing.network.model.damagedetection

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel
import eu.mirivo.client.carsharing.network.model.infobottomsheet.InfoBottomSheetNetworkModel

data class DamageDetectionFlowNetworkModel(
    @SerializedName("onboarding") val onboarding: InfoBottomSheetNetworkModel,
    @SerializedName("steps") val steps: List<DamageDetectionStepFlowNetworkModel>,
    @SerializedName("overview") val overview: Overview,
    @SerializedName("info_icon") val infoIcon: InfoIcon,
) {
    data class Overview(
        @SerializedName("title_html") val title: String,
        @SerializedName("description_html") val description: String,
        @SerializedName("button") val button: Button,
    ) {
        data class Button(
            @SerializedName("title") val title: String,
            @SerializedName("ui_type") val style: String,
            @SerializedName("action") val action: BackendActionNetworkModel,
        )
    }

    data class InfoIcon(
        @SerializedName("action") val action: BackendActionNetworkModel,
    )
}
