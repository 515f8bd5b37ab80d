/*
 * Contract for extension mappers that turn one custom network step type into its step config.
 */
package eu.mirivo.client.core.domain.mapper

import eu.mirivo.client.core.data.network.model.sequenceflow.SequenceFlowStepNetworkModel
import eu.mirivo.client.core.domain.model.sequenceflow.SequenceStepConfig

interface SequenceStepMapper<S : SequenceFlowStepNetworkModel, SE : SequenceStepConfig> {

    fun map(step: S): SE
}
