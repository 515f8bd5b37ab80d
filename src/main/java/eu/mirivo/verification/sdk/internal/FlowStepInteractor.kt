/*
 * Reads the current step id and the current flow once, then sends the repository's step-changed
 * and step-updated notices, adding a flow-updated notice first when the flow's own step id equals
 * the observed one.
 */
package eu.mirivo.verification.sdk.internal

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class FlowStepInteractor @Inject constructor(
    private val observeCurrentStepIdInteractor: ObserveStepIdInteractor,
    private val observeCurrentFlowInteractor: CurrentFlowInteractor,
    private val verificationFlowRepository: VerificationFlowRepository
) {

    fun execute(): Completable {
        val ids = observeCurrentStepIdInteractor.observeStepIds()
        val flow = observeCurrentFlowInteractor.observeFlow()

        // combineLatest waits until both streams have emitted, and firstOrError keeps only that
        // first pair; if a stream completes before then, the Completable fails instead.
        return Observable.combineLatest(ids, flow, ::Result)
            .firstOrError()
            .flatMapCompletable { result ->
                return@flatMapCompletable Completable.fromAction {
                    // Example: observed step "b" with flow step "b" sends all three notices, while
                    // "a" against "b" sends only step changed and step updated.
                    if (result.stepId == result.flow.stepId) {
                        verificationFlowRepository.notifyFlowUpdated()
                    }
                    verificationFlowRepository.notifyStepChanged()
                    verificationFlowRepository.notifyStepUpdated()
                }
            }
    }

    /**
     * Pairs the two readings; equality and hash use both fields.
     */
    class Result(
        val stepId: String,
        val flow: FlowRepository.FlowEvent
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Result) return false

            if (stepId != other.stepId) return false
            if (flow != other.flow) return false

            return true
        }

        override fun hashCode(): Int {
            var result = stepId.hashCode()
            result = 31 * result + flow.hashCode()
            return result
        }

        override fun toString(): String {
            return "Result(stepId=$stepId, flow=$flow)"
        }
    }
}
