/*
 * Groups a category's price options with one shared price lock hash, a shared icon pair and an
 * optional default option id.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

data class RideOptionsCategoryPriceOptions(
    val defaultOptionId: String?,
    val priceLockHash: String,
    val options: List<RideOptionsCategoryPriceOption>,
    val icons: RideOptionsCategoryPriceOptionIcons
)
