/*
 * Converts backend action network models, parsed from server JSON, into the BackendAction domain
 * type that the client acts on. A JsonObject enters through the JSON overload, where Gson
 * deserializes it into a BackendActionNetworkModel. That model then goes through the main map,
 * which switches on its concrete subtype and builds the matching domain action. Every branch
 * carries the same analytics event, mapped once up front. Nested payload pieces such as
 * post-request data, route points, viewports, date pickers, buttons, info sheets and popups go to
 * injected helper mappers; the popup helper is created lazily and is handed this mapper itself.
 * Unrecognised action types end in an IllegalArgumentException, not a fallback action.
 */
package eu.mirivo.client.carsharing.network.mapper.action

import com.google.gson.Gson
import com.google.gson.JsonObject

import eu.mirivo.client.carsharing.domain.model.CarsharingSelectCityAreaMarkerModel
import eu.mirivo.client.carsharing.domain.model.action.backend.BackendAction
import eu.mirivo.client.carsharing.domain.model.action.data.OpenRouteOrderFlowActionData
import eu.mirivo.client.carsharing.domain.model.action.data.VehicleInspectionSendVehicleReportData
import eu.mirivo.client.carsharing.domain.model.intercitytrips.IntercityTripsInfoCardData
import eu.mirivo.client.carsharing.domain.model.poi.PointOfInterestCardData
import eu.mirivo.client.carsharing.domain.model.verification.CountrySelectorData
import eu.mirivo.client.carsharing.domain.model.verification.CountrySelectorModalCountryOption
import eu.mirivo.client.carsharing.network.mapper.CarsharingAnalyticsMapper
import eu.mirivo.client.carsharing.network.mapper.button.CarsharingButtonMapper
import eu.mirivo.client.carsharing.network.mapper.infobottomsheet.InfoBottomSheetMapper
import eu.mirivo.client.carsharing.network.mapper.onboarding.RefuelSessionOnboardingContentMapper
import eu.mirivo.client.carsharing.network.mapper.popup.CarsharingPopupMapper
import eu.mirivo.client.carsharing.network.mapper.routepoint.PreselectedRoutePointMapper
import eu.mirivo.client.carsharing.network.mapper.routepoint.RoutePointTypeMapper
import eu.mirivo.client.carsharing.network.mapper.routepoint.SelectedRoutePointMapper
import eu.mirivo.client.carsharing.network.mapper.time.DatePickerMapper
import eu.mirivo.client.carsharing.network.mapper.time.TimeIntervalMapper
import eu.mirivo.client.carsharing.network.mapper.viewport.ViewportMapper
import eu.mirivo.client.carsharing.network.mapper.webview.RentalsSupportWebViewMapper
import eu.mirivo.client.carsharing.network.model.action.BackendActionNetworkModel
import eu.mirivo.client.core.data.network.mapper.DynamicModalParamsPageNetworkMapper
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.rentals.common.data.network.mapper.PostRequestDataMapper

import javax.inject.Inject

/**
 * All collaborators arrive through constructor injection, and each one converts one kind of nested
 * payload. The class keeps no mutable state of its own apart from the lazily created popup mapper,
 * so repeated calls with the same input build equal results as long as the helpers behave that
 * way. postRequestDataMapper is used through several overloads: one takes a whole payload, and one
 * takes a path plus a body. Branches pick whichever matches the fields their payload exposes, for
 * example passing a url field as the path.
 */
