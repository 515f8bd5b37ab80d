/*
 * Describes a route drawn on the map as Gson reads it from JSON: a route type, an optional encoded
 * polyline string and an optional pin. The pin is a sealed hierarchy whose concrete class is
 * chosen by the pin object's own "type" field. Every pin carries a location and optional action
 * JSON, declared once in the base class.
 */
package eu.mirivo.micromobility.networkshared.data.network.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.client.serialization.HierarchySerialization

data class RouteOnMapNetworkModel(
    @SerializedName("type")
    val type: RouteType,
    @SerializedName("map_pin")
    val marker: Marker?,
    @SerializedName("polyline")
    val polyline: String?,
) {

    @HierarchySerialization(typeDiscriminatorFieldName = "type")
    sealed class Marker {

        /**
         * These are declared in the base class body, not in the constructors, so location and
         * action are left out of the subtypes' data-class equals, hashCode, copy and toString.
         * Reading location before it is assigned throws UninitializedPropertyAccessException.
         */
        @SerializedName("location")
        lateinit var location: LatLngNetworkModel

        @SerializedName("action")
        var action: JsonObject? = null

        @HierarchySerialization.Subtype("walking")
        data class Walking(
            @SerializedName("text")
            val text: String
        ): Marker()

        @HierarchySerialization.Subtype("round")
        data class Rounded(
            @SerializedName("title")
            val title: String?,
            @SerializedName("subtitle")
            val subtitle: String?,
            @SerializedName("style")
            val style: Style?,
        ): Marker() {

            enum class Style {
                @SerializedName("dropoff")
                DROPOFF,

                @FallbackEnumValue
                @SerializedName("pickup")
                PICKUP,
            }
        }

        @HierarchySerialization.Subtype("rectangular")
        data class Rectangle(
            @SerializedName("text")
            val text: String,
            @Deprecated("Use background_color_v2 instead")
            @SerializedName("background_color")
            val backgroundColor: RGBAColorResponse?,
            @SerializedName("background_color_v2")
            val backgroundColorV2: ColorNetworkModel?,
            @Deprecated("Use pin_pad_color_v2 instead")
            @SerializedName("pin_pad_color")
            val pinPadColor: RGBAColorResponse?,
            @SerializedName("pin_pad_color_v2")
            val pinPadColorV2: ColorNetworkModel?,
            @SerializedName("trailing_icon")
            val trailingIcon: PinIconType?
        ): Marker() {
            enum class PinIconType {
                @FallbackEnumValue
                @SerializedName("edit")
                EDIT
            }
        }
    }

    enum class RouteType {
        @SerializedName("walking")
        WALKING,

        @SerializedName("riding")
        RIDING,

        /**
         * Carries no SerializedName, so no JSON string maps to it by name, and Gson writes it as
         * UNKNOWN.
         */
        @FallbackEnumValue
        UNKNOWN,
    }

}
