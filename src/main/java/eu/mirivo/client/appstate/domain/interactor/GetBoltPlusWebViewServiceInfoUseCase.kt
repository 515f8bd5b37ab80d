/*
 * Streams BoltPlus web-view service info from the repository's non-empty availability updates,
 * turning the RxJava source into a coroutine Flow.
 */
package eu.mirivo.client.appstate.domain.interactor

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository
import eu.mirivo.client.appstate.domain.model.BoltPlusWebViewServiceInfo
import eu.mirivo.client.core.base.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

internal class GetBoltPlusWebViewServiceInfoUseCase @Inject constructor(
    private val serviceAvailabilityRepository: ServiceAvailabilityInfoRepository
) : FlowUseCase<BoltPlusWebViewServiceInfo> {

    override fun execute(): Flow<BoltPlusWebViewServiceInfo> {
        // Any upstream error ends the stream after one Unavailable emission, because catch
        // completes the flow once it has handled the error.
        return serviceAvailabilityRepository.observeNonEmpty()
            .asFlow()
            .map { it.boltPlusWebViewServiceInfo }
            .catch { emit(BoltPlusWebViewServiceInfo.Unavailable) }
    }

}
