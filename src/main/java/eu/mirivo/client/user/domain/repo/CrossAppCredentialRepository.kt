package eu.mirivo.client.user.domain.repo

import eu.mirivo.client.user.domain.model.CrossAppToken

/**
 * Contract for storing/retrieving of the credentials needed for the cross-app login,
 * that are consisting of the pairs of auth header and userId
 */
interface CrossAppCredentialRepository {

    /**
     * Retrieves the cached credentials from persistent storage.
     * @return credentials in case of cache hit or empty token wrapped inside [CrossAppToken]
     */
    suspend fun findCredentials(): CrossAppToken

    /**
     * A way to cache credentials to persistent storage.
     * @param crossAppToken token that is needed for the cross-app credential cache
     */
    suspend fun saveCredentials(crossAppToken: CrossAppToken.Present)
}
