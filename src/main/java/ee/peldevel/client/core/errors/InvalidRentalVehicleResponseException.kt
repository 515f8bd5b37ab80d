/*
 * Unchecked exception built from a required message string alone, with no cause.
 */
package ee.peldevel.client.core.errors

class InvalidRentalVehicleResponseException(
    message: String
) : RuntimeException(message)
