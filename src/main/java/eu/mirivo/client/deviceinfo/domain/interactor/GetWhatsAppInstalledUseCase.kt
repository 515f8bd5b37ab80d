/*
 * Synchronous use case that reports whether WhatsApp is installed by passing the call straight to
 * AppsInfoRepository, adding no caching or logic of its own.
 */
package eu.mirivo.client.deviceinfo.domain.interactor

import eu.mirivo.client.core.base.usecase.SynchronousUseCase
import eu.mirivo.client.deviceinfo.domain.repo.AppsInfoRepository
import javax.inject.Inject

class GetWhatsAppInstalledUseCase @Inject constructor(
    private val appsInfoRepository: AppsInfoRepository,
) : SynchronousUseCase<Boolean> {

    override fun execute(): Boolean = appsInfoRepository.isWhatsAppInstalled()
}
