/*
 * Models the JSON body of a location-config response as Gson-annotated Kotlin classes, where each
 * SerializedName maps a snake_case JSON key to a property and nested classes mirror nested JSON
 * objects. The root carries a required refresh distance and a required AvailableServicesResponse,
 * whose nullable fields each hold one per-service model, most of them extending the empty
 * AvailableServiceResponse base. Two sealed hierarchies use HierarchySerialization to choose a
 * subtype from a "type" field. The classes only hold parsed values, with no methods or shared
 * state, so no call order applies.
 */
package eu.mirivo.client.appstate.data.network.model

import com.google.gson.annotations.SerializedName

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle

import eu.mirivo.client.carsharing.network.model.viewport.ViewportNetworkModel
import eu.mirivo.client.core.data.network.model.modal.DynamicModalParamsResponse
import eu.mirivo.client.displaycontent.core.data.network.model.DisplayContentNetworkModel
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.client.orderstatusvalue.network.model.OrderStatusValueNetworkModel
import eu.mirivo.client.rentals.common.data.network.model.AnalyticsEventNetworkModel
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.HierarchySerialization
import eu.mirivo.ridehailing.core.data.network.model.ScheduledRideInfoNetworkModel

/**
 * Only locationRefreshDistanceMeters and availableServices are non-null; every other section is
 * nullable, so readers must handle a response that leaves out default_zoom_locations, config,
 * feature_flags, tz_name, about_us or calendar_suggestions. As a data class, two parsed responses
 * with equal fields compare equal.
 */
