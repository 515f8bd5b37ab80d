/*
 * Base class for steps whose JSON type is "custom". The custom_step_type value picks the concrete
 * subclass that was registered with SequenceFlowStepDeserializer.
 */
package eu.mirivo.client.core.data.network.model.sequenceflow

import com.google.gson.annotations.SerializedName

abstract class CustomStepNetworkModel(
    @SerializedName("custom_step_type")
    val customStep: String,
    type: String,
    stepId: String,
    navigation: Navigation
) : SequenceFlowStepNetworkModel(type, stepId, navigation) {
    companion object {
        const val TYPE = "custom"
    }
}
