/*
 * Streams the verification flow UUIDs that the taxi service requires, re-emitting the list every
 * time the repository's non-empty service availability info emits, so subscribers follow
 * server-side changes without polling.
 */
package ee.peldevel.client.core.interactors.verification

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository
import eu.mirivo.client.core.base.usecase.ObservableUseCase

import io.reactivex.Observable

import javax.inject.Inject

class ObserveVerificationFlowUuidsUseCase
@Inject
constructor(private val serviceAvailabilityInfoRepository: ServiceAvailabilityInfoRepository) : ObservableUseCase<List<String>> {
    override fun execute(): Observable<List<String>> {
        return serviceAvailabilityInfoRepository.observeNonEmpty()
            .map { it.taxiService.requiredFlowUuids }
    }
}
