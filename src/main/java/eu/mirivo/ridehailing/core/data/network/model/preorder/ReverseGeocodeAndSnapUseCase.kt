/*
 * Turns a raw GPS coordinate into the pickup stored in the pre-order params. Imprecise coordinates
 * are stored as they are and unconfirmed. Precise ones are reverse-geocoded and snapped, and the
 * kind of snap decides the confirmed state. Either path marks the interaction as GPS and hands the
 * result to the repository's update lambda.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import ee.peldevel.client.core.services.location.search.BoltGeocoder
import ee.peldevel.client.core.services.location.search.geo.ReverseGeocodeReason
import ee.peldevel.client.core.services.location.search.geo.ReverseGeocodedModel
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.locationcore.domain.model.ExistingPickupLocation
import eu.mirivo.client.locationcore.domain.model.InteractionMethod
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.PickupLocation
import eu.mirivo.client.locationcore.util.copy
import eu.mirivo.client.locationcore.util.getLocationSource
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import javax.inject.Inject

class ReverseGeocodeAndSnapUseCase @Inject constructor(
    private val boltGeocoder: BoltGeocoder,
    private val preOrderRepository: PreOrderRepository
) : SuspendingUseCaseWithArgs<LatLngModel, Unit> {

    override suspend fun execute(args: LatLngModel) {
        val location = when {
            // Imprecise fixes never call the geocoder, so they are never snapped and never
            // confirmed by a favorite.
            !args.isPrecise -> ExistingPickupLocation(
                latLngModel = args,
                interactionMethod = InteractionMethod.GPS,
                confirmedState = PickupLocation.ConfirmedState.NotConfirmed
            )
            else -> geocodeAndSnap(args)
        }

        // Only the pickup of the current params is replaced. The copy keeps every other field.
        preOrderRepository.updatePreorderParams {
            it.copy(pickupLocation = location)
        }
    }

    // Snaps the location, keeping the location source of the original coordinates.
    private suspend fun geocodeAndSnap(args: LatLngModel): ExistingPickupLocation {
        val snappedLocation = boltGeocoder.reverseGeocodeAndSnap(
            latLngModel = args,
            reason = ReverseGeocodeReason.GpsChanged
        )

        // A snap to a favorite passes its favoriteId into ConfirmedByFavorite. An Actual snap
        // stays NotConfirmed, the same as the imprecise path.
        val confirmState = when (val snappedType = snappedLocation.type) {
            is ReverseGeocodedModel.SnappedType.SnappedViaFavorite -> PickupLocation.ConfirmedState.ConfirmedByFavorite(
                favoriteId = snappedType.favoriteId
            )
            is ReverseGeocodedModel.SnappedType.Actual -> PickupLocation.ConfirmedState.NotConfirmed
        }

        // The coordinates come from the snap result, not from args. Only locationSource is taken
        // from args.
        return ExistingPickupLocation(
            latLngModel = snappedLocation.latLngModel.copy(
                locationSource = args.getLocationSource()
            ),
            interactionMethod = InteractionMethod.GPS,
            confirmedState = confirmState
        )
    }
}
