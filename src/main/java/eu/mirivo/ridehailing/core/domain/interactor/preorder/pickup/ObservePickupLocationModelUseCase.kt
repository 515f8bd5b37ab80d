/*
 * Exposes the current pickup coordinates as the fallback location model for location consumers.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import eu.mirivo.client.extensions.mapToOptional
import eu.mirivo.client.locationcore.domain.interactor.ObserveFallbackLocationModelUseCase
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.util.takeIfNotEmpty
import eu.mirivo.client.tools.utils.optional.Optional
import io.reactivex.Observable
import javax.inject.Inject

class ObservePickupLocationModelUseCase @Inject constructor(
    private val observePickupUseCase: ObservePickupUseCase,
) : ObserveFallbackLocationModelUseCase {

    override fun execute(): Observable<Optional<LatLngModel>> {
        // Each pickup becomes an Optional: empty when takeIfNotEmpty yields null, otherwise the
        // pickup's latLngModel. Empty pickups still emit here rather than being filtered out.
        return observePickupUseCase.execute()
            .mapToOptional { pickupLocation -> pickupLocation.takeIfNotEmpty()?.latLngModel }
    }
}
