/*
 * Pairs the image URLs for an option's selected and unselected states.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

data class RideOptionsCategoryPriceOptionIcons(
    val selectedUrl: String,
    val unselectedUrl: String
)
