/*
 * Resolves a chosen destination into coordinates, then either replaces the ride's destination or
 * rejects it because it lies in a restricted area. execute normalises the arguments through
 * parseArguments, which uses the given coordinates or geocodes by place id, into an
 * InternalResult. If a custom area is present and not allowed, it returns SelectLocationError and
 * leaves the destination untouched. Otherwise it reads the pre-order or scheduled state, calls
 * ReplaceDestinationUseCase and returns Success. Analytics are sent after either outcome.
 */
package ee.peldevel.client.core.interactors.location.selectdestination

import ee.peldevel.client.core.interactors.location.RecordLocationMapper
import ee.peldevel.client.core.interactors.order.IsInPreOrderOrScheduleRideUseCase
import ee.peldevel.client.core.providers.location.RecordLocationRepository
import ee.peldevel.client.core.services.location.search.BoltGeocoder
import eu.mirivo.client.core.base.usecase.SuspendingUseCaseWithArgs
import eu.mirivo.client.extensions.observe
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationAddressDetails
import eu.mirivo.client.locationcore.domain.model.LocationPlaceParams
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.domain.model.PlaceSource
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.utils.logger.Loggers
import eu.mirivo.ridehailing.core.data.network.repository.SmartPickupsRepositoryV2
import eu.mirivo.ridehailing.core.domain.interactor.order.ReplaceDestinationUseCase
import eu.mirivo.ridehailing.core.domain.model.DestinationInfo
import eu.mirivo.ridehailing.core.domain.model.smartpickup.SmartPickupArea
import eu.mirivo.searchaddress.core.domain.model.AnalyticsBundle
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.await

