/*
 * Sealed outcomes naming the screen that follows an address choice; only OverviewConfirm carries
 * data, a pickup-changed flag.
 */
package ee.peldevel.client.core.interactors.location.selectdestination

sealed class AddressSearchNextStep {
    data class OverviewConfirm(val pickupUpdated: Boolean) : AddressSearchNextStep()
    object AddressSearch : AddressSearchNextStep()
    object SelectPickup : AddressSearchNextStep()
    object ActiveOrderScreen : AddressSearchNextStep()
}
