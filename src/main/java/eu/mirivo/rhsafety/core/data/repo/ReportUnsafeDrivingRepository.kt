/*
 * Fetches the unsafe-driving report form and submits a report for an order through a network API,
 * then turns each raw response into a domain model with the injected mapper. Both calls are
 * suspend functions and share one API client.
 */
package eu.mirivo.rhsafety.core.data.repo

import ee.peldevel.client.core.data.network.models.ridehailing.OrderHandle
import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.rhsafety.core.data.network.api.ReportUnsafeDrivingApi
import eu.mirivo.rhsafety.core.data.network.model.PostUnsafeDrivingReportRequest
import eu.mirivo.rhsafety.core.domain.model.ReportUnsafeDrivingConfirmation
import eu.mirivo.rhsafety.core.domain.model.ReportUnsafeDrivingForm
import eu.mirivo.rhsafety.core.mapper.ReportUnsafeDrivingMapper
import javax.inject.Inject

class ReportUnsafeDrivingRepository @Inject constructor(
    apiCreator: BoltApiCreator,
    private val mapper: ReportUnsafeDrivingMapper,
) {

    /**
     * The client is built on first use, not in the constructor, so injecting the repository
     * creates no service; later calls reuse the same instance.
     */
    private val apiClient: ReportUnsafeDrivingApi by lazy {
        apiCreator.createApiForService(ReportUnsafeDrivingApi::class.java)
    }

    suspend fun getReportUnsafeDrivingForm(): ReportUnsafeDrivingForm =
        mapper.mapForm(apiClient.getUnsafeDrivingForm())

    /**
     * The order handle and signal strings go into the request unchanged, and a failed call throws
     * to the caller before any mapping happens.
     */
    suspend fun postUnsafeDrivingReport(orderHandle: OrderHandle, negativeSignals: List<String>): ReportUnsafeDrivingConfirmation =
        mapper.mapConfirmation(
            apiClient.postUnsafeDrivingReport(
                PostUnsafeDrivingReportRequest(orderHandle, negativeSignals)
            )
        )
}
