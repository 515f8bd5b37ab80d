/*
 * Fetches service availability for the user's starting location and then streams the stored
 * result. `execute` checks the resolution state in InitialLocationAvailableServicesRepository and,
 * if it is not yet resolved, starts a fetch. The fetch pairs the first location result (or error)
 * with a logged-in user, calls ServiceAvailabilityInfoRepository through a coroutine bridged to a
 * Single, and writes the outcome back. Subscribers always read `observeAvailableServices`, not the
 * fetch itself, and subscription happens on the io scheduler.
 */
package ee.peldevel.client.core.interactors.location

import ee.peldevel.client.core.providers.InitialLocationAvailableServicesRepository

import eu.mirivo.client.appstate.data.ServiceAvailabilityInfoRepository
import eu.mirivo.client.appstate.domain.model.ConsumableServiceAvailabilityInfo
import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.extensions.firstItemTimeout
import eu.mirivo.client.extensions.observe
import eu.mirivo.client.locationcore.domain.interactor.FetchLocationOrErrorUpdatesUseCase
import eu.mirivo.client.locationcore.domain.model.LocationErrorStatus
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.client.user.data.UserEventRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import kotlinx.coroutines.rx2.rxSingle

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class GetInitialLocationAvailableServicesUseCase @Inject constructor(
    private val fetchLocationOrErrorUpdatesUseCase: FetchLocationOrErrorUpdatesUseCase,
    private val userEventRepository: UserEventRepository,
    private val serviceAvailabilityInfoRepository: ServiceAvailabilityInfoRepository,
    private val initialLocationAvailableServices: InitialLocationAvailableServicesRepository,
    private val rxSchedulers: RxSchedulers,
) : ObservableUseCase<ConsumableServiceAvailabilityInfo> {

    private companion object {
        /**
         * Seconds passed to `firstItemTimeout` on the location stream.
         */
        const val FETCH_TIMEOUT_S = 5L
    }

    override fun execute(): Observable<ConsumableServiceAvailabilityInfo> {
        // The action only starts the fetch subscription and returns at once, so `andThen` switches
        // to the repository stream without waiting; subscribers see values once `setResolved` or
        // `setFailedToResolve` publishes them.
        return Completable.fromAction {
            // An already resolved state skips the fetch entirely and goes straight to the stored
            // result.
            if (initialLocationAvailableServices.isResolved) return@fromAction
            initialLocationAvailableServices.setResolving()

            // Waits for both a location result and a logged-in user before fetching availability
            Observable.zip(
                fetchLocationWithTimeout(),
                userEventRepository.observe().filter { it.hasUser() },
                BiFunction { locationResult, _ ->
                    when (locationResult) {
                        is FetchLocationOrErrorUpdatesUseCase.Result.Location -> Optional.of(locationResult.location)
                        is FetchLocationOrErrorUpdatesUseCase.Result.Error -> Optional.absent()
                    }
                }
            )
                .take(1)
                .flatMapSingle { location ->
                    rxSingle { serviceAvailabilityInfoRepository.fetchServiceAvailabilityInfo(location.orNull()) }
                }
                .firstElement()
                .onErrorComplete()
                .observe(
                    onSuccess = initialLocationAvailableServices::setResolved,
                    onComplete = initialLocationAvailableServices::setFailedToResolve,
                )
        }
            .andThen(initialLocationAvailableServices.observeAvailableServices())
            .subscribeOn(rxSchedulers.io)
    }

    /**
     * Any error from the location stream or its timeout becomes `Error(UNKNOWN)`. The zip maps
     * that to an absent location, so availability is then fetched with null instead of never.
     */
    private fun fetchLocationWithTimeout(): Observable<FetchLocationOrErrorUpdatesUseCase.Result> {
        return fetchLocationOrErrorUpdatesUseCase.execute()
            .firstItemTimeout(FETCH_TIMEOUT_S, TimeUnit.SECONDS, rxSchedulers.computation)
            .onErrorReturnItem(FetchLocationOrErrorUpdatesUseCase.Result.Error(LocationErrorStatus.UNKNOWN))
    }
}
