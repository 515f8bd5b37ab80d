/*
 * Binds the Google-backed integrity token implementation to the IntegrityTokenRepository
 * interface, which the component then exports through its output provider.
 */
package eu.mirivo.client.user.di

import dagger.Binds
import dagger.Module
import eu.mirivo.client.user.data.GoogleIntegrityTokenRepository
import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository

@Module
abstract class VisitorModule {

    @Binds
    abstract fun integrityTokenRepository(impl: GoogleIntegrityTokenRepository): IntegrityTokenRepository
}
