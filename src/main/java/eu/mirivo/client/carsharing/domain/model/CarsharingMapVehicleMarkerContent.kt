/*
 * Models the content a carsharing map vehicle marker can show: full or compact tooltip pins with
 * HTML text, regular or compact pins, or a sized dot. The class is sealed, so an exhaustive `when`
 * must handle every variant, and the data-class variants compare by value.
 */
package eu.mirivo.client.carsharing.domain.model

import java.io.Serializable

sealed class CarsharingMapVehicleMarkerContent : Serializable {

    data class TooltipPinCompact(
        val vehicleImageUrl: String,
        val titleHtml: String,
        val subtitleHtml: String?,
        val trailingImageUrl: String?,
        val imageEffect: CarVehicleMarkerImageEffect?,
    ) : CarsharingMapVehicleMarkerContent()

    data class RegularPin(
        val vehicleImageUrl: String,
        val imageEffect: CarVehicleMarkerImageEffect?,
    ) : CarsharingMapVehicleMarkerContent()

    /**
     * Has the same fields as RegularPin, yet stays a separate type, so equality and `when`
     * branches still tell the two apart.
     */
    data class RegularPinCompact(
        val vehicleImageUrl: String,
        val imageEffect: CarVehicleMarkerImageEffect?,
    ) : CarsharingMapVehicleMarkerContent()

    /**
     * [sizeDp] - Size of dot defined in dp, or null if not set
     */
    data class Dot(
        val imageUrl: String,
        val sizeDp: Float?,
        val imageEffect: CarVehicleMarkerImageEffect?,
    ) : CarsharingMapVehicleMarkerContent()

    data class TooltipPin(
        val vehicleImageUrl: String,
        val bottomIcon: Icon?,
        /**
         * Title of the tooltip, defined in HTML string format
         */
        val titleHtml: String,
        val titleTrailingImageUrl: String?,
        /**
         * Subtitle of the tooltip, defined in HTML string format
         */
        val subtitleHtml: String?,
        val subtitleIconUrl: String?,
        val imageEffect: CarVehicleMarkerImageEffect?,
    ) : CarsharingMapVehicleMarkerContent() {

        /**
         * Implements Serializable itself because Java serialization of a TooltipPin with a
         * non-null bottomIcon would otherwise throw NotSerializableException.
         */
        data class Icon(
            val defaultUrl: String,
            /**
             * [selectedUrl] - if present, URL of icon to use when marker is selected
             */
            val selectedUrl: String?,
        ) : Serializable
    }
}
