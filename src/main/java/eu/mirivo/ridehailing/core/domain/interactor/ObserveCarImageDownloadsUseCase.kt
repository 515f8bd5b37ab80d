/*
 * Exposes the repository's car image download events as a Flow of Unit signals, taking no
 * arguments and adding no transformation of its own.
 */
package eu.mirivo.ridehailing.core.domain.interactor

import eu.mirivo.client.core.base.usecase.FlowUseCase
import eu.mirivo.client.network.util.ExternalCarImageRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveCarImageDownloadsUseCase @Inject constructor(
    private val externalCarImageRepository: ExternalCarImageRepository,
) : FlowUseCase<Unit> {
    override fun execute(): Flow<Unit> {
        return externalCarImageRepository.observeCarImageDownloadEvents()
    }
}
