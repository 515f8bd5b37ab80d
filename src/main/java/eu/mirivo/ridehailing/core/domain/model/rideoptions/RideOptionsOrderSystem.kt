/*
 * Closed set of four order systems as singleton objects, so a when over them can be exhaustive.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

sealed class RideOptionsOrderSystem {

    object Taxi : RideOptionsOrderSystem()
    object Carsharing : RideOptionsOrderSystem()
    object PublicTransport : RideOptionsOrderSystem()
    object Rent : RideOptionsOrderSystem()
}
