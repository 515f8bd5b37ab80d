/*
 * Gson model for how an active order is shown: a required title and map pin, plus optional
 * subtitle, destination text, HTML ETA, progress-bar style, driver name, driver avatar and car
 * image. It implements TypedOrderPresentationNetworkModel, and only mapPin overrides a member of
 * that interface.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * Registered with the hierarchy serializer under the discriminator "basic" and marked as its
 * fallback subtype.
 */
@HierarchySerialization.Subtype(isFallback = true, typeDiscriminator = "basic")
data class OrderPresentationNetworkModel(
    @SerializedName("title") val title: String,
    @SerializedName("title_icon_url")val icon: String?,
    @SerializedName("subtitle") val subtitle: Subtitle?,
    @SerializedName("map_pin") override val mapPin: OrderMapPinNetworkModel,
    @SerializedName("destination_subtitle") val destinationSubtitle: String?,
    @SerializedName("progress_bar") val progressBar: ProgressBar?,
    @SerializedName("destination_eta_html") val destinationEtaHtml: String?,
    @SerializedName("driver_name") val driverName: String?,
    @SerializedName("driver_avatar") val driverAvatar: DriverAvatarNetworkModel?,
    @SerializedName("car_photo") val carIllustration: ImageDataResponse?,
): TypedOrderPresentationNetworkModel {

    /**
     * Progress-bar style, read from the lowercase strings "regular", "premium" and "spinner".
     */
    enum class ProgressBar {
        @SerializedName("regular") REGULAR,
        @SerializedName("premium") PREMIUM,
        @SerializedName("spinner") SPINNER,
        /**
         * Carries no serialized name and is marked as the enum's fallback, for strings that match
         * none of the values above.
         */
        @FallbackEnumValue FALLBACK,
    }

    /**
     * Only textHtml is required, so a subtitle may come without a tag or a delay.
     */
    data class Subtitle(
        @SerializedName("text_html") val textHtml: String,
        @SerializedName("tag_html") val tagHtml: String?,
        @SerializedName("delay_sec") val delaySec: Int?,
    )

}
