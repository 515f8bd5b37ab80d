/*
 * The vehicle the user asked for is already taken by another user.
 */
package eu.mirivo.client.carsharing.domain.model.error

class CarsharingVehicleAlreadyTakenException : Exception()
