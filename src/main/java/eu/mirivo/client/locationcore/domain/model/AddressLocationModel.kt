/*
 * A sealed location model whose address string is always taken from the Detailed variant's address
 * details.
 */
package eu.mirivo.client.locationcore.domain.model

sealed class AddressLocationModel(val address: String) : LocationModelV2 {

    data class Detailed(
        val locationParams: LocationPlaceParams,
        val addressParams: LocationAddressDetails,
    ) : AddressLocationModel(addressParams.address)

}
