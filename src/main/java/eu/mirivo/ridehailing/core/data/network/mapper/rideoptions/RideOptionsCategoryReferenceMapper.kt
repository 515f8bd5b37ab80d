/*
 * Converts a network category reference into the domain CategoryReference by copying the category
 * id and translating the order system enum one to one.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions

import dagger.Reusable
import eu.mirivo.ridehailing.core.data.network.model.preorder.CategoryReferenceNetworkModel
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsOrderSystemNetworkModel
import eu.mirivo.ridehailing.core.domain.model.CategoryReference
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsOrderSystem
import javax.inject.Inject

@Reusable
class RideOptionsCategoryReferenceMapper @Inject constructor() {

    fun map(from: CategoryReferenceNetworkModel) = CategoryReference(
        id = from.categoryId,
        orderSystem = mapOrderSystem(from.orderSystem),
    )

    /**
     * The when is an exhaustive expression over the network enum with no else branch. Adding a
     * network order system therefore stops compilation until a matching domain case is mapped
     * here, so no value can fall through unmapped.
     */
    private fun mapOrderSystem(from: RideOptionsOrderSystemNetworkModel): RideOptionsOrderSystem {
        return when (from) {
            RideOptionsOrderSystemNetworkModel.TAXI -> RideOptionsOrderSystem.Taxi
            RideOptionsOrderSystemNetworkModel.RENT -> RideOptionsOrderSystem.Rent
            RideOptionsOrderSystemNetworkModel.CARSHARING -> RideOptionsOrderSystem.Carsharing
            RideOptionsOrderSystemNetworkModel.PUBLIC_TRANSPORT -> RideOptionsOrderSystem.PublicTransport
        }
    }
}
