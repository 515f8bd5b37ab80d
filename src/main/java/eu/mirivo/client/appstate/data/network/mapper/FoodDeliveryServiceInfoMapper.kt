/*
 * Maps the optional food delivery part of the location config into FoodDeliveryServiceInfo; the
 * service counts as available whenever the response is present.
 */
package eu.mirivo.client.appstate.data.network.mapper

import eu.mirivo.client.appstate.data.network.model.GetLocationConfigResponse
import eu.mirivo.client.appstate.domain.model.FoodDeliveryServiceInfo
import javax.inject.Inject

class FoodDeliveryServiceInfoMapper @Inject constructor(
) : CrossDomainMapper<
    GetLocationConfigResponse.AvailableServiceResponse.FoodDeliveryInfoResponse,
    FoodDeliveryServiceInfo
    > {

    fun map(
        from: GetLocationConfigResponse.AvailableServiceResponse.FoodDeliveryInfoResponse?
    ): FoodDeliveryServiceInfo {
        return FoodDeliveryServiceInfo(
            isAvailable = from != null,
            links = from?.let {
                // Each link is copied unchanged. A null foodLinks block gives Links with every
                // field null, while a null response falls back to the no-argument Links().
                val foodLinks = it.foodLinks
                FoodDeliveryServiceInfo.Links(
                    rideHailingMapFab = foodLinks?.rideHailingMapFab,
                    rideHailingActiveOrderFab = foodLinks?.rideHailingActiveOrderFab,
                    scootersMapFab = foodLinks?.scootersMapFab,
                    sideMenu = foodLinks?.sideMenu,
                    marketSideMenu = foodLinks?.marketSideMenu
                )
            } ?: FoodDeliveryServiceInfo.Links()
        )
    }
}
