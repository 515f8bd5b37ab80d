/*
 * Builds a display name for the rentals service from the available vehicle types, using localized
 * labels that it reads from string resources through the Context. getRentalsServiceName chooses
 * the format, and getVehicleTypeName supplies each label, lowercased on request.
 */
package eu.mirivo.client.appstate.data.network.mapper

import android.content.Context
import eu.mirivo.client.appstate.domain.model.RentalVehicleType
import javax.inject.Inject

class RentalVehicleTypeMapper @Inject constructor(private val context: Context) {

    /**
     * An empty list falls back to the scooter label, one type gives its own label, and several
     * types are joined with " & " in list order.
     */
    fun getRentalsServiceName(availableVehicles: List<RentalVehicleType>, isLowercase: Boolean) = when {
        availableVehicles.size > 1 -> getScooterTitleForMultipleTypes(availableVehicles, isLowercase)
        availableVehicles.isNotEmpty() -> availableVehicles.first().getVehicleTypeName(isLowercase)
        else -> RentalVehicleType.SCOOTER.getVehicleTypeName(isLowercase)
    }

    private fun getScooterTitleForMultipleTypes(
        availableVehicles: List<RentalVehicleType>,
        isLowercase: Boolean
    ): String {
        return availableVehicles.asSequence()
            .map { it.getVehicleTypeName(isLowercase) }
            .joinToString(" & ")
    }

    private fun RentalVehicleType.getVehicleTypeName(isLowercase: Boolean): String = when (this) {
        RentalVehicleType.SCOOTER -> context.getString(eu.mirivo.client.resources.R.string.scooter_rental_type).let {
            // Kotlin's lowercase() uses the root locale, so the result does not depend on the
            // device language rules.
            if (isLowercase) it.lowercase() else it
        }

        RentalVehicleType.EBIKE -> context.getString(eu.mirivo.client.resources.R.string.ebike_rental_type).let {
            if (isLowercase) it.lowercase() else it
        }
    }
}
