/*
 * Describes the parameters of a dynamic modal as serializable data: the interface fixes the fields
 * every modal variant must expose, and ModalBottomSheet implements it with the content and layout
 * options of a bottom sheet.
 */
package eu.mirivo.client.core.domain.model

import eu.mirivo.client.backenddrivenuicore.domain.node.FullWidthPictureNode
import java.io.Serializable

interface DynamicModalParams : Serializable {

    /**
     * The interface exposes secondary and tertiary actions but no primary ones; the primary title,
     * style and action exist only on ModalBottomSheet.
     */
    val secondaryModalAction: Action?
    val tertiaryActionTitle: String?
    val tertiaryActionSubtitle: String?
    val tertiaryActionStyle: ButtonUiType
    val tertiaryModalAction: Action?
    val showSnackbarOnClose: Snackbar?
    val actionIsRequired: Boolean
    val fullWidthPicture: FullWidthPictureNode?

    enum class HorizontalAlignment(val value: String) {
        // Each constant stores a lowercase string in value; for example, LEADING holds "leading".
        CENTER("center"),
        LEADING("leading"),
        TRAILING("trailing")
    }

    /**
     * Only title, the three button styles and textHorizontalAlignment lack defaults, so every
     * caller must supply them.
     */
    data class ModalBottomSheet(
        val title: String,
        val imageUrl: String? = null,
        val image: ImageDataModel? = null,
        val drawableResId: Int? = null,
        val description: String? = null,
        val analyticsScreen: String? = null,
        val primaryActionTitle: String? = null,
        val primaryActionSubtitle: String? = null,
        val primaryActionStyle: ButtonUiType,
        val primaryModalAction: Action? = null,
        val secondaryActionTitle: String? = null,
        val secondaryActionSubtitle: String? = null,
        val secondaryActionStyle: ButtonUiType,
        override val secondaryModalAction: Action? = null,
        override val tertiaryActionTitle: String? = null,
        override val tertiaryActionSubtitle: String? = null,
        override val tertiaryActionStyle: ButtonUiType,
        override val tertiaryModalAction: Action? = null,
        override val showSnackbarOnClose: Snackbar? = null,
        override val actionIsRequired: Boolean = true,
        override val fullWidthPicture: FullWidthPictureNode? = null,
        val footer: Footer? = null,
        val textHorizontalAlignment: HorizontalAlignment,
        val isDraggable: Boolean = true,
        val closeButtonVisible: Boolean = true,
        val titleTopMarginEnabled: Boolean = true,
    ) : DynamicModalParams
}
