/*
 * Immutable data for rendering an inline banner. Nearly every field is nullable and defaults to
 * null, so callers set only the parts they need, and data-class equality compares every field,
 * including the untyped payload.
 */
package eu.mirivo.client.design.inlinebanner

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.TextUiModel

data class DesignInlineBannerUiModel(
    val id: String? = null,
    val title: TextUiModel? = null,
    @ColorInt val titleColor: Int? = null,
    val description: TextUiModel? = null,
    @ColorInt val descriptionColor: Int? = null,
    val action: ActionUiModel? = null,
    val backgroundDrawable: Drawable? = null,
    @ColorInt val backgroundColor: Int? = null,
    val leadingIcon: ImageUiModel? = null,
    val trailingIcon: ImageUiModel? = null,
    val showCloseButton: Boolean = false,
    val payload: Any? = null,
    val boltIcon: ImageUiModel? = null,
    val backgroundSemanticColor: String? = null,
) {

    /**
     * The action text is the only required value, and the action is enabled unless set otherwise.
     */
    data class ActionUiModel(
        val actionText: TextUiModel,
        @ColorInt val actionTextColor: Int? = null,
        val isEnabled: Boolean = true,
    )
}
