/*
 * Describes a modal's content and buttons as serializable data. The sealed interface fixes the
 * fields every modal carries: image, texts, two button slots and an analytics screen.
 * ModalBottomSheet, the one implementation, adds a third button, a footer, a full-width picture
 * and layout flags. Each button slot pairs a title, subtitle and ButtonUiType style with an
 * optional Action. The Action subclasses either open a URL, post a JSON body to a path, or carry
 * only an id and extra parameters.
 */
package eu.mirivo.client.core.domain.model

import eu.mirivo.client.backenddrivenuicore.domain.node.FullWidthPictureNode
import java.io.Serializable

sealed interface DynamicModalParams : Serializable {

    val imageUrl: String?
    val image: ImageDataModel?
    val title: String?
    val description: String?
    val primaryActionTitle: String?
    val primaryActionSubtitle: String?
    val primaryActionStyle: ButtonUiType
    /**
     * A slot's title and its Action are set separately, so a button can have a title but a null
     * Action.
     */
    val primaryModalAction: Action?
    val secondaryActionTitle: String?
    val secondaryActionSubtitle: String?
    val secondaryActionStyle: ButtonUiType
    val secondaryModalAction: Action?
    val analyticsScreen: String?

    sealed class Action : Serializable {
        // Every subclass defaults analyticsEvent to an empty string and id to null.
        abstract val id: String?
        abstract val analyticsEvent: String

        // OpenWebView and SendPostRequest default shouldCloseModal to true; Text has no such flag.
        data class OpenWebView(
            override val id: String? = null,
            override val analyticsEvent: String = "",
            val url: String,
            val shouldCloseModal: Boolean = true,
        ) : Action()

        data class SendPostRequest(
            override val id: String? = null,
            override val analyticsEvent: String = "",
            val shouldCloseModal: Boolean = true,
            val path: String,
            val bodyJson: String
        ) : Action()

        // Map values are typed Serializable because the map is serialized along with the Action.
        data class Text(
            override val id: String? = null,
            override val analyticsEvent: String = "",
            val additionalParameters: Map<String, Serializable> = emptyMap()
        ) : Action()
    }

    companion object {

        /**
         * HorizontalAlignment maps its entries to these strings; both CENTER constants hold the
         * same value.
         */
        const val HORIZONTAL_ALIGNMENT_CENTER = "center"
        const val HORIZONTAL_ALIGNMENT_LEADING = "leading"
        const val HORIZONTAL_ALIGNMENT_TRAILING = "trailing"

        const val VERTICAL_ALIGNMENT_TOP = "top"
        const val VERTICAL_ALIGNMENT_CENTER = "center"
    }

    /**
     * textAlignment defaults to CENTER when it is not given.
     */
    data class Footer(
        val text: String,
        val action: Action?,
        val textAlignment: HorizontalAlignment = HorizontalAlignment.CENTER
    ) : Serializable

    enum class HorizontalAlignment(val value: String) {
        CENTER(HORIZONTAL_ALIGNMENT_CENTER),
        LEADING(HORIZONTAL_ALIGNMENT_LEADING),
        TRAILING(HORIZONTAL_ALIGNMENT_TRAILING);
    }

    /**
     * Unlike HorizontalAlignment, these entries carry no string value and add STRETCH.
     */
    enum class ImageHorizontalAlignment {
        STRETCH,
        CENTER,
        LEADING,
        TRAILING
    }

    /**
     * Narrows title to non-null. textHorizontalAlignment, description and analyticsScreen have no
     * defaults, so every caller must pass them.
     */
    data class ModalBottomSheet(
        override val title: String,
        override val imageUrl: String? = null,
        override val image: ImageDataModel? = null,
        val drawableResId: Int? = null,
        override val description: String?,
        override val analyticsScreen: String?,
        override val primaryActionTitle: String? = null,
        override val primaryActionSubtitle: String? = null,
        override val primaryActionStyle: ButtonUiType = ButtonUiType.PRIMARY,
        override val primaryModalAction: Action? = null,
        override val secondaryActionTitle: String? = null,
        override val secondaryActionSubtitle: String? = null,
        override val secondaryActionStyle: ButtonUiType = ButtonUiType.SECONDARY,
        override val secondaryModalAction: Action? = null,
        val tertiaryActionTitle: String? = null,
        val tertiaryActionSubtitle: String? = null,
        val tertiaryActionStyle: ButtonUiType = ButtonUiType.SECONDARY,
        val tertiaryModalAction: Action? = null,
        val showSnackbarOnClose: Snackbar? = null,
        val actionIsRequired: Boolean = false,
        val fullWidthPicture: FullWidthPictureNode? = null,
        val footer: Footer? = null,
        val textHorizontalAlignment: HorizontalAlignment,
        val isDraggable : Boolean = false,
        val closeButtonVisible: Boolean = false,
        val titleTopMarginEnabled: Boolean = true,
    ) : DynamicModalParams

}
