/*
 * Dagger module that supplies the cross-app credential repository, building a new cloud-backed
 * implementation over a CredentialStorage made from the injected Context on every unscoped
 * request.
 */
package eu.mirivo.client.user.di

import android.content.Context
import dagger.Module
import dagger.Provides
import eu.mirivo.client.crossapplogin.credential.CredentialStorage
import eu.mirivo.client.user.domain.repo.CloudCrossAppCredentialRepository
import eu.mirivo.client.user.domain.repo.CrossAppCredentialRepository

@Module
class CredentialStorageModule {

    @Provides
    fun crossAppCredentialRepository(context: Context): CrossAppCredentialRepository {
        return CloudCrossAppCredentialRepository(CredentialStorage(context))
    }
}
