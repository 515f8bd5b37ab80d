package ee.peldevel.client.core.providers

import ee.peldevel.client.core.data.network.mappers.order.StickyViewInfoMapper
import eu.mirivo.client.locationcore.domain.model.LatLngModel
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.ridehailing.core.data.api.MobilityApi
import eu.mirivo.ridehailing.core.data.network.model.preorder.GetCategorySelectionDataRequest
import eu.mirivo.ridehailing.core.domain.model.StickyViewInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The category selection's sticky view from the mobility service's `categorySelectionData/get` (its request carries
 * no fields: the server reads the rider's state), kept for the observers; an answer without a sticky view keeps
 * the last one.
 */
class CategorySelectionDataRepositoryImpl(
    private val boltApiCreator: BoltApiCreator,
    private val stickyViewInfoMapper: StickyViewInfoMapper,
) : CategorySelectionDataRepository {

    private val mobilityApi: MobilityApi by lazy { boltApiCreator.createApiForService(MobilityApi::class.java) }
    private val stickyViewInfo = MutableStateFlow<StickyViewInfo?>(null)

    override fun observe(): Flow<StickyViewInfo> = stickyViewInfo.filterNotNull()

    override suspend fun refresh(location: LatLngModel) {
        mobilityApi.getCategorySelectionData(GetCategorySelectionDataRequest()).stickyView?.let {
            stickyViewInfo.value = stickyViewInfoMapper.map(it)
        }
    }
}
