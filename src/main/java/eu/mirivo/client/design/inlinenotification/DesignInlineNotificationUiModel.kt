/*
 * Holds what an inline notification needs to be drawn; only text and backgroundColor are required,
 * and both colors are packed ARGB ints.
 */
package eu.mirivo.client.design.inlinenotification

import androidx.annotation.ColorInt
import eu.mirivo.uikit.asset.BoltGraphicsAsset

data class DesignInlineNotificationUiModel (
    val text: CharSequence,
    val title: CharSequence? = null,
    @ColorInt val backgroundColor: Int,
    @ColorInt val contentColor: Int? = null,
    val icon: BoltGraphicsAsset? = null,
    val backgroundImage: BoltGraphicsAsset? = null,
)
