/*
 * Converts between the app's CrossAppToken and the CredentialStorage model so cross-app login
 * credentials can be read, written and wiped. findCredentials turns a missing stored entry into
 * CrossAppToken.Empty and a stored one into CrossAppToken.Present. saveCredentials does the
 * reverse mapping. As a LogoutCleanable, clean deletes the stored entry.
 */
package eu.mirivo.client.user.domain.repo

import eu.mirivo.client.crossapplogin.credential.CredentialStorage
import eu.mirivo.client.crossapplogin.credential.CrossAppCredentials
import eu.mirivo.client.logoutcleanable.LogoutCleanable
import eu.mirivo.client.user.domain.model.CrossAppToken
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger

/**
 * Cloud storage implementation of [CrossAppCredentialRepository]
 */
class CloudCrossAppCredentialRepository(
    private val credentialStorage: CredentialStorage,
) : LogoutCleanable(), CrossAppCredentialRepository {

    override val tag: String = "CrossAppCredentialRepository"

    private val logger: Logger = Loggers.Services.auth

    override suspend fun findCredentials(): CrossAppToken {
        val crossAppCredentials = credentialStorage.findCredentials()
        // A null from storage means nothing was saved, so callers get Empty rather than null.
        return if (crossAppCredentials == null) {
            CrossAppToken.Empty
        } else {
            logger.i("Credentials are restored from the credential storage")
            CrossAppToken.Present(crossAppCredentials.authToken, crossAppCredentials.userId)
        }
    }

    override suspend fun saveCredentials(crossAppToken: CrossAppToken.Present) {
        // The storage model is built from the token's username and token.
        val crossAppCredential = CrossAppCredentials(
            crossAppToken.username,
            crossAppToken.token,
        )
        credentialStorage.saveCredentials(crossAppCredential)
    }

    override suspend fun clean() {
        // Only success is logged; a failed Result is dropped, so clean still completes normally.
        credentialStorage.deleteCredentials().onSuccess {
            logger.i("Credentials are deleted from the credential storage")
        }
    }
}
