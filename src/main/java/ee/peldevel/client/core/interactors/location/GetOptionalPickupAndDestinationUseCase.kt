/*
 * Builds the preorder route of pickup and destinations once. It takes the first pickup and the
 * first destinations and zips them. It emits a single Optional, which is present only when both
 * are usable. Every empty or failing path becomes an absent value, so subscribers never receive an
 * error.
 */
package ee.peldevel.client.core.interactors.location

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.extensions.mapToOptional
import eu.mirivo.client.locationcore.util.isPrecise
import eu.mirivo.client.locationcore.util.takeIfNotEmpty
import eu.mirivo.client.tools.utils.optional.Optional
import eu.mirivo.ridehailing.core.domain.interactor.preorder.ObservePreorderDestinationsUseCase
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.ObservePreorderPickupUseCase
import eu.mirivo.ridehailing.core.domain.model.Destinations
import eu.mirivo.ridehailing.core.domain.model.RouteStops
import io.reactivex.Maybe
import io.reactivex.Observable
import javax.inject.Inject

class GetOptionalPickupAndDestinationUseCase @Inject constructor(
    private val observePreorderPickupUseCase: ObservePreorderPickupUseCase,
    private val observePreorderDestinationsUseCase: ObservePreorderDestinationsUseCase,
) : ObservableUseCase<Optional<RouteStops>> {

    override fun execute(): Observable<Optional<RouteStops>> {
        // Only non-empty, precise pickups are used
        val pickup = observePreorderPickupUseCase.execute()
            .mapToOptional { it.takeIfNotEmpty()?.takeIf { it.isPrecise() } }
            .firstElement()

        // This holds the destinations and is empty when the first destinations have no items. An
        // empty Maybe here makes the zip below complete empty, and defaultIfEmpty then turns that
        // into absent.
        val pickupMaybe = observeDestinations()

        // The zip emits only if both sides emit. An empty or imprecise pickup gives absent. Errors
        // also become absent, including firstOrError on a source that completes with no items.
        return Maybe.zip(pickup, pickupMaybe) { optionalPickup, destination ->
            if (optionalPickup.isPresent) {
                Optional.fromNullable(RouteStops(optionalPickup.get().latLngModel, destination))
            } else Optional.absent()
        }.defaultIfEmpty(Optional.absent())
            .onErrorReturn { Optional.absent() }
            .toObservable()
    }

    private fun observeDestinations(): Maybe<Destinations> {
        return observePreorderDestinationsUseCase.execute().firstOrError()
            .filter { it.items.isNotEmpty() }
    }
}
