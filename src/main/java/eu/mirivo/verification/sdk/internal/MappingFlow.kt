/*
 * Turns a flow of optional steps into a flow of pending steps. Collecting MappingFlow collects the
 * upstream, and each value is passed with the fixed step id to createPendingStep before it reaches
 * the downstream collector.
 */
package eu.mirivo.verification.sdk.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every upstream value to a pending step for the given step id.
 */
internal class MappingFlow(
    private val upstream: Flow<Optional<FlowStep>>,
    private val controller: VerificationFlowController,
    private val stepId: String
) : Flow<VerificationFlowController.PendingStep> {

    override suspend fun collect(collector: FlowCollector<VerificationFlowController.PendingStep>) {
        // Nothing runs until collect is called, and each collection starts a fresh upstream
        // collection with a new MappingCollector.
        upstream.collect(MappingCollector(collector, controller, stepId))
    }

    internal class MappingCollector(
        private val collector: FlowCollector<VerificationFlowController.PendingStep>,
        private val controller: VerificationFlowController,
        private val stepId: String
    ) : FlowCollector<Optional<FlowStep>> {
        override suspend fun emit(value: Optional<FlowStep>) {
            val pendingStep = controller.createPendingStep(stepId, value)
            collector.emit(pendingStep)
        }
    }
}
