/*
 * Bridges the feature to host graphs by fetching the component from
 * InappCommunicationComponentProvider and returning its exposed repositories. Hosts can then
 * inject those repositories without depending on the feature component.
 */
package eu.mirivo.client.inappcomm.di

import dagger.Module
import dagger.Provides
import eu.mirivo.client.inappcomm.data.InAppCommunicationRepository
import eu.mirivo.client.inappcomm.data.PendingSnackbarRepository

@Module
class InappCommunicationModule {

    @Provides
    fun inappCommunicationRepository(): InAppCommunicationRepository {
        return InappCommunicationComponentProvider.get().inappCommunicationRepository()
    }

    @Provides
    fun pendingSnackbarRepository(): PendingSnackbarRepository {
        return InappCommunicationComponentProvider.get().pendingSnackbarRepository()
    }
}
