/*
 * Groups suggested pickup points and areas with their settings as one serializable value.
 */
package eu.mirivo.ridehailing.core.domain.model.smartpickup

import java.io.Serializable

data class SuggestPickupsData(
    val smartPickups: List<SmartPickupV2>,
    val smartAreas: List<SmartPickupArea>,
    val settings: SmartPickupSettings
) : Serializable {
    fun isNotEmpty(): Boolean {
        // Settings never affect emptiness; one non-empty list is enough.
        return smartPickups.isNotEmpty() || smartAreas.isNotEmpty()
    }
}
