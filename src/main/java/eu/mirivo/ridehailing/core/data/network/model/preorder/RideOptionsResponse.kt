/*
 * Describes the pre-order ride options payload as Kotlin data classes that Gson fills from JSON,
 * each property bound to its JSON key by @SerializedName rather than by its Kotlin name. The root
 * type groups a flat category list carrying per-category sort and grouping data, per-service
 * category maps under RideOptions, and per-service route maps under Routes, plus optional sorting,
 * grouping, banner and targeting blocks. The classes hold no logic, so a property can be renamed
 * only while its annotation keeps the same JSON key.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.backenddrivenuicore.network.common.ColorNetworkModel
import eu.mirivo.client.core.data.network.model.payment.SelectedPaymentMethod
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.ridehailing.core.data.network.model.ScheduledRideInfoNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.addons.AddOnsNetworkModel

/**
 * Nullable properties are the blocks the payload may leave out, while taxi options, routes,
 * payment method, timezone name and poll interval are declared non-null; pollIntervalSec is in
 * seconds, as its key states.
 */
data class RideOptionsResponse(
    @SerializedName("categories_list")
    val categoriesList: List<CategoryInfo>,
    @SerializedName("poll_interval_sec")
    val pollIntervalSec: Long,
    @SerializedName("ride_options")
    val rideOptions: RideOptions,
    @SerializedName("routes")
    val routes: Routes,
    @SerializedName("selected_payment_method")
    val selectedPaymentMethod: SelectedPaymentMethod,
    @SerializedName("tz_name")
    val timeZone: String,
    @SerializedName("targeting")
    val targeting: Targeting?,
    @SerializedName("categories_sorting")
    val categoriesSorting: CategoriesSortingInfo?,
    @SerializedName("can_skip_confirmation")
    val canSkipConfirmation: Boolean?,
    @SerializedName("category_list_banners")
    val categoryBanners: List<CategoryBannerResponse>?,
    @SerializedName("category_details_banners")
    val categoryDetailsBanners: List<CategoryDetailsBannerResponse>?,
    @SerializedName("categories_grouping")
    val categoriesGroupingInfo: CategoriesGroupingInfoNetworkModel?,
) {

    /**
     * A null isOrderRoutePinsV2 means the payload did not set the flag at all, which is distinct
     * from false.
     */
    data class Targeting(
        @SerializedName("order_route_pins_v2")
        val isOrderRoutePinsV2: Boolean?,
    )

    /**
     * One entry of categoriesList; sortData and categoryGroupingData are optional, so a category
     * may arrive with no sort values or with no group.
     */
    data class CategoryInfo(
        @SerializedName("category_id")
        val categoryId: String,
        @SerializedName("order_system")
        val orderSystem: RideOptionsOrderSystemNetworkModel,
        @SerializedName("sort_data")
        val sortData: Map<String, Double>?,
        @SerializedName("grouping_data")
        val categoryGroupingData: CategoryGroupingNetworkModel?,
    ) {
        /**
         * The group identifier arrives wrapped in an object under grouping_data rather than as a
         * bare string.
         */
        data class CategoryGroupingNetworkModel(
            @SerializedName("group_id")
            val groupId: String
        )
    }

    /**
     * Only taxi is non-null; rent, carsharing and public transport may each be absent from the
     * payload.
     */
    data class RideOptions(
        @SerializedName("rent")
        val rent: Rent?,
        @SerializedName("taxi")
        val taxi: Taxi,
        @SerializedName("carsharing")
        val carsharing: Carsharing?,
        @SerializedName("public_transport")
        val publicTransport: PublicTransport?,
    )

    /**
     * Carries the same searchToken and serverUrl pair that Rent has, while defaultCategoryId,
     * scheduled rides, the snackbar message and add-ons are optional.
     */
    data class Taxi(
        @SerializedName("categories")
        val categories: Map<String, RideCategoryNetworkModel>,
        @SerializedName("search_token")
        val searchToken: String,
        @SerializedName("server_url")
        val serverUrl: String,
        @SerializedName("default_category_id")
        val defaultCategoryId: String?,
        @SerializedName("scheduled_rides")
        val scheduledRideInfoNetworkModel: ScheduledRideInfoNetworkModel?,
        @SerializedName("snackbar_message")
        val snackbarMessage: RideOptionsSnackBarNetworkModel?,
        @SerializedName("addons")
        val addons: AddOnsNetworkModel?
    )

    /**
     * A payload with this block present still may hold an empty options list.
     */
    data class CategoriesSortingInfo(
        @SerializedName("options")
        val options: List<CategoriesSortingOption>,
    )

    /**
     * titleHtml holds markup, as its key names, whereas icon and sortingField may be missing.
     */
    data class CategoriesSortingOption(
        @SerializedName("id")
        val id: String,
        @SerializedName("icon")
        val icon: ImageDataResponse?,
        @SerializedName("title_html")
        val titleHtml: String,
        @SerializedName("sorting_field")
        val sortingField: String?
    )

    /**
     * Lists the grouping options; a null block at the root means no grouping was sent.
     */
    data class CategoriesGroupingInfoNetworkModel(
        @SerializedName("options")
        val options: List<CategoryGroupingOptionNetworkModel>,
    )

    /**
     * Unlike sorting options, a grouping option has no icon or field, only an id and an HTML
     * title.
     */
    data class CategoryGroupingOptionNetworkModel(
        @SerializedName("id")
        val id: String,
        @SerializedName("title_html")
        val titleHtml: String
    )

    /**
     * Repeats Taxi's categories, searchToken and serverUrl without any of Taxi's optional extras.
     */
    data class Rent(
        @SerializedName("categories")
        val categories: Map<String, RideCategoryNetworkModel>,
        @SerializedName("search_token")
        val searchToken: String,
        @SerializedName("server_url")
        val serverUrl: String,
    )

    /**
     * Holds only a category map, with no search token or server URL.
     */
    data class Carsharing(
        @SerializedName("categories")
        val categories: Map<String, RideCategoryNetworkModel>,
    )

    /**
     * Same shape as Carsharing: a category map and nothing else.
     */
    data class PublicTransport(
        @SerializedName("categories")
        val categories: Map<String, RideCategoryNetworkModel>,
    )

    /**
     * Each service maps a string key to a list of routes; publicTransport is the only map that may
     * be absent.
     */
    data class Routes(
        @SerializedName("rent")
        val rent: Map<String, List<Route>>,
        @SerializedName("carsharing")
        val carsharing: Map<String, List<Route>>,
        @SerializedName("taxi")
        val taxi: Map<String, List<Route>>,
        @SerializedName("public_transport")
        val publicTransport: Map<String, List<Route>>?,
    )

    /**
     * points and type are plain strings kept exactly as received, and gradient is optional.
     */
    data class Route(
        @SerializedName("points")
        val points: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("color")
        val color: ColorNetworkModel,
        @SerializedName("gradient")
        val gradient: Gradient?
    ) {
        // Both ends are nullable, so a gradient may define one color or none.
        data class Gradient(
            @SerializedName("start_color")
            val startColor: ColorNetworkModel?,
            @SerializedName("end_color")
            val endColor: ColorNetworkModel?
        )
    }
}
