/*
 * Sets the starting pickup point once the user event and location permission are both known. It
 * finds an initial location, stores the user's country from it, and then places a pickup there.
 * The country step runs before the pickup step in the chain. The pickup step reads both the found
 * location and the permission state. A valid pickup the user chose through address search is never
 * replaced.
 */
package ee.peldevel.client.core.interactors.auth

import ee.peldevel.client.core.services.location.search.BoltGeocoder
import ee.peldevel.client.core.services.location.search.geo.ReverseGeocodeReason
import eu.mirivo.client.core.base.usecase.CompletableUseCase
import eu.mirivo.client.core.data.constants.Country
import eu.mirivo.client.extensions.concatCompletable
import eu.mirivo.client.locationcore.domain.model.InteractionMethod
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.util.LatLngNormalizer
import eu.mirivo.client.locationcore.util.LocationPermissionProvider
import eu.mirivo.client.locationcore.util.getAddress
import eu.mirivo.client.locationcore.util.isValid
import eu.mirivo.client.user.data.CountryRepository
import eu.mirivo.client.user.data.UserEventRepository
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.logger.Logger
import eu.mirivo.ridehailing.core.data.network.model.preorder.ReverseGeocodeAndSnapUseCase
import eu.mirivo.ridehailing.core.data.repo.PreOrderRepository
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.SetPickupUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxMaybe
import javax.inject.Inject

/**
 * Finds the initial location, updates the user's country from it and sets it as the pickup,
 * unless the user has already chosen a pickup via address search.
 */
class InitPickupLocationUseCase @Inject constructor(
    private val geocoder: BoltGeocoder,
    private val normalizer: LatLngNormalizer,
    private val userEventRepository: UserEventRepository,
    private val countryRepository: CountryRepository,
    private val locationPermissionProvider: LocationPermissionProvider,
    private val findInitialLocationUseCase: FindInitialLocationUseCase,
    private val setPickupUseCase: SetPickupUseCase,
    private val reverseGeocodeAndSnapUseCase: ReverseGeocodeAndSnapUseCase,
    private val preOrderRepository: PreOrderRepository,
) : CompletableUseCase {

    private val logger = Loggers.Services.auth

    override fun execute(): Completable {
        // Only the first combined pair of user event and permission state is used, so later events
        // or permission changes never rerun the flow. When no initial location is found, the Maybe
        // is empty and nothing further runs. Otherwise the location travels on paired with the
        // permission state.
        return Observable.combineLatest(
            userEventRepository.observe(),
            locationPermissionProvider.observe(),
            { userEvent, permission -> userEvent to permission }
        )
            .take(1)
            .doOnSubscribe { logger.i("InitPickupLocationUseCase started") }
            .flatMapMaybe { rxMaybe { findInitialLocationUseCase.execute()?.to(it.second) } }
            .concatCompletable { (result, _) -> geocodeAndUpdateCountry(result) }
            .flatMapCompletable { (result, permissionState) ->
                rxCompletable {
                    updatePickupProvider(result, permissionState)
                }
            }
    }

    /**
     * The country is chosen in this order. A country already in the result is stored directly. If
     * there is none, a result that can be reverse geocoded is looked up by its normalized
     * coordinates. If neither applies, the returned Completable fails.
     */
    private fun geocodeAndUpdateCountry(result: FindInitialLocationUseCase.Result): Completable {
        return if (result.country != null) {
            Completable.fromCallable {
                countryRepository.setCountry(result.country)
            }
        } else if (result.canBeReverseGeocoded) {
            // onErrorComplete swallows geocoder failures, so a failed lookup leaves the country
            // unchanged and completes normally.
            rxCompletable {
                val location = geocoder.reverseGeocode(
                    normalizer.normalize(result.lat),
                    normalizer.normalize(result.lng),
                    ReverseGeocodeReason.InitialLocation,
                )

                // An unknown or missing country code stores nothing and only logs an error, so the
                // previously stored country stays.
                Country.findByCode(location.country?.countryCode)?.let(countryRepository::setCountry)
                    ?: run {
                        logger.e(IllegalArgumentException("no country found for ${location.country}"))
                    }
            }.onErrorComplete()
        } else {
            // Reached when the result has neither a country nor coordinates that can be reverse
            // geocoded; the error message includes the whole result.
            Completable.error(IllegalArgumentException("Wasn't able to update country from $result"))
        }
    }

    private suspend fun updatePickupProvider(
        result: FindInitialLocationUseCase.Result,
        permissionState: LocationPermissionProvider.PermissionState,
    ) {
        val currentLocation = preOrderRepository.currentPickupLocation
        // A valid pickup set by address search counts as the user's own choice and is kept.
        // Invalid pickups, or those set any other way, are overwritten.
        if (currentLocation.isValid() && currentLocation.interactionMethod == InteractionMethod.ADDRESS_SEARCH) {
            logger.i("Preserving user-set pickup location: ${currentLocation.getAddress()}")
            return
        }

        val model = LatLngModel.of(
            latitude = result.lat,
            longitude = result.lng,
            locationSource = result.source,
            address = result.address,
            placeId = result.placeId,
            fullAddress = result.fullAddress,
            isPrecise = result.isPrecise && permissionState.isPrecisionGranted,
            accuracy = result.accuracy,
        )

        // GPS results go through reverse geocoding and snapping before becoming the pickup. Other
        // results are set directly, keeping their interaction method.
        if (result.interactionMethod == InteractionMethod.GPS) {
            reverseGeocodeAndSnapUseCase.execute(model)
        } else {
            val args = SetPickupUseCase.Args(
                latLngModel = model,
                interactionMethod = result.interactionMethod,
            )
            setPickupUseCase.execute(args)
        }
    }
}
