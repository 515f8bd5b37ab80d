/*
 * Emits the route to draw for the selected ride category of the current pre-order transaction.
 * Each transaction is first reduced to an InternalResult. A loading transaction reuses the
 * previous loaded or error one when pickup and destinations match. Unsupported-area and too-long
 * errors mark the area unreachable, and other transactions map the known segments of their
 * category route. The outer stream passes real segments through or, when there are none, builds a
 * straight fallback line from the pickup and destination coordinates, all subscribed on the io
 * scheduler.
 */
package ee.peldevel.client.core.interactors.order

import android.content.Context
import eu.mirivo.android.theme.UiKitColorName
import eu.mirivo.android.theme.util.requireColor
import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.scheduledrides.core.data.network.error.AreaNotSupportedException
import eu.mirivo.client.scheduledrides.core.data.network.error.DistanceTooLongException
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.ridehailing.core.data.network.mapper.rideoptions.RideOptionsRoutePointsMapper
import eu.mirivo.ridehailing.core.domain.interactor.preorder.ObservePreorderDestinationsUseCase
import eu.mirivo.ridehailing.core.domain.model.RouteType
import eu.mirivo.ridehailing.core.domain.model.preorder.PreOrderTransaction
import eu.mirivo.ridehailing.core.domain.model.preorder.RoutePoints
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsRoute
import ee.peldevel.client.core.interactors.location.ObservePickupPlaceWithAddressUseCase
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject

class GetSelectedCategoryRouteUseCase @Inject constructor(
    private val context: Context,
    private val rxSchedulers: RxSchedulers,
    private val getTransactionUseCase: GetTransactionUseCase,
    private val routePointsMapper: RideOptionsRoutePointsMapper,
    private val getPickupUseCase: ObservePickupPlaceWithAddressUseCase,
    private val observePreorderDestinationsUseCase: ObservePreorderDestinationsUseCase,
) : ObservableUseCase<GetSelectedCategoryRouteUseCase.Route> {

    /**
     * hasRealRoute is true for an empty routeParts list too, which happens while a reachable route
     * is still loading.
     */
    data class Route(
        val routeParts: List<RoutePoints> = emptyList(),
        val hasRealRoute: Boolean,
    )

    /**
     * switchMap drops the pending inner result of an older transaction once a newer transaction
     * arrives.
     */
    override fun execute() = getTransactionUseCase
        .execute()
        .asObservable()
        .switchMap { filterEmpty(it) }
        .switchMap { route ->
            if (route.routeParts.isNotEmpty() || (!route.unreachableArea && route.loadingState)) {
                // Besides real segments, this branch covers loading in a reachable area: Loading
                // with no matching previous transaction gives InternalResult(loadingState = true),
                // which becomes Route(emptyList(), true), so no fallback line is drawn while
                // waiting.
                Observable
                    .just(Route(routeParts = route.routeParts, hasRealRoute = true))
            } else {
                // No real route available: connect pickup and destinations directly
                getStartAndFinishPoints().map { points ->
                    Route(
                        routeParts = listOf(
                            RoutePoints(
                                points = points,
                                type = RouteType.UNKNOWN,
                                color = context.requireColor(UiKitColorName.BG_ACTION_PRIMARY),
                                startColor = null,
                                endColor = null
                            )
                        ),
                        hasRealRoute = false
                    )
                }
            }

        }
        .subscribeOn(rxSchedulers.io)

    /**
     * Any state other than Loaded or Error, after substitution, counts as loading.
     */
    private fun filterEmpty(newTransaction: PreOrderTransaction): Observable<InternalResult> {
        val transaction = getTransactionToUse(newTransaction)
        return when (transaction) {
            is PreOrderTransaction.Loaded -> mapLoaded(transaction)
            is PreOrderTransaction.Error -> mapError(transaction)
            else -> Observable.just(InternalResult(loadingState = true))
        }
    }

    private fun mapLoaded(transaction: PreOrderTransaction.Loaded) =
        collectRoutes(transaction.selectedCategory?.route)

    /**
     * Only the two area and distance exceptions mark the area unreachable; any other error still
     * shows whatever route the error transaction carries.
     */
    private fun mapError(transaction: PreOrderTransaction.Error): Observable<InternalResult> {
        return when (transaction.exception) {
            is AreaNotSupportedException, is DistanceTooLongException -> Observable.just(
                InternalResult(unreachableArea = true)
            )
            else -> collectRoutes(transaction.selectedCategory?.route)
        }
    }

    /**
     * Keeps the last loaded or error result on screen during a reload as long as pickup and
     * destinations are unchanged; otherwise the Loading transaction itself is used and reads as
     * loading.
     */
    private fun getTransactionToUse(newTransaction: PreOrderTransaction): PreOrderTransaction {
        return if (newTransaction is PreOrderTransaction.Loading) {
            newTransaction.previousLoadedOrErrorTransaction
                ?.takeIf { it.hasSamePickupAndDestination(newTransaction) }
                ?: newTransaction
        } else {
            newTransaction
        }
    }

    private fun PreOrderTransaction?.hasSamePickupAndDestination(
        other: PreOrderTransaction
    ): Boolean {
        // A null receiver gives false, so a Loading with no previous transaction is kept as is.
        return this != null && other.hasSamePickup(this) && other.destinations == destinations
    }

    /**
     * A null route, a mapper failure or a route whose elements are all UNKNOWN yields empty
     * routeParts, which makes execute fall back to the straight line.
     */
    private fun collectRoutes(route: RideOptionsRoute?): Observable<InternalResult> {
        return if (route == null) {
            Observable.just(InternalResult())
        } else {
            Observable.just(route)
                .map { route ->
                    route.elements.filter { it.type != RouteType.UNKNOWN }
                }
                .map { routeElements ->
                    routeElements.map(routePointsMapper::map)
                }
                .map { routeParts ->
                    InternalResult(routeParts)
                }
                .defaultIfEmpty(InternalResult())
                .onErrorReturnItem(InternalResult())
        }
    }

    /**
     * combineLatest emits a new list whenever the pickup stream or the destinations stream emits,
     * once both have emitted; the pickup is always the first point.
     */
    private fun getStartAndFinishPoints(): Observable<List<LatLngModel>> {
        val startPoint = getPickupUseCase.execute().asObservable()
        val finishPoints = observeDestinations()
        return Observable.combineLatest(startPoint, finishPoints) { pickup, destinations ->
            arrayListOf(pickup, *destinations.toTypedArray())
        }
    }

    /**
     * Only nonEmptyItems contribute coordinates, so unfilled destination slots are skipped.
     */
    private fun observeDestinations(): Observable<List<LatLngModel>> {
        return observePreorderDestinationsUseCase.execute()
            .map { destinations ->
                destinations.nonEmptyItems.map { destination -> destination.latLngModel }
            }
    }

    /**
     * The defaults mean no segments, reachable and not loading, which is exactly the case that
     * produces the fallback line.
     */
    private data class InternalResult(
        val routeParts: List<RoutePoints> = emptyList(),
        val unreachableArea: Boolean = false,
        val loadingState: Boolean = false,
    )
}
