/*
 * Describes one photo-taking screen as the backend sends it. The screen has an optional HTML title
 * and image, the photos the user must capture, and the buttons shown. Each photo and button
 * carries a BackendActionNetworkModel that defines what tapping it does.
 */
package eu.mirivo.client.carsharing.network.model.damagedetection

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel

data class DamageDetectionStepFlowNetworkModel(
    @SerializedName("title_html") val title: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("photos_to_capture") val photosToCapture: List<PhotoToCapture>,
    @SerializedName("buttons") val buttons: List<Button>
) {
    /**
     * photoType is a free string that tells the required photos apart. The icon and info icon may
     * be absent.
     */
    data class PhotoToCapture(
        @SerializedName("photo_type") val photoType: String,
        @SerializedName("title_html") val title: String,
        @SerializedName("icon_url") val iconUrl: String?,
        @SerializedName("info_icon") val infoIcon: InfoIcon?,
    ) {
        data class InfoIcon(
            @SerializedName("action") val action: BackendActionNetworkModel,
        )
    }

    data class Button(
        @SerializedName("title") val title: String,
        @SerializedName("ui_type") val style: String,
        @SerializedName("action") val action: BackendActionNetworkModel
    )
}
