/*
 * Declares the single call other modules use to open the address picker.
 */
package eu.mirivo.client.commondeps.ui.navigation

/**
 * A centralized point to fragments/modules which shows address picker screen
 */
interface AddressPickerScreenRouter {

    fun openAddressPicker(isScheduledRides: Boolean)
}
