/*
 * Overwrites the route model held by the address-search route repository with the given
 * destinations and their hash, deferred until the returned Completable is subscribed.
 */
package eu.mirivo.ridehailing.core.domain.interactor.order

import eu.mirivo.client.core.base.usecase.CompletableUseCaseWithArgs
import eu.mirivo.ridehailing.core.domain.model.Destination
import eu.mirivo.ridehailing.core.domain.model.Destinations
import io.reactivex.Completable
import javax.inject.Inject

internal class UpdateOrderRouteRepositoryUseCase @Inject constructor(
    private val addressSearchOrderRouteRepository: AddressSearchOrderRouteRepository
) : CompletableUseCaseWithArgs<UpdateOrderRouteRepositoryUseCase.Args> {

    class Args(val destinations: List<Destination>, val destinationsHash: String)

    override fun execute(args: Args): Completable {
        return Completable.fromAction {
            addressSearchOrderRouteRepository.updateRouteModel {
                // Both fields are replaced in one copy so the stored hash belongs to the stored
                // list; every other route-model field keeps its value.
                return@updateRouteModel it.copy(
                    destinations = Destinations.create(args.destinations),
                    destinationHash = args.destinationsHash
                )
            }
        }
    }
}
