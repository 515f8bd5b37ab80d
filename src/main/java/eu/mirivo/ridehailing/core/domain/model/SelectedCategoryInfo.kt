package eu.mirivo.ridehailing.core.domain.model

/**
 * Representation of the selected Category Info.
 */
data class SelectedCategoryInfo(
    val categoryId: String,
    val categoryGroup: String? = null,
    val priceOptionId: String? = null
)
