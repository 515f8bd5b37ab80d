/*
 * Copies name and value from a network info child into a domain sub-group. The info group mapper
 * uses this as its innermost step, once for each child.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions

import dagger.Reusable
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideOptionsCategoryInfoChildResponse
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryInfoSubGroup
import javax.inject.Inject

@Reusable
class RideOptionsCategoryInfoSubGroupMapper @Inject constructor(
) {
    fun map(from: RideOptionsCategoryInfoChildResponse) =
        RideOptionsCategoryInfoSubGroup(
            name = from.name,
            value = from.value,
        )
}
