/*
 * Storage with no backing store: finding always returns null, and saving or deleting always
 * reports success without doing anything.
 */
package eu.mirivo.client.crossapplogin.credential

import kotlin.Unit

internal data object StubCredentialStorage : CredentialStorage {
    override suspend fun findCredentials(): CrossAppCredentials? = null

    override suspend fun saveCredentials(credentials: CrossAppCredentials): kotlin.Result<Unit> =
        kotlin.Result.success(Unit)

    override suspend fun deleteCredentials(): kotlin.Result<Unit> = kotlin.Result.success(Unit)
}
