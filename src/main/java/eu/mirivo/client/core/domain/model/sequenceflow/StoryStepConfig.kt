/*
 * Step config that lists the story ids to show, tagged with type "story" in the base.
 */
package eu.mirivo.client.core.domain.model.sequenceflow

data class StoryStepConfig(
    val storyIds: List<String>,
    override val stepId: String,
    override val navigation: SequenceStepNavigation
) : SequenceStepConfig(type = "story", stepId = stepId, navigation = navigation)
