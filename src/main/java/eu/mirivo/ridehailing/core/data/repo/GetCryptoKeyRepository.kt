/*
 * Turns a crypto-key request into a domain entity by calling the API and keeping only the key from
 * its response.
 */
package eu.mirivo.ridehailing.core.data.repo

import eu.mirivo.coroutines.dispatchers.DispatchersBundle
import eu.mirivo.ridehailing.core.data.api.GetCryptoKeyApi
import eu.mirivo.ridehailing.core.data.network.model.GetCryptoKeyRequest
import eu.mirivo.ridehailing.core.domain.model.GetCryptoKeyEntity
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetCryptoKeyRepository @Inject constructor(
    private val getCryptoKeyApi: GetCryptoKeyApi,
    private val dispatchersBundle: DispatchersBundle
) {

    suspend fun getCryptoKey(getCryptoKeyRequest: GetCryptoKeyRequest): GetCryptoKeyEntity {
        // The API call runs on the IO dispatcher, so callers may invoke this from the main thread.
        return withContext(dispatchersBundle.io) {
            val response = getCryptoKeyApi.getCryptoKey(getCryptoKeyRequest)
            GetCryptoKeyEntity(response.cryptoKey)
        }
    }
}
