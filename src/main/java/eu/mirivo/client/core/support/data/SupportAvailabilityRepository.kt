/*
 * Turns the service availability stream into a stream of optional support web view settings:
 * present when support is available and absent otherwise. Each update from observeNonEmpty yields
 * exactly one emission, so subscribers can react both when support appears and when it goes away.
 */
package eu.mirivo.client.core.support.data

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository
import eu.mirivo.client.appstate.domain.model.SupportWebViewServiceInfo
import eu.mirivo.client.core.domain.model.OpenWebViewModel
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.tools.utils.optional.Optional

import io.reactivex.Observable

import javax.inject.Inject

class SupportAvailabilityRepository @Inject constructor(
    private val serviceAvailabilityRepository: ServiceAvailabilityInfoRepository,
    private val rxSchedulers: RxSchedulers,
) {

    fun observe(): Observable<Optional<OpenWebViewModel>> {
        return serviceAvailabilityRepository
            .observeNonEmpty()
            .subscribeOn(rxSchedulers.io)
            .map { serviceAvailabilityInfo ->
                when (val supportServiceInfo = serviceAvailabilityInfo.supportWebViewServiceInfo) {
                    SupportWebViewServiceInfo.Unavailable -> Optional.absent()
                    is SupportWebViewServiceInfo.Available -> Optional.of(supportServiceInfo.openWebViewModel)
                }
            }
    }
}
