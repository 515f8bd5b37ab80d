/*
 * Closed set of navigation actions, so a `when` over it can be exhaustive without an else branch.
 */
package eu.mirivo.client.carsharing.domain.model.navigation

sealed class CarsharingNavigationAction {

    /**
     * Only this case carries data.
     */
    data class OpenRideHailing(val carLocationInfo: CarsharingCarLocationInfo) : CarsharingNavigationAction()
    object OpenRentals : CarsharingNavigationAction()
    object CloseCarsharing : CarsharingNavigationAction()
}
