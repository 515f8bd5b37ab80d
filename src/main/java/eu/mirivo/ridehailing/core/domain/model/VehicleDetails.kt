/*
 * Describes the assigned vehicle's plate, car text, optional colour, image, live position and HTML
 * presentation, all serializable.
 */
package eu.mirivo.ridehailing.core.domain.model

import java.io.Serializable

data class VehicleDetails(
    val plateNumber: String,
    val carInfo: String,
    val carModel: String,
    val carColor: String?,
    val position: VehiclePosition? = null,
    val imageUrl: String?,
    val presentation: Presentation?
) : Serializable {

    /**
     * Optional HTML versions of plate number and car info.
     */
    data class Presentation(
        val plateNumberHtml: String?,
        val carInfoHtml: String?,
    ) : Serializable

}
