/*
 * What the in-app communication component offers to the rest of the app: the repository of
 * in-app messages (banners, modals) and the one of snackbars waiting to be shown.
 */
package eu.mirivo.client.inappcomm.di

import eu.mirivo.client.inappcomm.data.InAppCommunicationRepository
import eu.mirivo.client.inappcomm.data.PendingSnackbarRepository

interface InappCommunicationOutputDependencyProvider {
    fun inappCommunicationRepository(): InAppCommunicationRepository
    fun pendingSnackbarRepository(): PendingSnackbarRepository
}
