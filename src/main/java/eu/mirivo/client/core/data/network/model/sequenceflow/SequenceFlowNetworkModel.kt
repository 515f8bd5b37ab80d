/*
 * One sequence flow: its id plus its ordered steps, each parsed through
 * SequenceFlowStepDeserializer.
 */
package eu.mirivo.client.core.data.network.model.sequenceflow

import com.google.gson.annotations.SerializedName

class SequenceFlowNetworkModel(
    @SerializedName("steps")
    val steps: List<SequenceFlowStepNetworkModel>,
    @SerializedName("id")
    val id: String
)
