/*
 * Streams the taxi service entry of each non-empty service availability update from the
 * repository.
 */
package ee.peldevel.client.core.interactors.location

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository
import eu.mirivo.client.appstate.domain.model.CrossDomainTaxiServiceInfo
import eu.mirivo.client.core.base.usecase.ObservableUseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetCrossDomainTaxiServicesUseCase @Inject constructor(
    private val serviceAvailabilityInfoRepository: ServiceAvailabilityInfoRepository
) : ObservableUseCase<CrossDomainTaxiServiceInfo> {
    override fun execute(): Observable<CrossDomainTaxiServiceInfo> {
        // No take or first limits the stream, so every update that passes observeNonEmpty is
        // mapped and emitted.
        return serviceAvailabilityInfoRepository
            .observeNonEmpty()
            .map { it.taxiService }
    }
}