class SelectDestinationLocationUseCase @Inject constructor(
    private val rxSchedulers: RxSchedulers,
    private val geocoder: BoltGeocoder,
    private val recordLocationRepository: RecordLocationRepository,
    private val replaceDestinationUseCase: ReplaceDestinationUseCase,
    private val smartPickupsRepositoryV2: SmartPickupsRepositoryV2,
    private val isInPreOrderOrScheduleRideUseCase: IsInPreOrderOrScheduleRideUseCase,
    private val recordLocationMapper: RecordLocationMapper,
) : SuspendingUseCaseWithArgs<SelectDestinationArgs, SelectDestinationLocationUseCase.Result> {

    /**
     * Parsing must finish before the area check, and the destination is replaced before analytics,
     * so if the replacement throws, analytics are skipped.
     */
    override suspend fun execute(args: SelectDestinationArgs): Result {
        val result = parseArguments(args)

        // customArea is non-null only when the caller passed one with coordinates or the geocoder
        // returned a destination area; analytics are still sent for the rejected location.
        if (!args.allowSelectInCustomArea && result.customArea != null) {
            return Result.SelectLocationError(exception = getException(result))
                .also { sendAnalyticsBundle(args, result) }
        }

        // first() takes only the current value of the flow, so the pre-order or scheduled state is
        // read once per call.
        val isInPreOrderOrScheduleRide = isInPreOrderOrScheduleRideUseCase.execute().first()
        changeDestination(args, result, isInPreOrderOrScheduleRide)
        sendAnalyticsBundle(args, result)
        // The returned location keeps the unrounded coordinates, while the stored destination uses
        // rounded ones.
        return Result.Success(
            location = getLocationModel(result),
        )
    }

    private fun getException(result: InternalResult): SelectLocationException {
        val locationModel = getLocationModel(result)
        // Never throws here: execute only calls this after checking that customArea is not null.
        val customArea = requireNotNull(result.customArea)

        return SelectLocationException(
            location = locationModel,
            customArea = customArea,
        )
    }

    /**
     * Shared by the success and error results: the name becomes the address, next to the full
     * address and addressExtra, and the address is not a fallback one.
     */
    private fun getLocationModel(result: InternalResult): LatLngModel.Detailed {
        return LatLngModel.Detailed(
            preciseLat = result.latitude,
            preciseLng = result.longitude,
            locationParams = LocationPlaceParams(
                locationSource = LocationSource.Unknown,
                placeId = result.placeId,
            ),
            addressParams = LocationAddressDetails(
                address = result.name.toString(),
                isFallbackAddress = false,
                fullAddress = result.fullAddress,
                addressExtra = result.addressExtra,
            ),
            isPrecise = true,
            accuracy = 0f,
        )
    }

    private suspend fun changeDestination(
        args: SelectDestinationArgs,
        result: InternalResult,
        isInPreOrderOrScheduleRide: Boolean,
    ) {
        // Coordinates go through LatLngModel.roundDecimalPoint before being stored; the custom
        // area and smart pickup come from the arguments, not from the geocoder result.
        val destinationInfo = DestinationInfo(
            name = result.name.toString(),
            address = result.fullAddress,
            lat = LatLngModel.roundDecimalPoint(result.latitude),
            lng = LatLngModel.roundDecimalPoint(result.longitude),
            placeId = result.placeId,
            placeSource = PlaceSource.getSourceFromString(args.placeSource),
            locationSource = LocationSource.User,
            smartPickup = args.smartPickup,
            customArea = args.customArea,
        )

        replaceDestinationUseCase.execute(
            ReplaceDestinationUseCase.Args(
                destinationInfo = destinationInfo,
                destinationIndex = args.destinationIndex,
                confirmationPayload = args.confirmationPayload,
                isFinalConfirm = args.isFinalConfirm,
                isInPreOrderOrScheduleRide = isInPreOrderOrScheduleRide,
            ),
        )
    }

    private suspend fun parseArguments(arg: SelectDestinationArgs): InternalResult {
        // Three cases: missing coordinates with placeId "p1" and a place source go to geocoding;
        // missing coordinates without both throw; otherwise, e.g. latitude 59.4 and longitude
        // 24.7, the values are used directly and placeId may stay null.
        return if (areCoordinatesMissing(arg) && areGeocodingParamsPresent(arg)) {
            geocode(
                name = arg.name,
                fullAddress = getAddress(arg),
                placeId = requireNotNull(arg.placeId),
                placeSource = requireNotNull(arg.placeSource),
                addressExtra = arg.addressExtra,
            )
        } else if (areCoordinatesMissing(arg)) {
            throw IllegalArgumentException(
                "Either latitude and longitude shouldn't be null, " +
                    "either place id exists",
            )
        } else {
            InternalResult(
                name = arg.name,
                fullAddress = getAddress(arg),
                latitude = requireNotNull(arg.latitude),
                longitude = requireNotNull(arg.longitude),
                placeId = arg.placeId,
                customArea = arg.customArea,
                addressExtra = arg.addressExtra,
            )
        }
    }

    private suspend fun geocode(
        name: CharSequence,
        fullAddress: String,
        placeId: String,
        placeSource: String,
        addressExtra: String?,
    ): InternalResult {
        // await suspends until the geocoder emits; an error propagates out of execute, so no
        // destination is replaced and no analytics are sent.
        val result = geocoder.geocodeByPlaceId(placeId = placeId, placeSource = placeSource).await()

        // Only the coordinates and destination area come from the geocoder; name, address and
        // addressExtra are kept from the caller.
        return InternalResult(
            name = name,
            fullAddress = fullAddress,
            placeId = placeId,
            latitude = result.lat,
            longitude = result.lng,
            customArea = result.destinationArea,
            addressExtra = addressExtra,
        )
    }

    /**
     * A latitude without a longitude still counts as missing.
     */
    private fun areCoordinatesMissing(arg: SelectDestinationArgs) =
        arg.latitude == null || arg.longitude == null

    private fun areGeocodingParamsPresent(arg: SelectDestinationArgs) =
        arg.placeId != null && arg.placeSource != null

    /**
     * Falls back to the name, e.g. a null fullAddress with name "Central Station" gives "Central
     * Station".
     */
    private fun getAddress(arg: SelectDestinationArgs) = arg.fullAddress ?: arg.name.toString()

    private fun sendAnalyticsBundle(args: SelectDestinationArgs, result: InternalResult) {
        // Suggestion bundles are recorded by source type, ChooseOnMap bundles go through the smart
        // pickups repository, and any other value records nothing.
        when (val analyticsBundle = args.analyticsBundle) {
            is AnalyticsBundle.Suggestion -> handleSuggestionsAnalytics(
                args.type,
                result,
                analyticsBundle,
            )
            is AnalyticsBundle.ChooseOnMap -> handleChooseOnMapAnalytics(analyticsBundle)
            else -> Unit
        }
    }

    private fun handleChooseOnMapAnalytics(bundle: AnalyticsBundle.ChooseOnMap) {
        smartPickupsRepositoryV2.recordDropOffLocation(recordLocationMapper.map(bundle))
            .observe()
    }

    private fun handleSuggestionsAnalytics(
        sourceType: SelectDestinationArgs.SourceType,
        result: InternalResult,
        analyticsBundle: AnalyticsBundle.Suggestion,
    ) {
        // Both recorded branches use the resolved coordinates, which may come from geocoding;
        // other source types are only logged.
        when (sourceType) {
            SelectDestinationArgs.SourceType.QUICK_DESTINATION -> recordLocationRepository
                .recordQuickDropoffEntered(result.latitude, result.longitude, analyticsBundle)
                .observeOn(rxSchedulers.io)
                .observe()

            SelectDestinationArgs.SourceType.SEARCH_DESTINATION -> recordLocationRepository
                .recordDropoffEntered(result.latitude, result.longitude, analyticsBundle)
                .observeOn(rxSchedulers.io)
                .observe()

            else -> Loggers.RideHailing.searchAddress.i("analytics not set for $sourceType destination")
        }
    }

    /**
     * Normalised destination whose coordinates are always non-null, produced by either branch of
     * parseArguments.
     */
    private data class InternalResult(
        val name: CharSequence,
        val fullAddress: String,
        val latitude: Double,
        val longitude: Double,
        val placeId: String?,
        val customArea: SmartPickupArea?,
        val addressExtra: String?,
    )

    /**
     * A restricted-area rejection is returned as SelectLocationError carrying the exception, while
     * invalid arguments and geocoder failures still throw.
     */
    sealed class Result {
        class Success(val location: LatLngModel.Detailed) : Result()
        class SelectLocationError(val exception: SelectLocationException) : Result()
    }
}
