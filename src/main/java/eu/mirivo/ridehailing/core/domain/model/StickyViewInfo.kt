/*
 * Immutable display data for a sticky view, where the icons and the link are optional.
 */
package eu.mirivo.ridehailing.core.domain.model

data class StickyViewInfo(
    val titleHtml: String,
    val leadingIconUrl: String?,
    val trailingIconUrl: String?,
    val backgroundColor: Int,
    val link: String?
)
