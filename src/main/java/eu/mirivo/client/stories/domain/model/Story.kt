package eu.mirivo.client.stories.domain.model

/** A single story made of its slides. */
data class Story(val id: String, val slides: List<StorySlide>)
