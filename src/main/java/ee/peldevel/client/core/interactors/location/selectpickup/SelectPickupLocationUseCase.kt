/*
 * Sets the ride pickup from a search selection, either as a plain location or as a smart pickup
 * point, and reports the result as a Single of Result. Both paths first turn SelectPickupArgs into
 * an InternalResult: given coordinates are used directly, and otherwise the place is geocoded by
 * place id and source. The plain-location path can stop with a SelectLocationError when the point
 * lies in a custom area and the args do not allow it. Otherwise the pickup is written through
 * SetPickupUseCase or SetSmartPickupUseCase. After any successful emission, an analytics record is
 * sent without waiting for it.
 */
package ee.peldevel.client.core.interactors.location.selectpickup

import ee.peldevel.client.core.interactors.location.RecordLocationMapper
import ee.peldevel.client.core.interactors.location.selectdestination.SelectLocationException
import ee.peldevel.client.core.providers.location.LocationFallbackProvider
import ee.peldevel.client.core.providers.location.RecordLocationRepository
import ee.peldevel.client.core.services.location.search.BoltGeocoder

import eu.mirivo.client.core.base.usecase.SingleUseCaseWithArgs
import eu.mirivo.client.extensions.observe
import eu.mirivo.client.locationcore.domain.model.InteractionMethod
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationAddressDetails
import eu.mirivo.client.locationcore.domain.model.LocationPlaceParams
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.domain.model.PlaceSource
import eu.mirivo.ridehailing.core.data.network.repository.SmartPickupsRepositoryV2
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.SetPickupUseCase
import eu.mirivo.ridehailing.core.domain.interactor.preorder.pickup.SetSmartPickupUseCase
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea
import eu.mirivo.searchaddress.core.domain.model.AnalyticsBundle

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import kotlinx.coroutines.rx2.rxCompletable

/**
 * Interactor is responsible for selecting given pickup place.
 * Selection inside a custom area that is not allowed is returned as [Result.SelectLocationError].
 *
 * Flow is next:
 * 1. Parse incoming [SelectPickupArgs] (geocoding by place id when coordinates are missing)
 * 2. Set the pickup either as a location or as a smart pickup
 * 3. On success record the analytics bundle, if any
 */
