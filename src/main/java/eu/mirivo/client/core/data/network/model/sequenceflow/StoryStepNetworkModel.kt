/*
 * Step model for the JSON type "story", holding a list of story ids. Its base type, id and
 * navigation are passed in from EmptyStepNetworkModel's values.
 */
package eu.mirivo.client.core.data.network.model.sequenceflow

import com.google.gson.annotations.SerializedName

class StoryStepNetworkModel(
    @SerializedName("story_ids")
    val storyIds: List<String>
) : SequenceFlowStepNetworkModel(
    type = EmptyStepNetworkModel.type,
    stepId = EmptyStepNetworkModel.stepId,
    navigation = EmptyStepNetworkModel.navigation
) {
    companion object {
        const val TYPE = "story"
    }
}
