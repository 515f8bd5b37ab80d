/*
 * Models, as a sealed hierarchy, the actions that carsharing network responses can carry, decoded
 * from JSON through the Gson annotations and the HierarchySerialization framework. The value of
 * the JSON field "type" picks which nested subclass is built. Each subclass names its own value in
 * its Subtype annotation, and any value not listed lands in Unknown. Most subtypes read their data
 * from a "payload" key. That data sits either in a nested Payload class or, for the
 * DynamicBackendActionNetworkModel group, in a PostRequestNetworkModel. Actions without data are
 * bare classes or data objects, and every subtype inherits the optional analytics event read from
 * "report_event".
 */
package eu.mirivo.client.carsharing.network.model.action

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

import eu.mirivo.client.carsharing.network.model.CarsharingAnalyticsEventNetworkModel
import eu.mirivo.client.carsharing.network.model.button.CarsharingButtonNetworkModel
import eu.mirivo.client.carsharing.network.model.infobottomsheet.InfoBottomSheetNetworkModel
import eu.mirivo.client.carsharing.network.model.onboarding.RefuelSessionOnboardingContentNetworkModel
import eu.mirivo.client.carsharing.network.model.popup.CarsharingPopupNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.SelectedRoutePointNetworkModel
import eu.mirivo.client.carsharing.network.model.routepoint.preselected.PreselectedRoutePointNetworkModel
import eu.mirivo.client.carsharing.network.model.time.DatePickerNetworkModel
import eu.mirivo.client.carsharing.network.model.time.TimeIntervalNetworkModel
import eu.mirivo.client.carsharing.network.model.verification.CountrySelectorModalNetworkModel
import eu.mirivo.client.carsharing.network.model.viewport.ViewportNetworkModel
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.rentals.common.data.network.model.PostRequestNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.RentalsSupportWebAppNetworkModel
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.client.serialization.HierarchySerialization

/**
 * Sealed, so a when over a decoded action can be exhaustive. Adding an action means adding a
 * subclass here with its own discriminator string. Every string used below is distinct.
 */
