/*
 * Shared placeholder step that the deserializer returns for unrecognised or unregistered step
 * types.
 */
package eu.mirivo.client.core.data.network.model.sequenceflow

object EmptyStepNetworkModel : SequenceFlowStepNetworkModel(
    type = "empty",
    stepId = "no_step",
    navigation = Navigation(keepInStack = false)
)
