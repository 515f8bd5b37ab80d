/*
 * Describes the polled active-order UI payload as a closed set of variants chosen by the JSON
 * "type" value, with Gson field names bound through SerializedName. Each variant must supply a map
 * pin, so callers can read the pin without checking which variant arrived.
 */
package eu.mirivo.ridehailing.core.data.network.model.activeorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * Represents a model for the UI of an active order in a ride-hailing network.
 *
 * This is a polymorphic model with a type discriminator. The subclasses define
 * what information is necessary for the given UI model type.
 * @see BasicActiveOrderUiNetworkModel
 * @see CustomSheetViewUiNetworkModel
 * @see PriceBiddingNetworkModel
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface PollingActiveOrderUiNetworkModel {
    /**
     * Declared on the sealed interface so every subtype must override it, and each maps it from
     * "map_pin".
     */
    val mapPin: OrderMapPinNetworkModel

    /**
     * Marked as the fallback subtype; here the title is the only text field typed as non-null.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "basic", isFallback = true)
    data class BasicActiveOrderUiNetworkModel(
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: Subtitle?,
        @SerializedName("map_pin") override val mapPin: OrderMapPinNetworkModel,
        @SerializedName("destination_subtitle") val destinationSubtitle: String?,
        @SerializedName("destination_eta_html") val destinationEtaHtml: String?,
    ) : PollingActiveOrderUiNetworkModel {

        /**
         * Subtitle text is HTML, with an optional HTML tag and an optional delay in seconds.
         */
        data class Subtitle(
            @SerializedName("text_html") val textHtml: String,
            @SerializedName("tag_html") val tagHtml: String?,
            @SerializedName("delay_sec") val delaySec: Int?,
        )
    }

    /**
     * Carries only the map pin.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "custom_sheet_view")
    data class CustomSheetViewUiNetworkModel(
        @SerializedName("map_pin") override val mapPin: OrderMapPinNetworkModel,
    ) : PollingActiveOrderUiNetworkModel

    /**
     * Carries only the map pin, like the custom sheet variant.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "price_bidding")
    data class PriceBiddingNetworkModel(
        @SerializedName("map_pin") override val mapPin: OrderMapPinNetworkModel,
    ) : PollingActiveOrderUiNetworkModel
}
