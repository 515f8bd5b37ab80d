/*
 * Copies the three ETA strings from the network EtaInfo into the domain model unchanged. The
 * mapper holds no state or dependencies, so one reusable instance can serve every call.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions

import dagger.Reusable
import eu.mirivo.ridehailing.core.data.network.model.preorder.RideCategoryNetworkModel
import eu.mirivo.ridehailing.core.domain.model.rideoptions.RideOptionsCategoryEtaInfo
import javax.inject.Inject

@Reusable
class RideOptionsCategoryEtaInfoMapper @Inject constructor() {
    fun map(
        from: RideCategoryNetworkModel.EtaInfo,
    ) = RideOptionsCategoryEtaInfo(
        pickupEtaString = from.pickupEtaStr,
        destinationEtaHtml = from.destinationEtaHtml,
        destinationEtaStr = from.destinationEtaStr,
    )
}
