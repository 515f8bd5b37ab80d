/*
 * Holds the parameters for building a dynamic modal as one serializable value. A sealed interface
 * groups the variants, and ModalList is the only one declared. ModalList carries the content, up
 * to three actions, a snackbar and footer, and layout choices made with the nested alignment
 * enums.
 */
package eu.mirivo.client.core.domain.model

import eu.mirivo.client.backenddrivenuicore.domain.node.FullWidthPictureNode
import java.io.Serializable

/**
 * Sealed, so a when over it can be exhaustive without an else branch.
 */
sealed interface DynamicModalParams : Serializable {

    /**
     * Each constant pairs with a lowercase string, so LEADING carries "leading".
     */
    enum class HorizontalAlignment(val value: String) {
        CENTER(
            value = "center",
        ),
        LEADING(
            value = "leading",
        ),
        TRAILING(
            value = "trailing",
        ),
    }

    /**
     * Only CENTER and TOP exist, so there is no bottom value.
     */
    enum class VerticalAlignment(val value: String) {
        CENTER(
            value = "center",
        ),
        TOP(
            value = "top",
        ),
    }

    /**
     * Unlike the other alignments it carries no string and adds STRETCH.
     */
    enum class ImageHorizontalAlignment {
        STRETCH,
        CENTER,
        LEADING,
        TRAILING,
    }

    /**
     * Each action slot has a nullable title, subtitle and action, but its style is never null.
     */
    data class ModalList(
        val title: String,
        val imageUrl: String?,
        val image: ImageDataModel?,
        val description: String?,
        val analyticsScreen: String?,
        val primaryActionTitle: String?,
        val primaryActionSubtitle: String?,
        val primaryModalAction: Action?,
        val primaryActionStyle: ButtonUiType,
        val secondaryActionTitle: String?,
        val secondaryActionSubtitle: String?,
        val secondaryModalAction: Action?,
        val secondaryActionStyle: ButtonUiType,
        val tertiaryActionTitle: String?,
        val tertiaryActionSubtitle: String?,
        val tertiaryActionStyle: ButtonUiType,
        val tertiaryModalAction: Action?,
        val showSnackbarOnClose: Snackbar?,
        val actionIsRequired: Boolean,
        val fullWidthPicture: FullWidthPictureNode?,
        val footer: Footer?,
        val dividerEnabled: Boolean,
        val imageHorizontalAlignment: ImageHorizontalAlignment,
        val imageHorizontalMarginDisabled: Boolean,
        val contentVerticalAlignment: VerticalAlignment,
        val textHorizontalAlignment: HorizontalAlignment,
        val items: List<ModalItem>?,
        val backgroundColor: Int?,
    ) : DynamicModalParams
}