@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed class BackendActionNetworkModel {

    /**
     * Declared on the base class, so every subtype, including the data objects and Unknown, can
     * carry a "report_event" object; it stays null when the key is absent. It is declared outside
     * the constructors, so it is not part of any data class equals or hashCode. Two actions that
     * differ only in their event therefore compare equal.
     */
    @SerializedName("report_event")
    var analyticsEvent: CarsharingAnalyticsEventNetworkModel? = null
        /**
         * Gson writes fields by reflection, so the private setter doesn't block decoding. It only
         * stops other Kotlin code from replacing the event after parsing.
         */
        private set

    /**
     * Wire names and class names often differ: vehicle_details decodes to SelectVehicle, and
     * address_selection to OpenRouteOrderFlow. The discriminator strings and SerializedName keys
     * form the JSON contract. Kotlin names can be renamed freely, but changing those strings
     * breaks parsing.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "url")
    data class Url(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        data class Payload(
            @SerializedName("url")
            val url: String
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "post_request")
    data class PostRequest(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        /**
         * Here body is a map of strings, unlike the JsonElement maps used by Submit and the
         * scheduled-option actions. Its values must be JSON scalars; an object or array under
         * "body" makes decoding fail.
         */
        data class Payload(
            @SerializedName("path")
            val path: String,
            @SerializedName("body")
            val body: Map<String, String>,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "back_to_point_suggestion")
    data class BackToRoutePointSuggestion(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        /**
         * The point type is kept as a raw string, not an enum, so any value the server sends
         * reaches the handler unchanged.
         */
        data class Payload(
            @SerializedName("point_type")
            val routePointType: String
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "vehicle_details")
    data class SelectVehicle(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        /**
         * context is optional while vehicleId is required. CreateOrder has the same shape but is a
         * separate type, so the subtype alone tells the two apart.
         */
        data class Payload(
            @SerializedName("context")
            val context: String?,
            @SerializedName("vehicle_id")
            val vehicleId: String,
        )
    }

    /**
     * Has no payload. A plain class without fields uses identity equality, so two decoded
     * OpenCamera instances are never equal. The same holds for Radar, VehicleMapFilter, CloseFlow,
     * Confirm, Skip, Refuel and FinishOrder, so match them with is-checks rather than ==.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "open_camera")
    class OpenCamera : BackendActionNetworkModel()

    /**
     * Joins DynamicBackendActionNetworkModel by overriding its payload with a
     * PostRequestNetworkModel. Every subtype declared this way can be handled through that
     * interface alone, without knowing the concrete class.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "intercity_trips_info_card")
    data class OpenIntercityTripsInfoCard(
        @SerializedName("payload")
        override val payload: PostRequestNetworkModel,
    ) : BackendActionNetworkModel(), DynamicBackendActionNetworkModel

    @HierarchySerialization.Subtype(typeDiscriminator = "radar")
    class Radar : BackendActionNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "modal")
    data class Modal(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        /**
         * The modal params sit one level deeper than the payload, so the JSON reads
         * {"type":"modal","payload":{"modal":{...}}}.
         */
        data class Payload(
            @SerializedName("modal")
            val modal: DynamicModalParamsResponse,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "select_city_area_marker")
    data class SelectCityAreaMarker(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        /**
         * The coordinates are Kotlin Double, a primitive field to Gson, so a missing lat or lng
         * keeps its default 0.0 instead of failing. A missing markerId stays null despite its
         * non-null type, because Gson does not check Kotlin nullability.
         */
        data class Payload(
            @SerializedName("lat")
            val markerLatitude: Double,
            @SerializedName("lng")
            val markerLongitude: Double,
            @SerializedName("marker_id")
            val markerId: String,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "set_map_viewport")
    data class SetMapViewport(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {

        /**
         * Both tuning values are nullable, so a payload with only "viewport" is valid. The key
         * padding_pt fills mapUpdatePaddingDp and max_zoom_level fills zoomLevel, so search by the
         * JSON key when tracing these fields.
         */
        data class Payload(
            @SerializedName("viewport")
            val targetViewport: ViewportNetworkModel,
            @SerializedName("padding_pt")
            val mapUpdatePaddingDp: Float?,
            @SerializedName("max_zoom_level")
            val zoomLevel: Float?,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "vehicle_map_filter")
    class VehicleMapFilter : BackendActionNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "vehicle_map")
    data class OpenVehicleMap(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        /**
         * Both fields are nullable, so an empty payload object {} still decodes, with context and
         * selectedVehicleId both null.
         */
        data class Payload(
            @SerializedName("context")
            val context: String?,
            @SerializedName("selected_vehicle_id")
            val selectedVehicleId: String?,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "order_details")
    data class OpenOrderDetails(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        /**
         * OpenOfflineMode reads the same order_id key but is a separate type, so the discriminator
         * decides which one is built.
         */
        data class Payload(
            @SerializedName("order_id")
            val orderId: String
        )
    }

    /**
     * Unlike most payload holders, this is a plain class. Its equals and hashCode are
     * identity-based, and it has no copy or componentN.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "country_selector_modal")
    class CountrySelectorModal(
        @SerializedName("payload") val payload: CountrySelectorModalNetworkModel,
    ) : BackendActionNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "address_selection")
    data class OpenRouteOrderFlow(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        /**
         * Both keys may be absent; preselectedPoint is only filled when the server sends a
         * "preselected_point" object.
         */
        data class Payload(
            @SerializedName("context")
            val context: String?,
            @SerializedName("preselected_point")
            val preselectedPoint: PreselectedRoutePointNetworkModel?,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "order_create")
    data class CreateOrder(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        data class Payload(
            @SerializedName("context")
            val context: String?,
            @SerializedName("vehicle_id")
            val vehicleId: String,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "popup")
    data class Popup(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        data class Payload(
            @SerializedName("popup")
            val popup: CarsharingPopupNetworkModel
        )
    }

    /**
     * payload is nullable here, the only such case among the actions with a nested Payload class.
     * {"type":"submit"} alone therefore decodes with payload null, and handlers must check before
     * reading url or body.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "submit")
    data class Submit(
        @SerializedName("payload")
        val payload: Payload?,
    ) : BackendActionNetworkModel() {
        /**
         * The JSON key is "path" but the property is url. The body values stay JsonElement trees,
         * so {"count":2,"tags":["x"]} keeps 2 as a JSON number and the array intact.
         */
        data class Payload(
            @SerializedName("path")
            val url: String,
            @SerializedName("body")
            val body: Map<String, JsonElement>,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "close_flow")
    class CloseFlow : BackendActionNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "support_web_app")
    data class SupportWebApp(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        data class Payload(
            @SerializedName("support_web_app")
            val supportWebApp: RentalsSupportWebAppNetworkModel
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "bottom_sheet")
    data class BottomSheet(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        /**
         * Both fields are required strings; textHtml is filled from the "text_html" key.
         */
        data class Payload(
            @SerializedName("title")
            val title: String,
            @SerializedName("text_html")
            val textHtml: String,
        )
    }

    /**
     * Only the three data objects carry ConsistentKotlinObjectSerialization; the plain classes
     * without a payload do not. A data object's equals compares by type, so Continue == Continue
     * holds even for an instance built by reflection.
     */
    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = "continue")
    data object Continue : BackendActionNetworkModel()

    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = "deny")
    data object Deny : BackendActionNetworkModel()

    @ConsistentKotlinObjectSerialization
    @HierarchySerialization.Subtype(typeDiscriminator = "switch_flow")
    data object SwitchCarsharingFlow : BackendActionNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "confirm")
    class Confirm : BackendActionNetworkModel()

    /**
     * Decoded from "confirm_point_selection". It is distinct from Confirm, which carries no
     * payload at all.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "confirm_point_selection")
    data class ConfirmRoutePointSelection(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        data class Payload(
            @SerializedName("selected_point")
            val selectedPoint: SelectedRoutePointNetworkModel,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "vehicle_inspection")
    data class OpenVehicleInspection(
        @SerializedName("payload")
        override val payload: PostRequestNetworkModel,
    ) : BackendActionNetworkModel(), DynamicBackendActionNetworkModel

    @HierarchySerialization.Subtype(typeDiscriminator = "report_damage")
    data class ReportDamage(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        /**
         * isLegacyFlow is Boolean?, so a missing "legacy_flow" yields null. Callers can tell that
         * apart from an explicit false.
         */
        data class Payload(
            @SerializedName("legacy_flow")
            val isLegacyFlow: Boolean?,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "send_vehicle_report")
    data class SendVehicleReport(
        @SerializedName("payload")
        override val payload: PostRequestNetworkModel,
    ) : BackendActionNetworkModel(), DynamicBackendActionNetworkModel

    @HierarchySerialization.Subtype(typeDiscriminator = "skip")
    class Skip : BackendActionNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "select_refuel_station")
    data class SelectRefuelStation(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {

        /**
         * Combines a map object id with the same path-and-body shape used by Submit. One action
         * therefore names the selected object and carries the path and body together.
         */
        data class Payload(
            @SerializedName("selected_map_object_id")
            val selectedMapObjectId: String,
            @SerializedName("path")
            val url: String,
            @SerializedName("body")
            val body: Map<String, JsonElement>,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "refuel_info_card")
    data class OpenRefuelInfoCard(
        @SerializedName("payload")
        override val payload: PostRequestNetworkModel,
    ) : BackendActionNetworkModel(), DynamicBackendActionNetworkModel

    @HierarchySerialization.Subtype(typeDiscriminator = "refuel")
    class Refuel : BackendActionNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "refuel_session_details")
    data class OpenRefuelSessionDetails(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {
        /**
         * onboardingContent may be null, while path and body are always declared, again with body
         * kept as raw JSON values.
         */
        data class Payload(
            @SerializedName("onboarding_content")
            val onboardingContent: RefuelSessionOnboardingContentNetworkModel?,
            @SerializedName("path")
            val url: String,
            @SerializedName("body")
            val body: Map<String, JsonElement>,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "refuel_session_start")
    data class StartRefuelSession(
        @SerializedName("payload")
        override val payload: PostRequestNetworkModel,
    ) : BackendActionNetworkModel(), DynamicBackendActionNetworkModel

    /**
     * The discriminator is "scheduled_options_change_time_interval", with "options" in the plural,
     * while its neighbours use "scheduled_option_". Copy the exact string when matching server
     * payloads.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "scheduled_options_change_time_interval")
    data class OpenScheduledOptionsWithTimeInterval(
        @SerializedName("payload") val payload: Payload,
    ) : BackendActionNetworkModel() {

        /**
         * source is required and arrives nested, for example {"source":{"type":"polling"}}, while
         * time_interval may be null.
         */
        data class Payload(
            @SerializedName("source")
            val source: Source,
            @SerializedName("time_interval")
            val timeInterval: TimeIntervalNetworkModel?,
        ) {
            /**
             * This inner "type" sits inside payload.source, so it does not clash with the action's
             * own discriminator at the top level.
             */
            data class Source(
                @SerializedName("type")
                val type: Type,
            ) {
                enum class Type {
                    /**
                     * INITIAL alone carries FallbackEnumValue; POLLING and APPLY_FILTERS come only
                     * from their exact wire strings.
                     */
                    @SerializedName("initial") @FallbackEnumValue INITIAL,
                    @SerializedName("polling") POLLING,
                    @SerializedName("apply_filters") APPLY_FILTERS
                }
            }
        }
    }

    /**
     * This has the same path-and-body shape as the configurator and info card actions below. Each
     * is its own type, so the subtype alone tells the handler which one arrived.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "scheduled_option_confirm_time_interval")
    data class ConfirmScheduledOptionTimeInterval(
        @SerializedName("payload") val payload: Payload,
    ) : BackendActionNetworkModel() {

        data class Payload(
            @SerializedName("path")
            val path: String,
            @SerializedName("body")
            val body: Map<String, JsonElement>,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "scheduled_option_time_interval_configurator")
    data class OpenScheduledOptionTimeIntervalConfigurator(
        @SerializedName("payload") val payload: Payload,
    ) : BackendActionNetworkModel() {

        data class Payload(
            @SerializedName("path")
            val path: String,
            @SerializedName("body")
            val body: Map<String, JsonElement>,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "scheduled_option_info_card")
    data class OpenScheduledOptionInfoCard(
        @SerializedName("payload") val payload: Payload,
    ) : BackendActionNetworkModel() {

        data class Payload(
            @SerializedName("path")
            val path: String,
            @SerializedName("body")
            val body: Map<String, JsonElement>,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "scheduled_option_details")
    data class OpenScheduledOptionDetails(
        @SerializedName("payload") val payload: Payload,
    ) : BackendActionNetworkModel() {

        data class Payload(
            @SerializedName("option_id")
            val optionId: String,
            @SerializedName("context")
            val context: String?,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "confirm_order_flow")
    data class ConfirmOrderFlow(
        @SerializedName("payload") val payload: Payload,
    ) : BackendActionNetworkModel() {

        /**
         * confirmations maps keys to raw JSON values. An empty object decodes to an empty map,
         * while a missing key leaves the field null despite its type.
         */
        data class Payload(
            @SerializedName("confirmations")
            val confirmations: Map<String, JsonElement>,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "offline_mode")
    data class OpenOfflineMode(
        @SerializedName("payload") val payload: Payload,
    ) : BackendActionNetworkModel() {

        data class Payload(
            @SerializedName("order_id")
            val orderId: String,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "scheduled_option_addon_configurator")
    data class OpenScheduledOptionAddonConfigurator(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {

        /**
         * Here context is non-null, unlike the optional context in most other payloads. Gson will
         * not enforce that if the key is missing.
         */
        data class Payload(
            @SerializedName("context")
            val context: String,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "scheduled_option_insurance_configurator")
    data class OpenScheduledOptionInsuranceConfigurator(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {

        data class Payload(
            @SerializedName("context")
            val context: String,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "scheduled_order_create")
    data class CreateScheduledOrder(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {

        /**
         * body is a string map like PostRequest's, and version is nullable, so an absent "version"
         * gives null.
         */
        data class Payload(
            @SerializedName("body") val body: Map<String, String>,
            @SerializedName("version") val version: Version?,
        ) {
            /**
             * Unlike Source.Type above, no constant here carries a fallback marker; only "v1" and
             * "v2" are listed.
             */
            enum class Version {
                @SerializedName("v1") V1,
                @SerializedName("v2") V2,
            }
        }
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "scroll_to_block")
    data class ScrollToBlock(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {

        /**
         * blockId is a required string taken as is from "block_id".
         */
        data class Payload(
            @SerializedName("block_id")
            val blockId: String,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "point_of_interest_card")
    data class OpenPointOfInterestCard(
        @SerializedName("payload") override val payload: PostRequestNetworkModel,
    ) : BackendActionNetworkModel(), DynamicBackendActionNetworkModel

    @HierarchySerialization.Subtype(typeDiscriminator = "story")
    data class Story(
        @SerializedName("payload")
        val payload: Payload,
    ) : BackendActionNetworkModel() {

        data class Payload(
            @SerializedName("story_id")
            val storyId: String
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "info_card")
    data class OpenInfoCard(
        @SerializedName("payload") override val payload: PostRequestNetworkModel,
    ) : BackendActionNetworkModel(), DynamicBackendActionNetworkModel

    @HierarchySerialization.Subtype(typeDiscriminator = "order_finish")
    class FinishOrder : BackendActionNetworkModel()

    @HierarchySerialization.Subtype(typeDiscriminator = "campaign_details")
    data class OpenCampaignDetails(
        @SerializedName("payload") val payload: Payload,
    ) : BackendActionNetworkModel() {

        /**
         * This "type" lives inside payload, separate from the "campaign_details" discriminator.
         * Both type and id are required strings.
         */
        data class Payload(
            @SerializedName("type")
            val type: String,
            @SerializedName("id")
            val id: String,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "ride_history_details")
    data class OpenRideDetailsModal(
        @SerializedName("payload") val payload: Payload,
    ) : BackendActionNetworkModel() {

        /**
         * orderHandle is decoded into the shared ride-hailing OrderHandle model, so this payload
         * follows that type's JSON shape. context stays optional.
         */
        data class Payload(
            @SerializedName("order_handle")
            val orderHandle: OrderHandle,
            @SerializedName("context")
            val context: String?,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "change_time_interval")
    data class ChangeTimeInterval(
        @SerializedName("payload") val payload: Payload,
    ) : BackendActionNetworkModel() {

        /**
         * title is read from "title_html". All three fields are required, and applyButton reuses
         * the carsharing button model.
         */
        data class Payload(
            @SerializedName("title_html") val title: String,
            @SerializedName("date_picker") val datePicker: DatePickerNetworkModel,
            @SerializedName("apply_button") val applyButton: CarsharingButtonNetworkModel,
        )
    }

    /**
     * DrivingScore, DrivingScoreBreakdown and VerificationPipeline are plain classes, not data
     * classes, even though they hold a payload. They compare by identity and offer no copy.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "driving_score")
    class DrivingScore(
        @SerializedName("payload") override val payload: PostRequestNetworkModel,
    ) : BackendActionNetworkModel(), DynamicBackendActionNetworkModel

    @HierarchySerialization.Subtype(typeDiscriminator = "driving_score_breakdown")
    class DrivingScoreBreakdown(
        @SerializedName("payload") override val payload: PostRequestNetworkModel,
    ) : BackendActionNetworkModel(), DynamicBackendActionNetworkModel

    @HierarchySerialization.Subtype(typeDiscriminator = "verification_pipeline")
    class VerificationPipeline(
        @SerializedName("payload") override val payload: PostRequestNetworkModel,
    ) : BackendActionNetworkModel(), DynamicBackendActionNetworkModel

    @HierarchySerialization.Subtype(typeDiscriminator = "info_bottom_sheet")
    data class OpenInfoBottomSheet(
        @SerializedName("payload") val payload: Payload,
    ) : BackendActionNetworkModel() {

        /**
         * The bottom sheet content is nested one level down, under payload.info_bottom_sheet, and
         * is required.
         */
        data class Payload(
            @SerializedName("info_bottom_sheet")
            val infoBottomSheet: InfoBottomSheetNetworkModel,
        )
    }

    @HierarchySerialization.Subtype(typeDiscriminator = "navigation_options")
    data class NavigationOptions(
        @SerializedName("payload") val payload: Payload,
    ) : BackendActionNetworkModel() {

        /**
         * address is optional. lat and lng are primitive Doubles that default to 0.0 when missing,
         * as in SelectCityAreaMarker.
         */
        data class Payload(
            @SerializedName("lat")
            val latitude: Double,
            @SerializedName("lng")
            val longitude: Double,
            @SerializedName("address")
            val address: String?,
        )
    }

    // Fallback for action types not listed above
    @HierarchySerialization.Subtype(isFallback = true, typeDiscriminator = "unknown")
    data class Unknown(@SerializedName("type") val type: String) : BackendActionNetworkModel()
}
