/*
 * Models the car markers that a carsharing map response can carry, read from JSON with Gson. The
 * JSON "type" value selects the subtype through the HierarchySerialization annotations, and
 * Unknown is the declared fallback. Every subtype inherits the zoom visibility setting. Each
 * subtype except Unknown wraps its payload under "content", in a class that inherits an image URL
 * and an optional image effect from BaseMarkerContent.
 */
package eu.mirivo.client.carsharing.network.model.response

import com.google.gson.annotations.SerializedName

import eu.mirivo.client.carsharing.network.model.VisibilitySettingNetworkModel
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class CarVehicleMarkerNetworkModel {

    /**
     * This is lateinit with no default. If the JSON lacks the key, Gson leaves it unset, and
     * reading it throws UninitializedPropertyAccessException.
     */
    @SerializedName("map_zoom_visibility")
    lateinit var mapZoomVisibility: VisibilitySettingNetworkModel

    /**
     * These fields sit in the body, not in a constructor. So they are left out of the subclasses'
     * data-class equals, hashCode and toString.
     */
    abstract class BaseMarkerContent {
        @SerializedName("image_url")
        lateinit var imageUrl: String

        @SerializedName("image_effect")
        var imageEffect: CarVehicleMarkerImageEffectNetworkModel? = null
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "dot")
    data class Dot(
        @SerializedName("content")
        val content: Content,
    ) : CarVehicleMarkerNetworkModel() {

        /**
         * Equality here compares only sizePt. Two Dot contents with sizePt 12 but different image
         * URLs compare equal.
         */
        data class Content(
            @SerializedName("size_pt")
            val sizePt: Float?,
        ) : BaseMarkerContent()
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "pin")
    data class Pin(
        @SerializedName("content")
        val content: Content,
    ) : CarVehicleMarkerNetworkModel() {

        /**
         * This is a plain class, so its equality is reference identity. Two Pins parsed from
         * identical JSON are therefore not equal.
         */
        class Content : BaseMarkerContent()
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "pin_compact")
    data class PinCompact(
        @SerializedName("content")
        val content: Content,
    ) : CarVehicleMarkerNetworkModel() {

        class Content : BaseMarkerContent()
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "pin_tooltip")
    data class PinTooltip(
        @SerializedName("content")
        val content: Content,
    ) : CarVehicleMarkerNetworkModel() {

        /**
         * As with Dot, equals covers only these five fields and ignores the inherited image URL
         * and effect.
         */
        data class Content(
            @SerializedName("bottom_icon")
            val bottomIcon: ContentIcon?,
            @SerializedName("title_html")
            val titleHtml: String?,
            @SerializedName("title_trailing_image_url")
            val titleTrailingImageUrl: String?,
            @SerializedName("subtitle_html")
            val subtitleHtml: String?,
            @SerializedName("subtitle_leading_image_url")
            val subtitleIconUrl: String?,
        ) : BaseMarkerContent()

        data class ContentIcon(
            @SerializedName("default_url")
            val defaultUrl: String,
            @SerializedName("selected_url")
            val selectedUrl: String?,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "pin_tooltip_compact")
    data class PinTooltipCompact(
        @SerializedName("content")
        val content: Content,
    ) : CarVehicleMarkerNetworkModel() {

        data class Content(
            @SerializedName("title_html")
            val titleHtml: String?,
            @SerializedName("subtitle_html")
            val subtitleHtml: String?,
            @SerializedName("trailing_image_url")
            val trailingImageUrl: String?,
        ) : BaseMarkerContent()
    }

    /**
     * Only the raw discriminator string is kept. Content and visibility details beyond the
     * inherited field are not modelled.
     */
    @HierarchySerialization.Subtype(isFallback = true, typeDiscriminator = "unknown")
    data class Unknown(
        @SerializedName("type")
        val type: String,
    ) : CarVehicleMarkerNetworkModel()
}
