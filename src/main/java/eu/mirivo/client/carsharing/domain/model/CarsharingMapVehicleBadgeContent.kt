/*
 * Models badge content as exactly one of three sealed variants: an icon, text, or a plain dot.
 */
package eu.mirivo.client.carsharing.domain.model

import java.io.Serializable

public sealed class CarsharingMapVehicleBadgeContent : Serializable {

    /**
     * Every variant carries this value, and each may leave it null, so readers must handle a
     * missing color.
     */
    public abstract val backgroundColor: Int?

    public data class Icon(
        override val backgroundColor: Int?,
        val iconUrl: String,
    ) : CarsharingMapVehicleBadgeContent()

    public data class Text(
        override val backgroundColor: Int?,
        val textHtml: String,
    ) : CarsharingMapVehicleBadgeContent()

    public data class Dot(
        override val backgroundColor: Int?,
    ) : CarsharingMapVehicleBadgeContent()
}
