/*
 * Gson model of a vehicle search response grouped into categories. Each category holds its
 * vehicles plus marker and badge groups keyed by id, and each vehicle points at those groups by id
 * instead of embedding them, so readers resolve a vehicle's markersGroupId and badgesGroupIds
 * against the maps of the same category. Top-level fields add polling thresholds and optional map
 * settings. Badges are decoded into subclasses by a custom adapter.
 */
package eu.mirivo.client.carsharing.network.model.response

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.carsharing.network.adapter.CarsharingVehicleCarBadgeAdapter
import eu.mirivo.client.carsharing.network.model.CarsharingLocationNetworkModel
import eu.mirivo.client.carsharing.network.model.FloatingBannerNetworkModel
import eu.mirivo.client.carsharing.network.model.VisibilitySettingNetworkModel
import eu.mirivo.client.carsharing.network.model.button.UserSearchMapButtonsNetworkModel
import eu.mirivo.client.carsharing.network.model.onboarding.OnboardingContentNetworkModel
import eu.mirivo.client.core.data.network.model.rentals.CityAreaFilterNetworkModel
import eu.mirivo.client.network.model.common.RGBAColorResponse

/**
 * Gson fills fields without running the Kotlin constructor, so the null defaults take effect only
 * when this class is built in code.
 */
data class CarsharingVehiclesByCategoryResponse(
    @SerializedName("categories") val categories: List<CarSearchCategory>,
    @SerializedName("poll_interval_sec") val pollIntervalSec: Int,
    @SerializedName("poll_distance_meters") val pollDistanceMeters: Int,
    @SerializedName("city_area_filters") val cityAreaFilters: List<CityAreaFilterNetworkModel>? = null,
    @SerializedName("inverted_area_group_filters") val invertedAreaGroupFilters: List<CityAreaFilterNetworkModel>? = null,
    @SerializedName("floating_banners") val floatingBanners: List<FloatingBannerNetworkModel>? = null,
    @SerializedName("onboarding_content") val onboardingContent: OnboardingContentNetworkModel? = null,
    @SerializedName("map_object_context") val mapObjectContext: String? = null,
    @SerializedName("vehicle_marker_config") val vehicleMarkerConfig: VehicleMarkerConfig? = null,
    @SerializedName("city_area_config") val cityAreaConfig: CityAreaConfig? = null,
    @SerializedName("map_buttons") val userSearchMapButtons: UserSearchMapButtonsNetworkModel?,
) {
    /**
     * Group maps are shared by all vehicles in the category, so many vehicles reuse one marker or
     * badge list through the same key.
     */
    data class CarSearchCategory(
        @SerializedName("id") val id: String,
        @SerializedName("vehicles") val vehicles: List<CarSearchVehicle>,
        @SerializedName("markers_groups") val markerGroups: Map<String, CarVehicleMarkers>,
        @SerializedName("badges_groups") val badgesGroups: Map<String, CarVehicleBadges>,
    )

    data class CarVehicleMarkers(
        @SerializedName("markers") val markers: List<CarVehicleMarkerNetworkModel>,
    )

    data class CarVehicleBadges(
        @SerializedName("badges") val badges: List<VehicleCarBadge>
    )

    /**
     * A vehicle names exactly one marker group and zero or more badge groups, and a null
     * badgesGroupIds means no badges.
     */
    data class CarSearchVehicle(
        @SerializedName("id") val id: String,
        @SerializedName("location") val location: CarsharingLocationNetworkModel,
        @SerializedName("markers_group_id") val markersGroupId: String,
        @SerializedName("badges_group_ids") val badgesGroupIds: List<String>?,
        @SerializedName("filter_model_key") val filterModelKey: String,
        @SerializedName("filter_feature_keys") val filterFeatureKeys: Set<String>,
        @SerializedName("z_index") val zIndex: Float?,
    )

    /**
     * The adapter picks which subclass to build, and the base class declares the fields every
     * badge kind shares.
     */
    @JsonAdapter(CarsharingVehicleCarBadgeAdapter::class)
    sealed class VehicleCarBadge {
        @SerializedName("background_color") var backgroundColor: ColorNetworkModel? = null

        /**
         * The hex color is kept next to backgroundColor, and either one may be absent.
         */
        @Deprecated(message = "Use common ColorNetworkModel", replaceWith = ReplaceWith(expression = "[backgroundColor]"))
        @SerializedName("background_color_hex") var backgroundColorHex: RGBAColorResponse? = null

        /**
         * Reading this before it is set throws UninitializedPropertyAccessException.
         */
        @SerializedName("map_zoom_visibility") lateinit var mapZoomVisibility: VisibilitySettingNetworkModel

        /**
         * A dot carries only the shared color and zoom visibility fields.
         */
        class Dot : VehicleCarBadge()

        class Text(
            @SerializedName("text_html") val textHtml: String
        ) : VehicleCarBadge()

        class Icon(
            @SerializedName("icon_url") val iconUrl: String
        ) : VehicleCarBadge()
    }

    /**
     * A null scale means the response gives no fixed pin scale.
     */
    data class VehicleMarkerConfig(
        @SerializedName("pin_marker_static_scale") val pinMarkerStaticScale: Float?
    )

    /**
     * Null leaves the global restricted area setting unspecified.
     */
    data class CityAreaConfig(
        @SerializedName("is_global_restricted_area_disabled") val isGlobalRestrictedAreaDisabled: Boolean? = null
    )
}
