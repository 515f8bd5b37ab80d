/*
 * Integrity provider that requests nothing. It reports the name "None" and returns null for every
 * nonce, so callers receive neither a token nor an error code.
 */
package eu.mirivo.client.user.data

import eu.mirivo.client.logoutcleanable.NoOpLogoutCleanable
import eu.mirivo.client.user.domain.model.IntegrityContent
import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository
import javax.inject.Inject

class NoIntegrityTokenRepository @Inject constructor() : NoOpLogoutCleanable(), IntegrityTokenRepository {
    override val providerName: String
        get() = "None"

    override suspend fun fetchIntegrityToken(nonce: String): IntegrityContent? = null
}
