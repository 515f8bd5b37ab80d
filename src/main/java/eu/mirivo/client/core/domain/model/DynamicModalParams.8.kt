/*
 * Holds the serializable settings for a dynamic modal. The sealed interface has one implementation
 * here, ModalPage, which bundles title, image sources, three action slots, footer and layout
 * choices, alongside nested helper classes and alignment enums.
 */
package eu.mirivo.client.core.domain.model

import eu.mirivo.client.backenddrivenuicore.domain.node.FullWidthPictureNode
import java.io.Serializable

sealed interface DynamicModalParams : Serializable {
    /**
     * Each of the three action slots is a title, subtitle, style and action. Style is never null,
     * even when the title or action is null.
     */
    data class ModalPage(
        val title: String,
        val imageUrl: String?,
        val image: ImageDataModel?,
        val drawableResId: Int?,
        val description: String?,
        val analyticsScreen: String?,
        val primaryActionTitle: String?,
        val primaryActionSubtitle: String?,
        val primaryActionStyle: ButtonUiType,
        val primaryModalAction: Action?,
        val secondaryActionTitle: String?,
        val secondaryActionSubtitle: String?,
        val secondaryActionStyle: ButtonUiType,
        val secondaryModalAction: Action?,
        val tertiaryActionTitle: String?,
        val tertiaryActionSubtitle: String?,
        val tertiaryActionStyle: ButtonUiType,
        val tertiaryModalAction: Action?,
        val showSnackbarOnClose: Snackbar?,
        val actionIsRequired: Boolean,
        val fullWidthPicture: FullWidthPictureNode?,
        val footer: Footer?,
        val imageHorizontalAlignment: ImageHorizontalAlignment,
        val imageHorizontalMarginDisabled: Boolean,
        val contentVerticalAlignment: VerticalAlignment,
        val textHorizontalAlignment: HorizontalAlignment,
        val contentHtml: String?,
        val backgroundColor: Int?,
        val titleTopMarginEnabled: Boolean
    ) : DynamicModalParams

    /**
     * Implements only Serializable and not DynamicModalParams, so it cannot be passed where
     * DynamicModalParams is expected.
     */
    data class PaymentMethodSelector(
        val title: String,
        val subtitle: String,
        val flow: String
    ) : Serializable

    data class Snackbar(
        val title: String?,
        val message: String
    ) : Serializable

    enum class TextIconVerticalAlignment {
        TOP,
        CENTER,
        BOTTOM
    }

    /**
     * Each constant's value is lowercase and differs from its name, so a lookup by that string
     * must match on value, because valueOf fails.
     */
    enum class VerticalAlignment(val value: String) {
        CENTER("center"),
        TOP("top")
    }

    enum class HorizontalAlignment(val value: String) {
        CENTER("center"),
        LEADING("leading"),
        TRAILING("trailing")
    }

    enum class VerticalInsets {
        BOTTOM,
        BOTH
    }

    enum class ImageHorizontalAlignment {
        STRETCH,
        CENTER,
        LEADING,
        TRAILING
    }
}
