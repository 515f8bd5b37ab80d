/*
 * HTML title strings for a price option; the trailing subtitle may be null.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

data class RideOptionsCategoryPriceOptionLabels(
    val leadingTitleHtml: String,
    val trailingTitleHtml: String,
    val trailingSubtitleHtml: String?
)
