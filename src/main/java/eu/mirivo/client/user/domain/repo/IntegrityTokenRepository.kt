package eu.mirivo.client.user.domain.repo

import eu.mirivo.client.user.domain.model.IntegrityContent

/**
 * Interface to define the contract for fetching integrity token.
 */
interface IntegrityTokenRepository {

    /**
     * Fetches integrity token from the integrity service
     * @param nonce - nonce to be used in integrity token generation
     *
     * @return IntegrityContent
     */
    suspend fun fetchIntegrityToken(nonce: String): IntegrityContent?

    /**
     * Name of the integrity token provider
     */
    val providerName: String
}