data class GetLocationConfigResponse(
    @SerializedName("location_refresh_distance_meters")
    val locationRefreshDistanceMeters: Int,
    @SerializedName("available_services")
    val availableServices: AvailableServicesResponse,
    @SerializedName("default_zoom_locations")
    val defaultZoomLocations: List<ZoomLocationResponse>?,
    @SerializedName("config")
    val config: Config?,
    @SerializedName("feature_flags")
    val featureFlags: FeatureFlags?,
    @SerializedName("tz_name")
    val timeZoneName: String?,
    @SerializedName("about_us")
    val aboutUs: List<AboutUs>?,
    @SerializedName("calendar_suggestions")
    val calendarSuggestions: CalendarSuggestions?,
) {

    /**
     * One coordinate pair per list entry, with lat and lng read as doubles, for example {"lat":
     * 59.43, "lng": 24.75}.
     */
    data class ZoomLocationResponse(
        @SerializedName("lat")
        val lat: Double,
        @SerializedName("lng")
        val lng: Double
    )

    /**
     * Has no members of its own and serves only as a common supertype; nested classes such as
     * RideHailingMqttConfig, OrderForSomeoneElseConfig and BoltPlusWebView sit inside it without
     * extending it.
     */
    abstract class AvailableServiceResponse {
        /**
         * Every field is nullable, so a ride_hailing object with only a status still parses; mqtt
         * and order_for_someone_else hold the nested config classes declared next.
         */
        data class RideHailingResponse(
            @SerializedName("status")
            val status: String?,
            @SerializedName("cross_domain_navigation")
            val crossDomainNavigation: CrossDomainNavigationResponse?,
            @SerializedName("required_flow_uuids")
            val requiredFlowUuids: List<String>?,
            @SerializedName("finished_ride_count")
            val finishedRidesCount: Int?,
            @SerializedName("mqtt")
            val mqttConfig: RideHailingMqttConfig?,
            @SerializedName("order_for_someone_else")
            val ofseConfig: OrderForSomeoneElseConfig?,
        ) : AvailableServiceResponse()

        /**
         * url, keep_alive, connection_timeout and rider_mqtt_enabled are non-null, while the
         * polling flag and reporting interval may be absent. The seconds unit appears only in the
         * property names, not in the JSON keys, and the timeout is a Long while keep-alive is an
         * Int.
         */
        data class RideHailingMqttConfig(
            @SerializedName("url")
            val url: String,
            @SerializedName("keep_alive")
            val keepAliveSeconds: Int,
            @SerializedName("connection_timeout")
            val timeoutSeconds: Long,
            @SerializedName("rider_mqtt_enabled")
            val isMqttEnabled: Boolean,
            @SerializedName("rider_active_order_polling_enabled")
            val isMqttActiveOrderEnabled: Boolean?,
            @SerializedName("rider_location_reporting_interval")
            val riderLocationReportingIntervalSec: Int?,
        )

        /**
         * Holds the order_for_someone_else object, whose only field is an optional disclaimer
         * string.
         */
        data class OrderForSomeoneElseConfig(
            @SerializedName("disclaimer")
            val disclaimer: String?,
        )

        /**
         * The links object is optional, and each link inside it is optional too, so a food entry
         * can be present with no usable link.
         */
        data class FoodDeliveryInfoResponse(
            @SerializedName("links")
            val foodLinks: Links?
        ) : AvailableServiceResponse() {

            // A plain class rather than a data class, so instances have no generated equals or
            // copy and compare by identity.
            class Links(
                @SerializedName("ridehailing_create_order_map_fab")
                val rideHailingMapFab: String?,

                @SerializedName("ridehailing_active_order_map_fab")
                val rideHailingActiveOrderFab: String?,

                @SerializedName("scooters_map_fab")
                val scootersMapFab: String?,

                @SerializedName("side_menu")
                val sideMenu: String?,

                @SerializedName("market_side_menu")
                val marketSideMenu: String?,
            )
        }

        /**
         * The type of the deprecated carsharing field. The flow value is resolved through the
         * sealed CarsharingFlowNetworkModel below.
         */
        data class CarsharingResponse(
            @SerializedName("status")
            val status: String?,
            @SerializedName("open_display_content")
            val openDisplayContent: DisplayContentNetworkModel?,
            @SerializedName("flow")
            val flow: CarsharingFlowNetworkModel?,
        ) : AvailableServiceResponse() {

            /**
             * The JSON "type" field is the discriminator that selects the subclass.
             */
            @HierarchySerialization(typeDiscriminatorFieldName = "type")
            sealed class CarsharingFlowNetworkModel {
                /**
                 * "regular" maps to this stateless object and is marked as the fallback subtype;
                 * as a data object it has a single instance and no fields.
                 */
                @HierarchySerialization.Subtype(typeDiscriminator = "regular", isFallback = true)
                @ConsistentKotlinObjectSerialization
                data object Regular : CarsharingFlowNetworkModel()

                /**
                 * "scheduled" maps here and carries an optional initial_viewport.
                 */
                @HierarchySerialization.Subtype(typeDiscriminator = "scheduled")
                data class Scheduled(
                    @SerializedName("initial_viewport")
                    val initialViewport: ViewportNetworkModel?,
                ) : CarsharingFlowNetworkModel()
            }
        }

        /**
         * Shared shape for carsharing_regular and carsharing_scheduled, with separate display
         * content for the disabled and open states.
         */
        data class CarsharingServiceResponse(
            @SerializedName("status")
            val status: String?,
            @SerializedName("disabled_display_content")
            val disabledDisplayContent: DisplayContentNetworkModel?,
            @SerializedName("open_display_content")
            val openDisplayContent: DisplayContentNetworkModel?,
        ) : AvailableServiceResponse()

        /**
         * Does not extend AvailableServiceResponse. base_url, has_offer, token and side_menu are
         * required, while profile is optional.
         */
        data class BoltPlusWebView(
            @SerializedName("base_url")
            val baseUrl: String,
            @SerializedName("has_offer")
            val hasOffer: Boolean,
            @SerializedName("token")
            val token: String,
            @SerializedName("side_menu")
            val sideMenu: Item,
            @SerializedName("profile")
            val profile: Item?,
        ) {
            /**
             * Both the title and the icon URL are required strings.
             */
            data class Item(
                @SerializedName("title")
                val title: String,
                @SerializedName("icon_url")
                val iconUrl: String,
            )
        }

        /**
         * The webview object is required, so every customer_support entry describes one page to
         * open.
         */
        data class CustomerSupportResponse(
            @SerializedName("webview")
            val webview: OpenWebViewResponse,
        ) : AvailableServiceResponse() {

            /**
             * Optional include_auth_header and headers tell consumers how to build the request;
             * like Links, this is a plain class without data-class equality.
             */
            class OpenWebViewResponse(
                @SerializedName("url")
                val url: String,
                @SerializedName("include_auth_header")
                val includeAuthHeader: Boolean?,
                @SerializedName("headers")
                val headers: Map<String, String>?,
            )
        }

        /**
         * features is required even though modal and status may be missing.
         */
        data class RentalInfoResponse(
            @SerializedName("modal")
            val modal: DynamicModalParamsResponse?,
            @SerializedName("features")
            val features: FeaturesResponse,
            @SerializedName("status")
            val status: String?,
        ) : AvailableServiceResponse() {

            /**
             * vehicle_types is a non-null list, while the three feature objects are each optional.
             * SubscriptionsInfo is declared at the root of GetLocationConfigResponse rather than
             * nested here.
             */
            data class FeaturesResponse(
                @SerializedName("subscriptions")
                val subscriptions: SubscriptionsInfo?,

                @SerializedName("group_rides")
                val groupRides: GroupRidesInfo?,

                @SerializedName("where_to_scan_button")
                val whereToScanButton: WhereToScanButtonInfo?,

                @SerializedName("vehicle_types")
                val vehicleTypes: List<String>,
            ) {

                data class GroupRidesInfo(
                    @SerializedName("enabled")
                    val enabled: Boolean,
                )

                /**
                 * icon and action are required and text is optional; the action's concrete class
                 * comes from ScanButtonAction's discriminator.
                 */
                data class WhereToScanButtonInfo(
                    @SerializedName("text")
                    val text: String?,
                    @SerializedName("icon")
                    val icon: ImageDataResponse,
                    @SerializedName("action")
                    val action: ScanButtonAction,
                )

                /**
                 * Subtypes are chosen by the JSON "type" value, and the report_event field
                 * declared in the base is shared by every subtype.
                 */
                @HierarchySerialization(typeDiscriminatorFieldName = "type")
                sealed class ScanButtonAction {
                    /**
                     * The private setter means no Kotlin code outside ScanButtonAction can assign
                     * this, so it stays null unless deserialization fills it from report_event.
                     */
                    @SerializedName("report_event")
                    var reportEvent: AnalyticsEventNetworkModel? = null
                        private set

                    /**
                     * The only subtype, "micromobility_scanner", is also marked as the fallback.
                     * It is a plain class, so equality is by identity.
                     */
                    @HierarchySerialization.Subtype(typeDiscriminator = "micromobility_scanner", isFallback = true)
                    class OpenMicromobilityScanner : ScanButtonAction()
                }
            }
        }

        data class BusinessPortalResponse(
            @SerializedName("url")
            val url: String,
        ) : AvailableServiceResponse()
    }

    /**
     * title and url are required; the icon may be absent.
     */
    data class AboutUs(
        @SerializedName("title")
        val title: String,
        @SerializedName("url")
        val url: String,
        @SerializedName("icon")
        val icon: ImageDataResponse?,
    )

    /**
     * Every flag is nullable, so consumers must pick their own default when a key is missing. The
     * threshold is an Int that the property name marks as a percent.
     */
    data class Config(
        @SerializedName("is_side_menu_become_driver_button_visible")
        val isBecomeDriverVisible: Boolean?,
        @SerializedName("is_referral_campaign_available")
        val isReferralCampaignAvailable: Boolean?,
        @SerializedName("destination")
        val destination: DestinationResponse?,
        @SerializedName("show_campaign_badges_on_tiles")
        val showCampaignBadgesOnTiles: Boolean?,
        @SerializedName("is_home_full_screen_by_default_enabled")
        val isHomeFullScreenByDefaultEnabled: Boolean?,
        @SerializedName("content_ratio_for_full_screen_threshold_percent")
        val contentRatioForFullScreenThresholdPercent: Int?,
        @SerializedName("is_tab_bar_shadow_hidden_on_minimized_home")
        val isTabBarShadowHiddenOnMinimizedHome: Boolean?,
    )

    /**
     * max_stops is required whenever a destination object is present.
     */
    data class DestinationResponse(
        @SerializedName("max_stops")
        val maxStops: Int,
    )

    /**
     * Both flags are nullable, so a missing key leaves null rather than false.
     */
    data class FeatureFlags(
        @SerializedName("parallel_orders_enabled")
        val areParallelOrdersEnabled: Boolean?,
        @SerializedName("is_vertical_banners_enabled")
        val isVerticalBannersEnabled: Boolean?,
    )

    /**
     * Referenced from RentalInfoResponse.FeaturesResponse.subscriptions.
     */
    data class SubscriptionsInfo(
        @SerializedName("enabled")
        val enabled: Boolean,
    )

    /**
     * items is a non-null list, and each item is a CrossDomainItemResponse.
     */
    data class CrossDomainNavigationResponse(
        @SerializedName("items")
        val items: List<CrossDomainItemResponse>,
    )

    /**
     * Only id, type, layout_weight and accessibility are required; the rest, including the active
     * order id and OrderHandle, may be null. action uses the root-level ActionItemResponse.
     */
    data class CrossDomainItemResponse(
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("layout_weight")
        val layoutWeight: Int,
        @SerializedName("image")
        val image: ImageDataResponse?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("background")
        val background: ImageDataResponse?,
        @SerializedName("action")
        val action: ActionItemResponse?,
        @SerializedName("accessibility")
        val accessibility: AccessibilityResponse,
        @SerializedName("attributes")
        val attributes: AttributesResponse?,
        @SerializedName("formatted_subtitle")
        val formattedSubtitle: OrderStatusValueNetworkModel?,
        @SerializedName("category_id")
        val categoryId: String?,
        @SerializedName("trailing_button")
        val trailingButton: TrailingButtonNetworkModel?,
        @SerializedName("active_order_id")
        val activeOrderId: String?,
        @SerializedName("active_order_handle")
        val orderHandle: OrderHandle?,
    ) {

        // opacity is a nullable Float, so null stays distinct from an explicit 0.
        data class AttributesResponse(
            @SerializedName("opacity")
            val opacity: Float?,
        )

        // Both title and hint are required strings. The same type is reused by
        // TrailingButtonNetworkModel.
        data class AccessibilityResponse(
            @SerializedName("title")
            val title: String,
            @SerializedName("hint")
            val hint: String,
        )

        // All four fields are required, and accessibility reuses AccessibilityResponse.
        data class TrailingButtonNetworkModel(
            @SerializedName("image_url")
            val imageUrl: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("accessibility")
            val accessibility: AccessibilityResponse,
            @SerializedName("action")
            val action: TrailingButtonAction,
        )

        // The action is carried only as a raw type string, with no subtype hierarchy.
        data class TrailingButtonAction(
            @SerializedName("type")
            val type: String,
        )
    }

    /**
     * Only type is required; url, story_id and modal are optional companions of that type.
     */
    data class ActionItemResponse(
        @SerializedName("type")
        val type: String,
        @SerializedName("url")
        val url: String?,
        @SerializedName("story_id")
        val storyId: String?,
        @SerializedName("modal")
        val modal: DynamicModalParamsResponse?,
    )

    /**
     * Each service key is nullable and holds one concrete AvailableServiceResponse subclass,
     * except bolt_plus_webview and scheduled_rides, which use types outside that hierarchy.
     * carsharing is deprecated in favour of carsharingRegular and carsharingScheduled.
     */
    data class AvailableServicesResponse(
        @SerializedName("business_portal")
        val businessPortalResponse: AvailableServiceResponse.BusinessPortalResponse?,
        @SerializedName("customer_support")
        val customerSupportResponse: AvailableServiceResponse.CustomerSupportResponse?,
        @SerializedName("food")
        val foodDeliveryInfoResponse: AvailableServiceResponse.FoodDeliveryInfoResponse?,
        @SerializedName("rental")
        val rentalInfoResponse: AvailableServiceResponse.RentalInfoResponse?,
        @SerializedName("ride_hailing")
        val rideHailingResponse: AvailableServiceResponse.RideHailingResponse?,
        @Deprecated(message = "Use independent services", replaceWith = ReplaceWith("carsharingRegular, carsharingScheduled"))
        @SerializedName("carsharing")
        val carsharing: AvailableServiceResponse.CarsharingResponse?,
        @SerializedName("carsharing_regular")
        val carsharingRegular: AvailableServiceResponse.CarsharingServiceResponse?,
        @SerializedName("carsharing_scheduled")
        val carsharingScheduled: AvailableServiceResponse.CarsharingServiceResponse?,
        @SerializedName("bolt_plus_webview")
        val boltPlusWebView: AvailableServiceResponse.BoltPlusWebView?,
        @SerializedName("scheduled_rides")
        val scheduledRides: ScheduledRideInfoNetworkModel?,
    )

    /**
     * All three fields are required once calendar_suggestions is present, and the two limits are
     * plain Ints.
     */
    data class CalendarSuggestions(
        @SerializedName("is_enabled")
        val isEnabled: Boolean,
        @SerializedName("calendar_max_events")
        val calendarMaxEvents: Int,
        @SerializedName("calendar_max_days")
        val calendarMaxDays: Int,
    )
}
