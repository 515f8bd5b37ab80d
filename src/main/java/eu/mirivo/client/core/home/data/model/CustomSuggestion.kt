/*
 * Models a home screen suggestion: an HTML title, an optional subtitle, a required tinted leading
 * image, an optional trailing image, and the action it triggers.
 */
package eu.mirivo.client.core.home.data.model

data class CustomSuggestion(
    val titleHtml: CharSequence,
    val subtitleHtml: CharSequence?,
    val leadingImage: LeadingImage,
    val trailingImage: TrailingImage?,
    val action: Action,
) {
    sealed class Action {

        data object OpenCalendarOnboarding : Action()
    }

    data class LeadingImage(
        val imageUrl: String,
        val tintColor: Int,
        val backgroundColor: Int?,
    )

    data class TrailingImage(
        val imageUrl: String,
        val tintColor: Int,
    )
}
