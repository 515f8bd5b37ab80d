/*
 * Fetches hybrid verification credentials and polls the status of a verification flow run over the
 * network, then maps the server status onto a domain HybridVerificationStatus. Both APIs are
 * created lazily on first use, and every request is subscribed on the io scheduler. When a status
 * response is not final, it pushes the server's pollIntervalSec into a relay. getPollingTimeout
 * exposes that relay so callers can pace their repeated getHybridVerificationStatus calls.
 */
package eu.mirivo.verification.core.network.repository

import eu.mirivo.client.network.config.BoltApiCreator
import eu.mirivo.client.tools.rx.RxSchedulers
import eu.mirivo.client.tools.utils.rx.EmitOnSchedulerBehaviorRelay
import eu.mirivo.verification.core.domain.model.HybridVerificationStatus
import eu.mirivo.verification.core.network.api.HybridVerificationApi
import eu.mirivo.verification.core.network.api.HybridVerificationProfileApi
import eu.mirivo.verification.core.network.request.HybridVerificationStatusRequest
import eu.mirivo.verification.core.network.response.FlowRunStatus
import eu.mirivo.verification.core.network.response.VerificationCredentialsResponse
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class HybridVerificationRepository @Inject constructor(
    apiCreator: BoltApiCreator,
    private val rxSchedulers: RxSchedulers,
) {
    private val api: HybridVerificationApi by lazy {
        apiCreator.createApiForService(HybridVerificationApi::class.java)
    }
    private val profileApi: HybridVerificationProfileApi by lazy {
        apiCreator.createApiForService(HybridVerificationProfileApi::class.java)
    }

    /**
     * Seeded with 0, so observers get 0 until an in-progress response carries a poll interval;
     * values are emitted on the relay emission scheduler.
     */
    private val pollingTimeoutSecondsStream = EmitOnSchedulerBehaviorRelay(rxSchedulers.relayEmissionScheduler, 0)

    internal fun getNewVerificationCredentials(): Single<VerificationCredentialsResponse> {
        return profileApi.getNewVerificationCredentials()
            .subscribeOn(rxSchedulers.io)
    }

    internal fun getHybridVerificationStatus(flowRunUuid: String): Single<HybridVerificationStatus> {
        return api.getHybridVerificationStatus(HybridVerificationStatusRequest(flowRunUuid))
            .subscribeOn(rxSchedulers.io)
            .map { response ->
                when (response.flowRun?.flowRunStatus) {
                    // A null flowRun, a null status or any unlisted status falls through to
                    // InProgress, so polling goes on. The Failure flag is true for timeout and
                    // verificationFailed, and false for verifiedButWillStayBlocked.
                    FlowRunStatus.Timeout, FlowRunStatus.VerificationFailed -> HybridVerificationStatus.Failure(true)
                    FlowRunStatus.VerifiedButWillStayBlocked -> HybridVerificationStatus.Failure(false)
                    FlowRunStatus.Verified -> HybridVerificationStatus.Success
                    else -> HybridVerificationStatus.InProgress
                }.also { status ->
                    // While polling continues, publish the interval suggested by the server
                    if (!status.isFinal()) response.pollIntervalSec?.let(pollingTimeoutSecondsStream::accept)
                }
            }
    }

    /**
     * Values are seconds, taken from pollIntervalSec of non-final status responses.
     */
    internal fun getPollingTimeout(): Observable<Int> {
        return pollingTimeoutSecondsStream.observe()
    }

}
