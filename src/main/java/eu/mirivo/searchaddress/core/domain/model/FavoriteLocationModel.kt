/*
 * Builds the display model for one favorite location: an icon, a title given as a text resource,
 * an optional address and coordinates, and its home, work or custom slot. The companion offers
 * placeholder models for slots that have no saved place yet. It also offers factories for saved
 * home and work places. None of the companion builders sets shouldSkipPickupConfirmation, so it
 * stays null in the models they return.
 */
package eu.mirivo.searchaddress.core.domain.model

import androidx.annotation.DrawableRes
import eu.mirivo.client.design.model.TextUiModel
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.resources.R
import eu.mirivo.searchaddress.core.data.network.api.FavoritesApi
import java.io.Serializable

/**
 * id, address, locationModel and locationType are null in the placeholder models. A null id
 * therefore marks a model that was not built from a stored favorite.
 */
data class FavoriteLocationModel(
    val id: Long?,
    @DrawableRes val iconId: Int,
    val title: TextUiModel,
    val address: String?,
    val locationModel: LatLngModel.Detailed?,
    val type: FavoriteLocationType,
    val locationType: FavoritesApi.LocationType?,
    val shouldSkipPickupConfirmation: Boolean? = null
): Serializable {
    companion object {

        /**
         * This is a getter, so every access builds a new instance. Because this is a data class,
         * two of these instances are equal by value.
         */
        val emptyFavLocationModelForHome
            get() = FavoriteLocationModel(
                id = null,
                iconId = R.drawable.ic_home_outline,
                title = TextUiModel.FromResource(R.string.favourite_address_add_home),
                address = null,
                locationModel = null,
                type = FavoriteLocationType.HOME,
                locationType = null
            )

        val emptyFavLocationModelForWork
            get() = FavoriteLocationModel(
                id = null,
                iconId = R.drawable.ic_business_outline,
                title = TextUiModel.FromResource(R.string.favourite_address_add_work),
                address = null,
                locationModel = null,
                type = FavoriteLocationType.WORK,
                locationType = null
            )

        /**
         * The custom placeholder shows a plus icon rather than a category icon, and its title is
         * the generic prompt to add a place.
         */
        val emptyFavLocationModelForCustom
            get() = FavoriteLocationModel(
                id = null,
                iconId = R.drawable.ic_plus,
                title = TextUiModel.FromResource(R.string.favourite_address_add_place),
                address = null,
                locationModel = null,
                type = FavoriteLocationType.CUSTOM,
                locationType = null
            )

        /**
         * Uses the same icon as the home placeholder, but the title resource without the add
         * prompt, and fills in the address and coordinates.
         */
        fun getFavLocationModelForHome(
            id: Long?,
            address: String,
            latLngModel: LatLngModel.Detailed,
            locationType: FavoritesApi.LocationType?,
        ) = FavoriteLocationModel(
                iconId = R.drawable.ic_home_outline,
                title = TextUiModel.FromResource(R.string.favourite_address_home),
                address = address,
                locationModel = latLngModel,
                type = FavoriteLocationType.HOME,
                id = id,
                locationType = locationType,
            )

        /**
         * Mirrors the home factory for the WORK slot, with the business icon and the work title.
         */
        fun getFavLocationModelForWork(
            id: Long?,
            address: String,
            latLngModel: LatLngModel.Detailed,
            locationType: FavoritesApi.LocationType?,
        ): FavoriteLocationModel = FavoriteLocationModel(
                iconId = R.drawable.ic_business_outline,
                title = TextUiModel.FromResource(R.string.favourite_address_work),
                address = address,
                locationModel = latLngModel,
                type = FavoriteLocationType.WORK,
                id = id,
                locationType = locationType,
            )
    }
}
