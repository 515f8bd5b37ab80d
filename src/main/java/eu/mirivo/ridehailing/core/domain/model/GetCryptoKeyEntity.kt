/*
 * The crypto key the backend issued for the active order.
 */
package eu.mirivo.ridehailing.core.domain.model

data class GetCryptoKeyEntity(val cryptoKey: String)
