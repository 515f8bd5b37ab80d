/*
 * Holds the display values for a campaign card: one required text, plus optional icons, texts,
 * colors and background, and flags that default to false, so callers set only what differs.
 */
package eu.mirivo.client.design.card.model

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel

/**
 * Equality and copy() cover every constructor field, so copy(expanded = true) gives a new instance
 * that is unequal to the original.
 */
data class DesignCampaignUiModel(
    val text: TextUiModel,
    val expandedIcon: ImageUiModel? = null,
    val secondaryText: TextUiModel? = null,
    val buttonText: String? = null,
    @ColorInt val buttonTextColor: Int? = null,
    val background: Background? = null,
    @ColorInt val semanticBackgroundColor: Int? = null,
    val startIcon: ImageUiModel? = null,
    val boltStartIcon: ImageUiModel? = null,
    val shouldRemoveStartIconTint: Boolean = false,
    val endIcon: ImageUiModel? = null,
    val boltEndIcon: ImageUiModel? = null,
    val confirmVisible: Boolean = false,
    val chevronDownVisible: Boolean = false,
    val expanded: Boolean = false
) {

    /**
     * Sealed, so a `when` over it is exhaustive with just a color-int case and a drawable-resource
     * case.
     */
    sealed class Background {
        data class ColorBackground(@ColorInt val backgroundColor: Int) : Background()
        data class DrawableBackground(@DrawableRes val backgroundImage: Int) : Background()
    }
}
