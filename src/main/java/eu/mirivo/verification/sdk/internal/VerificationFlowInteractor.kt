/*
 * Starts one verification flow run: it reads the first-request flag, fetches flow details with it,
 * then either passes an event to the current-flow setter or stores a result and closes the form on
 * flow status emissions.
 */
package eu.mirivo.verification.sdk.internal

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Main entry for [VerificationFlowInteractor] internal flow.
 * Requests the flow details, then either sets the resulting [FlowRepository.FlowEvent] to view
 * or stores the flow result and closes the form once the flow status is emitted.
 */
internal class VerificationFlowInteractor @Inject constructor(
    private val setCurrentFlowInteractor: SetCurrentFlowInteractor,
    private val observeIsFirstRequestInteractor: ObserveIsFirstRequestInteractor,
    private val getFlowDetailsInteractor: GetFlowDetailsInteractor,
    private val closeFormInteractor: CloseFormInteractor,
    private val verificationFlowRepository: VerificationFlowRepository,
) {
    data class Args(val flowRunUuid: String)

    /**
     * The returned Completable is cold, so no request is made until it is subscribed.
     */
    fun execute(args: Args): Completable {
        return initVerificationFlow(args.flowRunUuid)
            .flatMapCompletable { flow ->
                when (flow) {
                    is FlowRepository.FlowEvent -> setCurrentFlowInteractor.execute(SetCurrentFlowInteractor.Args(flow))
                    is FlowRepository.FlowResult -> {
                        // The result is stored as soon as the details arrive, before the status
                        // stream is subscribed.
                        verificationFlowRepository.setFlowResult(flow.result)
                        // The form is closed for each status emission, and this branch completes
                        // only when the status stream completes.
                        verificationFlowRepository.observeFlowStatus().flatMapCompletable {
                            closeFormInteractor.closeForm()
                        }
                    }
                }
            }

    }

    private fun initVerificationFlow(flowRunUuid: String): Single<FlowRepository> {
        // Only the first flag value is used; if the stream completes without one, the Single fails
        // with NoSuchElementException.
        return observeIsFirstRequestInteractor.execute()
            .firstOrError()
            .flatMap { isFirstRequest ->
                getFlowDetailsInteractor.execute(FlowDetailsRequest(flowRunUuid, null, isFirstRequest))
            }
    }

}
