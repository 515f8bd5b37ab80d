/*
 * Models a vehicle map badge as an optional bitmap icon, a plain dot or HTML text, each sharing a
 * background color readable without knowing the subtype.
 */
package eu.mirivo.client.carsharing.map.view.model

import android.graphics.Bitmap

sealed class CarsharingMapVehicleBadgeUiModel {

    abstract val backgroundColor: Int

    data class Icon(
        override val backgroundColor: Int,
        val icon: Bitmap?,
    ) : CarsharingMapVehicleBadgeUiModel()

    data class Dot(
        override val backgroundColor: Int,
    ) : CarsharingMapVehicleBadgeUiModel()

    data class Text(
        override val backgroundColor: Int,
        val textHtml: String,
    ) : CarsharingMapVehicleBadgeUiModel()
}
