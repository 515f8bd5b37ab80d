/*
 * Describes a configurable modal as plain serializable data: a title, optional image or picture,
 * up to three styled action buttons, close behaviour and a list of body items. ModalList is the
 * one concrete shape, adding alignment choices and the items list. Body items are the ModalItem
 * subtypes.
 */
package eu.mirivo.client.core.domain.model

import eu.mirivo.client.backenddrivenuicore.domain.node.FullWidthPictureNode
import java.io.Serializable

interface DynamicModalParams : Serializable {

    /**
     * Each constant carries a lowercase string form, e.g. TOP holds "top"; the image and icon
     * alignment enums carry none.
     */
    enum class VerticalAlignment(val value: String) {
        CENTER(value = "center"),
        TOP(value = "top"),
    }

    enum class HorizontalAlignment(val value: String) {
        CENTER("center"),
        LEADING("leading"),
        TRAILING("trailing"),
    }

    /**
     * STRETCH is the only choice here beyond the three positional ones.
     */
    enum class ImageHorizontalAlignment {
        STRETCH,
        CENTER,
        LEADING,
        TRAILING,
    }

    enum class TextIconVerticalAlignment {
        TOP,
        CENTER,
        BOTTOM,
    }

    interface ModalItem : Serializable {

        /**
         * Holds no content, so every separator is the same single instance.
         */
        data object ModalItemSeparator : ModalItem

        /**
         * Only text is required; an icon may be given either as a drawable resource with optional
         * tint or as a URL.
         */
        data class ModalItemText(
            val text: String,
            val drawableResId: Int? = null,
            val tintResId: Int? = null,
            val useFullWidth: Boolean = false,
            val iconUrl: String? = null,
            val heading: String? = null,
            val iconVerticalAlignment: TextIconVerticalAlignment? = null
        ) : ModalItem

        data class ModalItemLink(
            val text: String,
            val action: Action
        ) : ModalItem

        /**
         * The id tells checkboxes apart when they share the same text.
         */
        data class ModelItemCheckbox(
            val text: String,
            val id: String
        ) : ModalItem
    }

    /**
     * The four alignment and margin fields and items have no defaults, so every caller must set
     * them; items may be null. Primary buttons default to PRIMARY style, while secondary and
     * tertiary buttons default to SECONDARY.
     */
    data class ModalList(
        override val title: String,
        override val imageUrl: String? = null,
        override val image: ImageDataModel? = null,
        override val description: String? = null,
        override val analyticsScreen: String? = null,
        override val primaryActionTitle: String? = null,
        override val primaryActionSubtitle: String? = null,
        override val primaryModalAction: Action? = null,
        override val primaryActionStyle: ButtonUiType = ButtonUiType.PRIMARY,
        override val secondaryActionTitle: String? = null,
        override val secondaryActionSubtitle: String? = null,
        override val secondaryModalAction: Action? = null,
        override val secondaryActionStyle: ButtonUiType = ButtonUiType.SECONDARY,
        override val tertiaryActionTitle: String? = null,
        override val tertiaryActionSubtitle: String? = null,
        override val tertiaryActionStyle: ButtonUiType = ButtonUiType.SECONDARY,
        override val tertiaryModalAction: Action? = null,
        override val showSnackbarOnClose: Snackbar? = null,
        override val actionIsRequired: Boolean = false,
        override val fullWidthPicture: FullWidthPictureNode? = null,
        val footer: Footer? = null,
        val dividerEnabled: Boolean = true,
        val imageHorizontalAlignment: ImageHorizontalAlignment,
        val imageHorizontalMarginDisabled: Boolean,
        val contentVerticalAlignment: VerticalAlignment,
        val textHorizontalAlignment: HorizontalAlignment,
        val items: List<ModalItem>?,
        val backgroundColor: Int? = null
    ) : DynamicModalParams
}
