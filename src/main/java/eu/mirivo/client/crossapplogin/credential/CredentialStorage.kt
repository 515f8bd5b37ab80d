/*
 * Defines the suspend contract for finding, saving and deleting one credential pair, plus the
 * Block Store keys under which the pair is stored.
 */
package eu.mirivo.client.crossapplogin.credential

import kotlin.Unit

public interface CredentialStorage {

    public suspend fun findCredentials(): CrossAppCredentials?

    public suspend fun saveCredentials(credentials: CrossAppCredentials): kotlin.Result<Unit>

    public suspend fun deleteCredentials(): kotlin.Result<Unit>

    public companion object {
        public const val KEY_USER_NAME: String =
            "eu.mirivo.client.crossapplogin.KEY_CROSS_APP_USER_NAME"
        public const val KEY_AUTH_TOKEN: String =
            "eu.mirivo.client.crossapplogin.KEY_CROSS_APP_AUTH_TOKEN"
    }
}
