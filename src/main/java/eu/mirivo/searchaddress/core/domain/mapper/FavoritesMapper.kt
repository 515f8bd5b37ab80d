/*
 * Converts a favourite-addresses response into two shapes. The first is a bare list of detailed
 * locations for home and work. The second is a list of favourite UI models with fixed home and
 * work slots, custom entries and an optional add-place entry. Every location is built by toPlace,
 * which tags it with the History location source and the matching PlaceSource. The mapper holds no
 * state, so its methods can be called in any order.
 */
package eu.mirivo.searchaddress.core.domain.mapper

import androidx.annotation.DrawableRes
import eu.mirivo.client.design.extensions.toTextUiModel
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.locationcore.domain.model.LocationAddressDetails
import eu.mirivo.client.locationcore.domain.model.LocationPlaceParams
import eu.mirivo.client.locationcore.domain.model.LocationSource
import eu.mirivo.client.locationcore.domain.model.PlaceSource
import eu.mirivo.client.resources.R
import eu.mirivo.searchaddress.core.data.network.api.FavoritesApi
import eu.mirivo.searchaddress.core.data.network.model.FavoriteAddress
import eu.mirivo.searchaddress.core.data.network.model.FavoriteAddresses
import eu.mirivo.searchaddress.core.domain.model.FavoriteAddressIconType
import eu.mirivo.searchaddress.core.domain.model.FavoriteLocationModel
import eu.mirivo.searchaddress.core.domain.model.FavoriteLocationType
import javax.inject.Inject

class FavoritesMapper @Inject constructor() {

    /**
     * Missing home or work addresses are skipped, so the result holds zero to two entries with
     * home first. Custom favourites never appear here.
     */
    fun map(from: FavoriteAddresses): List<LatLngModel.Detailed> = buildList {
        from.homeAddress?.let {
            add(it.toPlace(placeSource = PlaceSource.Home))
        }
        from.workAddress?.let {
            add(it.toPlace(placeSource = PlaceSource.Work))
        }
    }

    /**
     * Home is always at index 0 and work at index 1, using empty placeholders when absent. For
     * example, no home, a work address, two custom addresses and canAddCustomAddress true yields
     * five items: empty home, work, custom, custom, add-place.
     */
    fun mapToFavoriteLocationModelList(from: FavoriteAddresses): List<FavoriteLocationModel> {
        return buildList {
            add(getHomeAddress(from.homeAddress))
            add(getWorkAddress(from.workAddress))
            addAll(getCustomAddresses(from.customFavoriteAddresses))
            // A null flag counts as false, so the add-place entry appears only on an explicit
            // true.
            if (from.canAddCustomAddress == true) {
                add(getAddPlaceItem())
            }
        }
    }

    private fun getHomeAddress(homeAddress: FavoriteAddress?): FavoriteLocationModel {
        return if (homeAddress == null) {
            FavoriteLocationModel.emptyFavLocationModelForHome
        } else {
            FavoriteLocationModel.getFavLocationModelForHome(
                id = homeAddress.id,
                address = homeAddress.address,
                latLngModel = homeAddress.toPlace(placeSource = PlaceSource.Home),
                locationType = mapToLocationType(locationType = homeAddress.locationType),
            )
        }
    }

    private fun getWorkAddress(workAddress: FavoriteAddress?): FavoriteLocationModel {
        return if (workAddress == null) {
            FavoriteLocationModel.emptyFavLocationModelForWork
        } else {
            FavoriteLocationModel.getFavLocationModelForWork(
                id = workAddress.id,
                address = workAddress.address,
                latLngModel = workAddress.toPlace(placeSource = PlaceSource.Work),
                locationType = mapToLocationType(locationType = workAddress.locationType),
            )
        }
    }

    private fun getAddPlaceItem(): FavoriteLocationModel {
        return FavoriteLocationModel.emptyFavLocationModelForCustom
    }

    private fun getCustomAddresses(
        customFavoriteAddresses: List<FavoriteAddress>,
    ): List<FavoriteLocationModel> {
        // Keeps the server order of custom addresses. A null name becomes an empty title rather
        // than failing.
        return customFavoriteAddresses.map {
            FavoriteLocationModel(
                id = it.id,
                iconId = mapToCustomAddressIconResId(iconType = it.iconType),
                title = it.name.orEmpty().toTextUiModel(),
                address = it.address,
                locationModel = it.toPlace(PlaceSource.Custom),
                type = FavoriteLocationType.CUSTOM,
                locationType = mapToLocationType(locationType = it.locationType),
            )
        }
    }

    private fun FavoriteAddress.toPlace(placeSource: PlaceSource): LatLngModel.Detailed {
        val lng = this.lng
        val lat = this.lat
        val params = LocationPlaceParams(LocationSource.History, placeSource = placeSource)
        // The same address string is passed in both text positions of the details.
        val details = LocationAddressDetails(
            address,
            false,
            address,
        )
        return LatLngModel.Detailed(
            lat,
            lng,
            params,
            details,
            true,
            0f,
        )
    }

    @DrawableRes
    private fun mapToCustomAddressIconResId(iconType: String?): Int {
        // Linear scan over all icon types by their type string. A null or unrecognised iconType
        // falls back to the star outline drawable.
        return FavoriteAddressIconType.values()
            .find { it.type == iconType }
            ?.iconResId
            ?: R.drawable.ic_star_outline
    }

    private fun mapToLocationType(locationType: String?): FavoritesApi.LocationType? {
        // Matches the raw string against each LocationType value. Null or any other string maps to
        // null.
        return when (locationType) {
            FavoritesApi.LocationType.SuggestionLocation.value -> FavoritesApi.LocationType.SuggestionLocation
            FavoritesApi.LocationType.PinLocation.value -> FavoritesApi.LocationType.PinLocation
            else -> null
        }
    }
}
