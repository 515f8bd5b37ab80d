/*
 * Narrows the pickup stream to existing pickup locations by dropping every emission that
 * takeIfNotEmpty turns into null, so subscribers see nothing until a pickup is set.
 */
package eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup

import eu.mirivo.client.core.base.usecase.ObservableUseCase
import eu.mirivo.client.extensions.mapNotNull
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.util.takeIfNotEmpty
import io.reactivex.Observable
import javax.inject.Inject

class ObserveNonEmptyPickupUseCase @Inject constructor(
    private val observePickupUseCase: ObservePickupUseCase,
) : ObservableUseCase<ExistingPickupLocation> {
    override fun execute(): Observable<ExistingPickupLocation> = observePickupUseCase
        .execute()
        .mapNotNull { pickup ->
            pickup.takeIfNotEmpty()
        }
}