class SelectPickupLocationUseCase @Inject constructor(
    private val setPickupUseCase: SetPickupUseCase,
    private val geocoder: BoltGeocoder,
    private val recordLocationRepository: RecordLocationRepository,
    private val locationFallbackProvider: LocationFallbackProvider,
    private val setSmartPickupUseCase: SetSmartPickupUseCase,
    private val smartPickupsRepositoryV2: SmartPickupsRepositoryV2,
    private val recordLocationMapper: RecordLocationMapper,
) : SingleUseCaseWithArgs<SelectPickupArgs, SelectPickupLocationUseCase.Result> {

    /**
     * Only public entry point; all work happens once the returned Single is subscribed.
     */
    override fun execute(args: SelectPickupArgs): Single<SelectPickupLocationUseCase.Result> = selectPickup(args)

    private fun selectPickup(arg: SelectPickupArgs): Single<SelectPickupLocationUseCase.Result> {
        // The when is exhaustive over the two SelectPickupArgs variants, so adding a variant
        // forces a new branch here.
        return when (arg) {
            is SelectPickupArgs.Location -> selectPickupAsLocation(arg)
            is SelectPickupArgs.SmartPickupPoint -> selectPickupAsSmartPickup(arg)
        }
    }

    private fun selectPickupAsLocation(arg: SelectPickupArgs.Location): Single<SelectPickupLocationUseCase.Result> {
        // firstOrError takes the single emitted InternalResult; an Observable that completes empty
        // would fail with NoSuchElementException instead of emitting.
        return parseLocationArguments(arg)
            .firstOrError()
            .flatMap { locationModel ->
                selectPickup(locationModel, arg).doOnSuccess {
                    // Uses the resolved coordinates, which are the geocoded ones when the args had
                    // none. It runs on every emitted Result, including SelectLocationError.
                    sendAnalyticsBundle(locationModel.latitude, locationModel.longitude, arg)
                }
            }
    }

    private fun selectPickupAsSmartPickup(arg: SelectPickupArgs.SmartPickupPoint): Single<SelectPickupLocationUseCase.Result> {
        // The parsed InternalResult is discarded. This step only makes the chain fail when the
        // args have neither coordinates nor geocoding parameters, and it still geocodes when
        // coordinates are missing. The custom-area check is not applied on this path.
        return parseLocationArguments(arg)
            .firstOrError()
            .flatMap { selectSmartPickup(arg) }
            .doOnSuccess {
                // Analytics take coordinates from the smart pickup itself, not from the parsed
                // arguments.
                sendAnalyticsBundle(arg.smartPickup.lat, arg.smartPickup.lng, arg)
            }
    }

    private fun selectSmartPickup(arg: SelectPickupArgs.SmartPickupPoint): Single<SelectPickupLocationUseCase.Result> {
        // rxCompletable runs the suspending execute call. A thrown exception errors the
        // Completable, so Success is emitted only after the smart pickup is set.
        return rxCompletable {
            setSmartPickupUseCase.execute(
                SetSmartPickupUseCase.Args(
                    smartPickup = arg.smartPickup,
                    smartPickupArea = arg.smartPickupArea,
                    fullAddress = arg.fullAddress,
                    confirmedState = arg.confirmedState
                )
            )
        }.andThen(Single.just(SelectPickupLocationUseCase.Result.Success))
    }

    /**
     * Only called once customArea has been checked as non-null, so requireNotNull does not throw
     * on that path. A null fullAddress becomes an empty string.
     */
    private fun getException(result: InternalResult): SelectLocationException {
        return SelectLocationException(
            LatLngModel.Detailed(
                preciseLat = result.latitude,
                preciseLng = result.longitude,
                locationParams = LocationPlaceParams(
                    locationSource = LocationSource.Unknown,
                    placeId = result.placeId
                ),
                addressParams = LocationAddressDetails(
                    address = result.address.toString(),
                    isFallbackAddress = false,
                    fullAddress = result.fullAddress?.toString() ?: ""
                ),
                isPrecise = true,
                accuracy = 0f
            ),
            requireNotNull(result.customArea)
        )
    }

    private fun selectPickup(
        internalResult: InternalResult,
        arg: SelectPickupArgs
    ): Single<SelectPickupLocationUseCase.Result> {
        // Rejection is returned as a successful Single holding SelectLocationError, not as an Rx
        // error, so callers must inspect the Result.
        if (!arg.allowSelectInCustomArea && internalResult.customArea != null) {
            return Single.just(SelectPickupLocationUseCase.Result.SelectLocationError(getException(internalResult)))
        }

        val source = internalResult.source.toLocationSource()
        // The args' accuracy is passed on.
        val model = LatLngModel.of(
            internalResult.latitude,
            internalResult.longitude,
            source,
            placeId = internalResult.placeId,
            address = internalResult.address.toString(),
            fullAddress = internalResult.fullAddress?.toString(),
            isPrecise = internalResult.isPrecise,
            accuracy = internalResult.accuracy
        )
        // Every pickup set here is tagged as ADDRESS_SEARCH, whatever the real source was.
        val pickupArg = SetPickupUseCase.Args(model, InteractionMethod.ADDRESS_SEARCH, arg.confirmedState)

        return rxCompletable { setPickupUseCase.execute(pickupArg) }
            .andThen(Single.just(SelectPickupLocationUseCase.Result.Success))
    }

    private fun parseLocationArguments(arg: SelectPickupArgs): Observable<InternalResult> {
        // A null address is replaced by the provider's pickup fallback, so InternalResult.address
        // is never null on these paths.
        val address = arg.address.getPickupLocationNameOrFallback()
        return when {
            // Geocoding is chosen when either coordinate is null and both placeId and placeSource
            // are present. fullAddress may be null and is passed on as is.
            arg.isCoordinatesMissed() && arg.isGeocodingParametersExists() -> geocode(
                address = address,
                placeId = requireNotNull(arg.placeId),
                source = requireNotNull(arg.placeSource),
                fullAddress = arg.fullAddress,
                arg
            )

            // Coordinates win when both are present, even if a place id is also given.
            // fromCallable defers building the result until subscription.
            !arg.isCoordinatesMissed() -> Observable.fromCallable {
                InternalResult(
                    address = address,
                    fullAddress = arg.fullAddress,
                    latitude = requireNotNull(arg.lat),
                    longitude = requireNotNull(arg.lng),
                    source = PlaceSource.getSourceFromString(arg.placeSource),
                    placeId = arg.placeId,
                    isPrecise = arg.isPrecise,
                    accuracy = arg.accuracy,
                    customArea = arg.customArea
                )
            }

            else -> Observable.error(
                IllegalArgumentException("Either latitude and longitude shouldn't be null, either place id exists")
            )
        }
    }

    /**
     * Extension on a nullable CharSequence, so it can be called directly on arg.address.
     */
    private fun CharSequence?.getPickupLocationNameOrFallback(): CharSequence {
        return this ?: locationFallbackProvider.pickupFallback
    }

    private fun geocode(
        address: CharSequence,
        placeId: String,
        source: String,
        fullAddress: CharSequence?,
        arg: SelectPickupArgs
    ): Observable<InternalResult> {
        // The custom area comes from the geocoder's pickupArea, not from arg.customArea, so the
        // restriction follows the geocoded place.
        return geocoder.geocodeByPlaceId(placeId, source)
            .map {
                PlaceSource.getSourceFromString(source)
                InternalResult(
                    address = address,
                    fullAddress = fullAddress,
                    latitude = it.lat,
                    longitude = it.lng,
                    source = PlaceSource.getSourceFromString(source),
                    placeId = placeId,
                    isPrecise = arg.isPrecise,
                    accuracy = arg.accuracy,
                    customArea = it.pickupArea
                )
            }
            .toObservable()
    }

    /**
     * A single missing coordinate is enough; for example, lat = 59.4 with lng = null counts as
     * missing.
     */
    private fun SelectPickupArgs.isCoordinatesMissed() = lat == null || lng == null

    /**
     * Both values are required because geocodeByPlaceId needs the id and the source together.
     */
    private fun SelectPickupArgs.isGeocodingParametersExists() = placeId != null && placeSource != null

    /**
     * Fire-and-forget: each record call is started with observe and not chained, so the pickup
     * result never waits for analytics.
     */
    internal fun sendAnalyticsBundle(latitude: Double, longitude: Double, arg: SelectPickupArgs) {
        // Returning here means the null branch of the when below does not run.
        if (arg.analyticsBundle == null) {
            return
        }
        when (val analyticsBundle = arg.analyticsBundle) {
            is AnalyticsBundle.Suggestion -> {
                // Suggestion bundles go to the location repository together with the pickup
                // coordinates.
                recordLocationRepository.recordPickupEntered(latitude, longitude, analyticsBundle)
                    .observe()
            }

            is AnalyticsBundle.ChooseOnMap -> {
                // ChooseOnMap bundles are mapped and sent to the smart-pickups repository; the
                // coordinates are not used.
                smartPickupsRepositoryV2.recordPickupLocation(recordLocationMapper.map(analyticsBundle))
                    .observe()
            }

            null -> Unit
        }
    }

    /**
     * Holds the common shape produced by both parsing branches, so the selection code does not
     * care whether the coordinates were given or geocoded.
     */
    private data class InternalResult(
        val address: CharSequence?,
        val fullAddress: CharSequence?,
        val latitude: Double,
        val longitude: Double,
        val source: PlaceSource,
        val placeId: String?,
        val isPrecise: Boolean,
        val accuracy: Float,
        val customArea: SmartPickupArea?,
    )

    /**
     * Only UserLocation counts as GPS; any other PlaceSource, such as a search result, becomes
     * User.
     */
    private fun PlaceSource.toLocationSource(): LocationSource = if (this == PlaceSource.UserLocation) {
        LocationSource.Gps
    } else {
        LocationSource.User
    }

    /**
     * This class represents result of [SelectPickupLocationUseCase] action.
     */
    sealed class Result {
        /**
         * Represents successful case of choosing pickup.
         */
        object Success : Result()

        /**
         * Represents error during choosing pickup.
         */
        class SelectLocationError(
            val exception: SelectLocationException,
        ) : Result()
    }
}
