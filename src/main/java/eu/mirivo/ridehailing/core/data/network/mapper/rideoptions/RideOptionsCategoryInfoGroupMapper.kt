/*
 * Maps one network info group to its domain form, passing name and value straight through and
 * converting each child with the sub-group mapper. A null children list stays null rather than
 * becoming empty.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions

import dagger.Reusable
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsCategoryDetailsInfoNetworkModel
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryInfoGroup
import javax.inject.Inject

@Reusable
class RideOptionsCategoryInfoGroupMapper @Inject constructor(
    private val rideOptionsCategoryInfoSubGroupMapper: RideOptionsCategoryInfoSubGroupMapper,
) {
    fun map(from: RideOptionsCategoryDetailsInfoNetworkModel) =
        RideOptionsCategoryInfoGroup(
            name = from.name,
            value = from.value,
            subgroups = from.children?.map(rideOptionsCategoryInfoSubGroupMapper::map),
        )
}
