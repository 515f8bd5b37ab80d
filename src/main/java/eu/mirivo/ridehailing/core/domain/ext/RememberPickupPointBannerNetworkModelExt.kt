/*
 * Copies a remember-pickup-point banner from its network model into the domain model field by
 * field, with no defaults or conversion, so the two models must keep matching fields.
 */
package eu.mirivo.ridehailing.core.domain.ext

import eu.mirivo.ridehailing.core.data.network.model.RememberPickupPointBannerNetworkModel
import eu.mirivo.ridehailing.core.domain.model.ChooseOnMapData

fun RememberPickupPointBannerNetworkModel.mapRememberPickupPointBanner(): ChooseOnMapData.RememberPickupPointBanner {
    return ChooseOnMapData.RememberPickupPointBanner(
        bannerType = bannerType,
        message = message,
        favoriteId = favoriteId,
        isOptedIn = isOptedIn,
        isDismissible = isDismissible,
    )
}
