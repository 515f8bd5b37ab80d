/*
 * Declares the two suspend POSTs on the mobility service that take the preorder network models.
 * Category selection data and overview data each have their own request and response types. Each
 * call throws on network or HTTP failure instead of returning an error value.
 */
package eu.mirivo.ridehailing.core.data.api

import eu.mirivo.client.network.annotation.BoltApiService
import eu.mirivo.ridehailing.core.data.network.model.preorder.GetCategorySelectionDataRequest
import eu.mirivo.ridehailing.core.data.network.model.preorder.GetCategorySelectionDataResponse
import eu.mirivo.ridehailing.core.data.network.model.preorder.GetOverviewDataRequest
import eu.mirivo.ridehailing.core.data.network.model.preorder.GetOverviewDataResponse
import retrofit2.http.Body
import retrofit2.http.POST

@BoltApiService("mobility")
interface MobilityApi {

    @POST("categorySelectionData/get")
    suspend fun getCategorySelectionData(
        @Body request: GetCategorySelectionDataRequest
    ): GetCategorySelectionDataResponse

    @POST("overViewData/get")
    suspend fun getOverviewData(
        @Body request: GetOverviewDataRequest
    ): GetOverviewDataResponse

}
