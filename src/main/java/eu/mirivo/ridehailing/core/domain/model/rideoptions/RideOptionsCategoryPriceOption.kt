/*
 * Holds one selectable price choice: its id and lock hash, optional price text and ETA, labels and
 * category details.
 */
package eu.mirivo.ridehailing.core.domain.model.rideoptions

import eu.mirivo.ridehailing.core.domain.model.CategoryDetails

data class RideOptionsCategoryPriceOption(
    val optionId: String,
    val lockHash: String,
    val actualPriceStr: String?,
    val etaInfo: RideOptionsCategoryEtaInfo?,
    val labels: RideOptionsCategoryPriceOptionLabels,
    val details: CategoryDetails
)
