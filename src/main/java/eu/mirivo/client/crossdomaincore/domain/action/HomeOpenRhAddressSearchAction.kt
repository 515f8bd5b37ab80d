/*
 * A home action with an optional category id and a flag saying whether to clear the pickup
 * address.
 */
package eu.mirivo.client.crossdomaincore.domain.action

data class HomeOpenRhAddressSearchAction(
    val categoryId: String?,
    val clearPickupAddress: Boolean,
) : HomeAction
