/*
 * Lowercase string values naming the two rental vehicle types.
 */
package eu.mirivo.client.appstate.data.network.constant

object RentalVehicleTypesResponse {
    const val EBIKE = "ebike"
    const val SCOOTER = "scooter"
}
