/*
 * Lets a model expose its address details through one common property.
 */
package eu.mirivo.client.locationcore.domain.model

interface HasAddressParams {
    val addressParams: LocationAddressDetails
}