class BackendActionMapper @Inject internal constructor(
    private val gson: Gson,
    private val analyticsMapper: CarsharingAnalyticsMapper,
    private val supportWebViewMapper: RentalsSupportWebViewMapper,
    private val dynamicModalParamsNetworkMapper: DynamicModalParamsPageNetworkMapper,
    private val postRequestDataMapper: PostRequestDataMapper,
    private val preselectedRoutePointMapper: PreselectedRoutePointMapper,
    private val routePointTypeMapper: RoutePointTypeMapper,
    private val selectedRoutePointMapper: SelectedRoutePointMapper,
    private val datePickerMapper: DatePickerMapper,
    private val viewportMapper: ViewportMapper,
    private val infoBottomSheetMapper: InfoBottomSheetMapper,
    private val buttonMapper: CarsharingButtonMapper,
    private val refuelSessionOnboardingContentMapper: RefuelSessionOnboardingContentMapper,
    private val timeIntervalMapper: TimeIntervalMapper
) {

    /**
     * Built on first access rather than injected, and constructed with this mapper as its
     * argument. Kotlin's by lazy is synchronized by default, so if two threads hit the first Popup
     * action at once, the instance is still created only once. It is never touched unless a Popup
     * action is mapped.
     */
    private val popupMapper: CarsharingPopupMapper by lazy {
        // Passing this from inside the lazy block is fine, because the block only runs after
        // construction of this mapper has finished, on the first read of popupMapper.
        CarsharingPopupMapper(this)
    }

    /**
     * The main dispatch, reached directly or through the JSON overload. Because the when is used
     * as the return expression over the sealed network type, the compiler requires a branch for
     * every subtype. Adding a new BackendActionNetworkModel subtype therefore fails to compile
     * until a branch is added here. Each branch copies plain payload fields straight across and
     * sends structured parts to the matching helper mapper. The result is always a new
     * BackendAction, or an exception for the Unknown subtype.
     */
    fun map(from: BackendActionNetworkModel): BackendAction {
        // Computed once, before the branch is chosen, and shared by every branch. When the network
        // action has no analytics event, this is null and the domain action simply carries null.
        // The analytics mapper is never called in that case.
        val analyticsEvent = from.analyticsEvent?.let { analyticsMapper.map(it) }
        // Smart casts let each branch read its subtype's payload without casting. Some branches
        // fill defaults instead of failing. For example, ReportDamage with isLegacyFlow missing
        // maps to true, and OpenRefuelSessionDetails without onboardingContent gets null
        // onboarding content. Branches whose payload lacks a field pass nothing for it; Confirm
        // and CloseFlow, for instance, carry only the analytics event.
        return when (from) {
            is BackendActionNetworkModel.Story -> BackendAction.OpenStory(analyticsEvent, from.payload.storyId)
            is BackendActionNetworkModel.Url -> BackendAction.OpenUrl(analyticsEvent, from.payload.url)
            is BackendActionNetworkModel.SupportWebApp -> BackendAction.OpenSupport(
                analyticsEvent = analyticsEvent,
                model = supportWebViewMapper.map(from.payload.supportWebApp)
            )
            is BackendActionNetworkModel.BottomSheet -> BackendAction.OpenBottomSheet(
                analyticsEvent = analyticsEvent,
                title = from.payload.title,
                textHtml = from.payload.textHtml,
            )
            is BackendActionNetworkModel.Modal -> BackendAction.OpenModal(
                analyticsEvent = analyticsEvent,
                modal = dynamicModalParamsNetworkMapper.mapNotNull(from.payload.modal)
            )
            is BackendActionNetworkModel.FinishOrder -> BackendAction.FinishOrder(analyticsEvent)
            is BackendActionNetworkModel.PostRequest -> BackendAction.SendPostRequest(analyticsEvent, from.payload.path, from.payload.body)
            is BackendActionNetworkModel.OpenCampaignDetails -> BackendAction.OpenCampaignDetails(analyticsEvent, from.payload.type, from.payload.id)
            is BackendActionNetworkModel.Refuel -> BackendAction.OpenRefuel(analyticsEvent)
            is BackendActionNetworkModel.ReportDamage -> BackendAction.OpenReportDamage(
                analyticsEvent, from.payload.isLegacyFlow ?: true
            )
            is BackendActionNetworkModel.VehicleMapFilter -> BackendAction.OpenVehicleMapFilter(analyticsEvent)
            is BackendActionNetworkModel.Radar -> BackendAction.OpenRadar(analyticsEvent)
            is BackendActionNetworkModel.VerificationPipeline -> BackendAction.VerificationPipeline(analyticsEvent, postRequestDataMapper.map(from.payload))
            is BackendActionNetworkModel.CountrySelectorModal -> BackendAction.CountrySelectorModal(
                analyticsEvent = analyticsEvent,
                countrySelectorData = CountrySelectorData(
                    title = from.payload.title,
                    countryOptions = from.payload.countryOptions.map {
                        // One domain option is built per network option, keeping list order. An
                        // empty countryOptions list gives a CountrySelectorData with an empty
                        // option list rather than an error. Fields are copied as written here, so
                        // any change to which network field feeds title or subtitle belongs in this
                        // constructor call.
                        CountrySelectorModalCountryOption(
                            countryCode = it.countryCode,
                            title = it.title,
                            subtitle = it.subtitle,
                        )
                    }
                ),
            )
            is BackendActionNetworkModel.DrivingScore -> BackendAction.OpenDrivingScore(analyticsEvent, postRequestDataMapper.map(from.payload))
            is BackendActionNetworkModel.DrivingScoreBreakdown -> BackendAction.OpenDrivingScoreBreakdown(analyticsEvent, postRequestDataMapper.map(from.payload))
            is BackendActionNetworkModel.SelectVehicle -> BackendAction.SelectVehicle(analyticsEvent, from.payload.context, from.payload.vehicleId)
            is BackendActionNetworkModel.ScrollToBlock -> BackendAction.ScrollToBlock(analyticsEvent, from.payload.blockId)
            is BackendActionNetworkModel.OpenIntercityTripsInfoCard -> BackendAction.OpenIntercityTripsInfoCard(analyticsEvent, IntercityTripsInfoCardData(postRequestDataMapper.map(from.payload)))
            is BackendActionNetworkModel.SelectCityAreaMarker -> BackendAction.SelectCityAreaMarker(
                analyticsEvent = analyticsEvent,
                model =
                    CarsharingSelectCityAreaMarkerModel(
                        markerId = from.payload.markerId,
                        markerLocation = LatLngModel.Common(
                            preciseLat = from.payload.markerLatitude,
                            preciseLng = from.payload.markerLongitude,
                        )
                    )
            )
            is BackendActionNetworkModel.NavigationOptions -> BackendAction.NavigationOptions(
                analyticsEvent = analyticsEvent,
                location = LatLngModel.of(
                    latitude = from.payload.latitude,
                    longitude = from.payload.longitude,
                ),
                address = from.payload.address,
            )
            is BackendActionNetworkModel.OpenRideDetailsModal -> BackendAction.OpenRideDetailsModal(
                analyticsEvent = analyticsEvent,
                orderHandle = from.payload.orderHandle,
                context = from.payload.context,
            )
            is BackendActionNetworkModel.OpenRouteOrderFlow -> BackendAction.OpenRouteOrderFlow(
                analyticsEvent = analyticsEvent,
                data = map(from),
            )
            is BackendActionNetworkModel.Confirm -> BackendAction.Confirm(analyticsEvent)
            is BackendActionNetworkModel.ConfirmOrderFlow -> BackendAction.ConfirmOrderFlow(
                analyticsEvent, postRequestDataMapper.map(url = "", from.payload.confirmations)
            )
            is BackendActionNetworkModel.CloseFlow -> BackendAction.CloseFlow(analyticsEvent)
            is BackendActionNetworkModel.SendVehicleReport -> BackendAction.SendVehicleReport(
                analyticsEvent = analyticsEvent,
                data = VehicleInspectionSendVehicleReportData(
                    postRequestData = postRequestDataMapper.map(from.payload)
                ),
            )
            is BackendActionNetworkModel.OpenVehicleInspection -> BackendAction.OpenVehicleInspection(
                analyticsEvent = analyticsEvent,
                postRequestData = postRequestDataMapper.map(from.payload),
            )
            is BackendActionNetworkModel.BackToRoutePointSuggestion -> BackendAction.BackToRoutePointSuggestion(
                analyticsEvent = analyticsEvent,
                routePointType = routePointTypeMapper.mapNetworkToDomain(from.payload.routePointType),
            )
            is BackendActionNetworkModel.ConfirmRoutePointSelection -> BackendAction.ConfirmRoutePointSelection(
                analyticsEvent = analyticsEvent,
                selectedPoint = selectedRoutePointMapper.mapNetworkToDomain(from.payload.selectedPoint),
            )
            is BackendActionNetworkModel.OpenOfflineMode -> BackendAction.OpenOfflineMode(
                analyticsEvent = analyticsEvent,
                orderId = from.payload.orderId
            )
            is BackendActionNetworkModel.SetMapViewport -> BackendAction.SetMapViewport(
                analyticsEvent = analyticsEvent,
                targetViewport = viewportMapper.mapNetworkToDomain(from.payload.targetViewport),
                mapUpdatePaddingDp = from.payload.mapUpdatePaddingDp,
                zoomLevel = from.payload.zoomLevel,
            )
            is BackendActionNetworkModel.OpenPointOfInterestCard -> BackendAction.OpenPointOfInterestCard(
                analyticsEvent = analyticsEvent,
                data = PointOfInterestCardData(
                    postRequestData = postRequestDataMapper.map(from.payload)
                ),
            )
            is BackendActionNetworkModel.OpenVehicleMap -> BackendAction.OpenVehicleMap(
                analyticsEvent = analyticsEvent,
                context = from.payload.context,
                selectedVehicleId = from.payload.selectedVehicleId
            )
            is BackendActionNetworkModel.ChangeTimeInterval -> BackendAction.ChangeTimeInterval(
                analyticsEvent = analyticsEvent,
                title = from.payload.title,
                datePicker = datePickerMapper.map(from.payload.datePicker),
                applyButton = buttonMapper.map(from.payload.applyButton)
            )
            is BackendActionNetworkModel.OpenInfoBottomSheet -> BackendAction.OpenInfoBottomSheet(
                analyticsEvent = analyticsEvent,
                infoBottomSheet = infoBottomSheetMapper.map(from.payload.infoBottomSheet)
            )
            is BackendActionNetworkModel.OpenInfoCard -> BackendAction.OpenInfoCard(
                analyticsEvent = analyticsEvent,
                postRequestData = postRequestDataMapper.map(from.payload)
            )
            is BackendActionNetworkModel.OpenOrderDetails -> BackendAction.OpenOrderDetails(
                analyticsEvent = analyticsEvent,
                orderId = from.payload.orderId
            )
            is BackendActionNetworkModel.SwitchCarsharingFlow -> BackendAction.SwitchCarsharingFlow(
                analyticsEvent = analyticsEvent,
            )

            is BackendActionNetworkModel.OpenRefuelInfoCard -> BackendAction.OpenRefuelInfoCard(
                analyticsEvent = analyticsEvent,
                postRequestData = postRequestDataMapper.map(from.payload)
            )

            is BackendActionNetworkModel.SelectRefuelStation -> BackendAction.SelectRefuelStation(
                analyticsEvent = analyticsEvent,
                mapObjectId = from.payload.selectedMapObjectId,
                cardPostRequestData = postRequestDataMapper.map(
                    url = from.payload.url,
                    body = from.payload.body
                )
            )

            is BackendActionNetworkModel.StartRefuelSession -> BackendAction.StartRefuelSession(
                analyticsEvent = analyticsEvent,
                postRequestData = postRequestDataMapper.map(from.payload)
            )

            is BackendActionNetworkModel.OpenRefuelSessionDetails -> BackendAction.OpenRefuelSessionDetails(
                analyticsEvent = analyticsEvent,
                postRequestData = postRequestDataMapper.map(from.payload.url, from.payload.body),
                onboardingContent = from.payload.onboardingContent?.let { refuelSessionOnboardingContentMapper.map(it) }
            )

            is BackendActionNetworkModel.OpenCamera -> BackendAction.OpenCamera(
                analyticsEvent = analyticsEvent
            )

            is BackendActionNetworkModel.Skip -> BackendAction.Skip(
                analyticsEvent = analyticsEvent
            )

            is BackendActionNetworkModel.Submit -> BackendAction.Submit(
                analyticsEvent = analyticsEvent, postRequestData = from.payload?.let {
                    // The Submit payload is optional. With no payload, data is null and the action
                    // is still produced. With a payload, the url field is passed as the path to
                    // the path-and-body overload of the post-request mapper.
                    postRequestDataMapper.map(
                        url = it.url, body = it.body
                    )
                }
            )

            is BackendActionNetworkModel.Deny -> BackendAction.Deny(
                analyticsEvent = analyticsEvent
            )

            is BackendActionNetworkModel.Continue -> BackendAction.Continue(
                analyticsEvent = analyticsEvent
            )

            is BackendActionNetworkModel.OpenScheduledOptionTimeIntervalConfigurator ->
                BackendAction.OpenScheduledOptionTimeConfigurator(
                    analyticsEvent = analyticsEvent,
                    postRequestData = postRequestDataMapper.map(
                        url = from.payload.path,
                        body = from.payload.body
                    )
                )

            is BackendActionNetworkModel.ConfirmScheduledOptionTimeInterval ->
                BackendAction.ConfirmScheduledOptionTimeInterval(
                    analyticsEvent = analyticsEvent,
                    postRequestData = postRequestDataMapper.map(
                        url = from.payload.path,
                        body = from.payload.body
                    )
                )

            is BackendActionNetworkModel.OpenScheduledOptionAddonConfigurator ->
                BackendAction.OpenScheduledOptionAddonConfigurator(
                    analyticsEvent = analyticsEvent,
                    context = from.payload.context
                )

            is BackendActionNetworkModel.OpenScheduledOptionInsuranceConfigurator ->
                BackendAction.OpenScheduledOptionInsuranceConfigurator(
                    analyticsEvent = analyticsEvent,
                    context = from.payload.context
                )

            is BackendActionNetworkModel.OpenScheduledOptionInfoCard ->
                BackendAction.OpenScheduledOptionInfoCard(
                    analyticsEvent = analyticsEvent,
                    postRequestData = postRequestDataMapper.map(
                        url = from.payload.path,
                        body = from.payload.body
                    )
                )

            is BackendActionNetworkModel.CreateScheduledOrder ->
                BackendAction.CreateScheduledOrder(
                    analyticsEvent = analyticsEvent,
                    body = from.payload.body,
                    // Anything other than V2, including a missing version, maps to V1
                    version = when (from.payload.version) {
                        // The version is compared by enum equality. A null version, or any
                        // constant other than V2, fails this match without throwing and drops to
                        // the else branch.
                        BackendActionNetworkModel.CreateScheduledOrder.Payload.Version.V2 -> BackendAction.CreateScheduledOrder.Version.V2
                        else -> BackendAction.CreateScheduledOrder.Version.V1
                    },
                )

            is BackendActionNetworkModel.OpenScheduledOptionsWithTimeInterval ->
                BackendAction.OpenScheduledOptionsWithTimeInterval(
                    analyticsEvent = analyticsEvent,
                    sourceType = when (from.payload.source.type) {
                        // The three network source types map one-to-one, by name, onto the domain
                        // source types. There is no else branch, so this when must stay exhaustive
                        // over the network enum. A new network constant needs a domain counterpart
                        // and an entry here before the code compiles. By contrast, timeInterval
                        // below is optional on its own: when it is absent, the action carries a
                        // null interval and the interval mapper is not called.
                        BackendActionNetworkModel.OpenScheduledOptionsWithTimeInterval.Payload.Source.Type.INITIAL ->
                            BackendAction.OpenScheduledOptionsWithTimeInterval.SourceType.INITIAL

                        BackendActionNetworkModel.OpenScheduledOptionsWithTimeInterval.Payload.Source.Type.POLLING ->
                            BackendAction.OpenScheduledOptionsWithTimeInterval.SourceType.POLLING

                        BackendActionNetworkModel.OpenScheduledOptionsWithTimeInterval.Payload.Source.Type.APPLY_FILTERS ->
                            BackendAction.OpenScheduledOptionsWithTimeInterval.SourceType.APPLY_FILTERS
                    },
                    timeInterval = from.payload.timeInterval?.let { timeIntervalMapper.mapNetworkToDomain(it) },
                )

            is BackendActionNetworkModel.OpenScheduledOptionDetails ->
                BackendAction.OpenScheduledOptionDetails(
                    analyticsEvent = analyticsEvent,
                    optionId = from.payload.optionId,
                    context = from.payload.context
                )
            is BackendActionNetworkModel.Popup -> {
                // Reading popupMapper here is what triggers its lazy construction on the first
                // Popup action. The popup payload is converted entirely by that helper, which
                // holds a reference back to this mapper.
                BackendAction.Popup(
                    analyticsEvent = analyticsEvent,
                    popup = popupMapper.map(from.payload.popup)
                )
            }
            is BackendActionNetworkModel.CreateOrder ->
                BackendAction.CreateOrder(
                    analyticsEvent = analyticsEvent,
                    context = from.payload.context,
                    vehicleId = from.payload.vehicleId
                )
            is BackendActionNetworkModel.Unknown -> throw IllegalArgumentException("Unknown backend action type: ${from.type}")
        }
    }

    /**
     * Entry point for raw JSON actions. The object is deserialized and then handed to the main
     * map, so every rule of that dispatch applies here too, including the exception for the
     * Unknown subtype.
     */
    fun map(from: JsonObject): BackendAction {
        // The concrete subtype produced depends on how the injected Gson instance is configured
        // for BackendActionNetworkModel. This method adds no type handling of its own.
        val postActionNetworkModel = gson.fromJson(from, BackendActionNetworkModel::class.java)
        // If Gson returns null, the non-null assertion throws a NullPointerException before any
        // mapping runs. Otherwise the model is dispatched exactly as if it had been passed in
        // directly.
        return map(postActionNetworkModel!!)
    }

    /**
     * Reached from the OpenRouteOrderFlow branch. There, the smart-cast argument makes Kotlin pick
     * this more specific private overload instead of calling the public map recursively. The
     * context is copied as is. The preselected point is mapped only when present, so a missing
     * point stays null instead of reaching the route point mapper.
     */
    private fun map(action: BackendActionNetworkModel.OpenRouteOrderFlow): OpenRouteOrderFlowActionData {
        return OpenRouteOrderFlowActionData(
            context = action.payload.context,
            preselectedRoutePoint = action.payload.preselectedPoint?.let { preselectedRoutePointMapper.map(it) },
        )
    }

}
