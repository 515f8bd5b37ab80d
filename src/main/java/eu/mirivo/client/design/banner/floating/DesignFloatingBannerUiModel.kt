/*
 * Describes a floating banner as an immutable value: every shared DesignBannerUIModel property has
 * a default, so callers set only what they show, and two floating-only settings are added.
 */
package eu.mirivo.client.design.banner.floating

import androidx.annotation.ColorInt
import eu.mirivo.client.design.banner.DesignBannerUIModel
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.ColorTextUiModel

/**
 * Defaults make the banner removable, not dismissed on click, at DEFAULT_PRIORITY; data-class
 * equality compares every field, payload included.
 */
data class DesignFloatingBannerUiModel(
    override val title: ColorTextUiModel? = null,
    override val body: ColorTextUiModel? = null,
    override val image: ImageUiModel? = null,
    override val actionText: ColorTextUiModel? = null,
    @ColorInt override val background: Int? = null,
    override val payload: Any? = null,
    override val tag: String? = null,
    override val priority: DesignBannerUIModel.Priority = DesignBannerUIModel.DEFAULT_PRIORITY,
    override val isRemovable: Boolean = true,
    override val dismissOnClick: Boolean = false,
    val isFullImageState: Boolean = false,
    val flatBannerConfig: FlatBannerConfig? = null,
) : DesignBannerUIModel {

    /**
     * A null flatBannerConfig means no flat settings; FlatBannerConfig() sets isBorderInvisible to
     * true.
     */
    data class FlatBannerConfig(
        val isBorderInvisible: Boolean = true
    )
}
