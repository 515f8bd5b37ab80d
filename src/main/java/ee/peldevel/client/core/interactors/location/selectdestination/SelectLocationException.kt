/*
 * Pairs a rejected location with the restricted area that contains it, and serves as the payload
 * of a SelectLocationError result.
 */
package ee.peldevel.client.core.interactors.location.selectdestination

import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea

class SelectLocationException(
    val location: LatLngModel.Detailed,
    val customArea: SmartPickupArea,
) : RuntimeException("Can't select location inside restricted area")
