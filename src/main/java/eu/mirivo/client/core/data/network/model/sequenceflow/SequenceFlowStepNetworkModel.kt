/*
 * Common base for every sequence step. The class-level JsonAdapter sends any field typed as this
 * class through SequenceFlowStepDeserializer, which chooses a concrete subclass from the step's
 * type field.
 */
package eu.mirivo.client.core.data.network.model.sequenceflow

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import eu.mirivo.client.core.data.network.serializer.SequenceFlowStepDeserializer

@JsonAdapter(SequenceFlowStepDeserializer::class)
abstract class SequenceFlowStepNetworkModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val stepId: String,
    @SerializedName("navigation")
    val navigation: Navigation
) {
    class Navigation(
        @SerializedName("keep_in_stack")
        val keepInStack: Boolean
    )
}
