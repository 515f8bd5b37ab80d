/*
 * Bundles an image with its horizontal alignment and an optional background color for display.
 */
package eu.mirivo.client.carsharing.ui.model.content

import androidx.annotation.ColorInt
import eu.mirivo.client.carsharing.domain.model.layout.HorizontalAlignment
import eu.mirivo.uikit.components.image.BoltImageUiModel

data class ContentAssetUiModel(
    val asset: BoltImageUiModel,
    @ColorInt val backgroundColor: Int?,
    val horizontalAlignment: HorizontalAlignment,
)
