/*
 * Holds a flow's id and its ordered step configs as a Serializable value.
 */
package eu.mirivo.client.core.domain.model.sequenceflow

import java.io.Serializable

data class SequenceFlowConfig(
    val steps: List<SequenceStepConfig>,
    val id: String
) : Serializable
