/*
 * Describes a full-width banner as an immutable value holding only the shared DesignBannerUIModel
 * properties, with no settings of its own.
 */
package eu.mirivo.client.design.banner.fullwidth

import androidx.annotation.ColorInt
import eu.mirivo.client.design.banner.DesignBannerUIModel
import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.ColorTextUiModel

/**
 * All fields default, so DesignFullWidthBannerUIModel() is a removable, empty banner at
 * DEFAULT_PRIORITY; equality compares every field.
 */
data class DesignFullWidthBannerUIModel(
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
) : DesignBannerUIModel
