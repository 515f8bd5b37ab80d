/*
 * Defines the parameters for a dynamic modal as a sealed, serializable type, whose only variant
 * here is ModalDialog. A ModalDialog holds a title, optional image sources, a description, up to
 * three action slots (each with a title, subtitle, button style and action), an optional snackbar
 * on close and a required-action flag.
 */
package eu.mirivo.client.core.domain.model

import eu.mirivo.client.backenddrivenuicore.domain.node.FullWidthPictureNode
import java.io.Serializable

/**
 * Serializable lets instances be written with Java serialization, which requires every non-null
 * property value to be serializable too.
 */
sealed interface DynamicModalParams : Serializable {

    /**
     * Only title is required. ModalDialog(title = "Hi") has no image or actions, a PRIMARY primary
     * style, SECONDARY secondary and tertiary styles, and actionIsRequired false.
     */
    data class ModalDialog(
        override val title: String,
        override val imageUrl: String? = null,
        override val image: ImageDataModel? = null,
        val drawableResId: Int? = null,
        override val description: String? = null,
        override val analyticsScreen: String? = null,
        override val primaryActionTitle: String? = null,
        override val primaryActionSubtitle: String? = null,
        override val primaryActionStyle: ButtonUiType = ButtonUiType.PRIMARY,
        override val primaryModalAction: Action? = null,
        override val secondaryActionTitle: String? = null,
        override val secondaryActionSubtitle: String? = null,
        override val secondaryActionStyle: ButtonUiType = ButtonUiType.SECONDARY,
        override val secondaryModalAction: Action? = null,
        override val tertiaryActionTitle: String? = null,
        override val tertiaryActionSubtitle: String? = null,
        override val tertiaryActionStyle: ButtonUiType = ButtonUiType.SECONDARY,
        override val tertiaryModalAction: Action? = null,
        override val showSnackbarOnClose: Snackbar? = null,
        override val actionIsRequired: Boolean = false,
        override val fullWidthPicture: FullWidthPictureNode? = null
    ) : DynamicModalParams

}
