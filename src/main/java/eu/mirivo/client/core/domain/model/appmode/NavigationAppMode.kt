/*
 * Models navigation modes as a closed Serializable hierarchy of singleton objects. The
 * ride-hailing variants are grouped under a nested sealed class, so a when can match either the
 * whole group or a single variant.
 */
package eu.mirivo.client.core.domain.model.appmode

import java.io.Serializable

sealed class NavigationAppMode : Serializable {

    sealed class RideHailing : NavigationAppMode() {
        object Regular : RideHailing() {
            // Keeps the singleton on deserialization
            private fun readResolve(): Any = Regular
        }

        object Auto : RideHailing() {
            private fun readResolve(): Any = Auto
        }

        object OrdersOverview : RideHailing() {
            private fun readResolve(): Any = OrdersOverview
        }

        object WithRibNavigationStack : RideHailing() {
            private fun readResolve(): Any = WithRibNavigationStack
        }
    }

    /**
     * Rentals and Carsharing sit directly under the root, outside the ride-hailing group.
     */
    object Rentals : NavigationAppMode() {
        private fun readResolve(): Any = Rentals
    }

    object Carsharing : NavigationAppMode() {
        private fun readResolve(): Any = Carsharing
    }
}
