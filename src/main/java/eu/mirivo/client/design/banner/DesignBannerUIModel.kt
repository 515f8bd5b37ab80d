/*
 * Describes the content a banner shows, its tag, payload and ordering priority, with defaults for
 * priority and click dismissal.
 */
package eu.mirivo.client.design.banner

import eu.mirivo.client.design.image.ImageUiModel
import eu.mirivo.client.design.model.ColorTextUiModel

interface DesignBannerUIModel {

    /**
     * Used to identify this banner.
     */
    val tag: String?

    /**
     * Contains model-specific data which can be used in [DesignBannerListener.onItemShown], and
     * [DesignBannerListener.onItemClick].
     */
    val payload: Any?

    val priority: Priority

    val image: ImageUiModel?
    val title: ColorTextUiModel?
    val body: ColorTextUiModel?

    val dismissOnClick: Boolean

    val background: Int?

    val actionText: ColorTextUiModel?

    val isRemovable: Boolean

    companion object {
        val DEFAULT_PRIORITY = Priority.Default
        const val DEFAULT_DISMISS_ON_CLICK: Boolean = false
    }

    /**
     * Each priority holds an int value, so Custom(5) ranks above High at 2, while Custom(1) equals
     * Default by value.
     */
    sealed class Priority(val value: Int) {
        object Low : Priority(0)
        object Default : Priority(1)
        object High : Priority(2)
        data class Custom(val customValue: Int) : Priority(customValue)
    }
}
