/*
 * Rental vehicle kinds listed by the Active and Disabled rental states.
 */
package eu.mirivo.client.appstate.domain.model

enum class RentalVehicleType { SCOOTER, EBIKE }
