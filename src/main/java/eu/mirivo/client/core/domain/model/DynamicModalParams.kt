/*
 * Describes a serializable modal: its text and images, up to three action buttons, an analytics
 * screen, a flag for outstanding required actions, and a snackbar to show on close. Each button is
 * built from a title, a subtitle, an Action and a style. Action is a sealed hierarchy, so a `when`
 * over it can cover every subtype without an else branch.
 */
package eu.mirivo.client.core.domain.model

import eu.mirivo.client.backenddrivenuicore.domain.node.FullWidthPictureNode
import eu.mirivo.client.core.domain.model.sequenceflow.SequenceFlowConfig
import java.io.Serializable

sealed interface DynamicModalParams : Serializable {
    companion object {
        const val HORIZONTAL_ALIGNMENT_LEADING = "leading"
        const val HORIZONTAL_ALIGNMENT_CENTER = "center"
        const val HORIZONTAL_ALIGNMENT_TRAILING = "trailing"

        /**
         * The horizontal and vertical center constants share one value, so the string alone does
         * not say which axis it belongs to.
         */
        const val VERTICAL_ALIGNMENT_TOP = "top"
        const val VERTICAL_ALIGNMENT_CENTER = "center"
    }

    val title: String?

    val description: String?

    val imageUrl: String?

    val primaryActionTitle: String?

    val primaryActionSubtitle: String?

    val primaryModalAction: Action?

    val primaryActionStyle: ButtonUiType?

    val secondaryActionTitle: String?

    val secondaryActionSubtitle: String?

    val secondaryModalAction: Action?

    val secondaryActionStyle: ButtonUiType?

    val tertiaryActionTitle: String?

    val tertiaryActionSubtitle: String?

    val tertiaryModalAction: Action?

    val tertiaryActionStyle: ButtonUiType?

    val analyticsScreen: String?

    /**
     * If there are any outstanding actions that need to be taken
     */
    val actionIsRequired: Boolean

    val fullWidthPicture: FullWidthPictureNode?

    /**
     * Snackbar to be displayed when the modal is closed.
     */
    val showSnackbarOnClose: Snackbar?

    /**
     * Optional image.
     */
    val image: ImageDataModel?

    sealed class Action : Serializable {
        /**
         * Contextual identifier of the action
         */
        abstract val id: String?

        /**
         * The analytics event of the action
         */
        abstract val analyticsEvent: String

        // shouldCloseModal defaults to true here.
        data class OpenUrl(
            override val id: String? = null,
            override val analyticsEvent: String = "",
            val url: String,
            val shouldCloseModal: Boolean = true,
        ) : Action()

        // Unlike OpenUrl, OpenDeeplink has no default for shouldCloseModal, so every caller must
        // choose it.
        data class OpenDeeplink(
            override val id: String? = null,
            override val analyticsEvent: String = "",
            val url: String,
            val shouldCloseModal: Boolean,
        ) : Action()

        data class OpenStory(
            override val id: String? = null,
            override val analyticsEvent: String = "",
            val storyId: String,
        ) : Action()

        // Carries a request path and a flat string-to-string body alongside the payment method
        // selector.
        data class AuthorisePayment(
            override val id: String? = null,
            override val analyticsEvent: String = "",
            val paymentMethodSelector: PaymentMethodSelector,
            val path: String,
            val body: Map<String, String>,
        ) : Action()

        // Flow and Custom narrow the nullable abstract id to a non-null String, so these actions
        // always have an identifier.
        data class Flow(
            override val id: String,
            override val analyticsEvent: String = "",
            val flow: SequenceFlowConfig,
        ) : Action()

        // payloadStringified holds an optional payload as a raw string, and the Action does not
        // parse it.
        data class Custom(
            override val id: String,
            override val analyticsEvent: String = "",
            val payloadStringified: String? = null,
        ) : Action()

        // Every subclass defaults analyticsEvent to an empty string and id to null.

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
        override val tertiaryActionTitle: String? = null,
        override val tertiaryActionSubtitle: String? = null,
        override val tertiaryActionStyle: ButtonUiType = ButtonUiType.SECONDARY,
        override val tertiaryModalAction: Action? = null,
        override val showSnackbarOnClose: Snackbar? = null,
        override val actionIsRequired: Boolean = false,
        override val fullWidthPicture: FullWidthPictureNode? = null,
        val footer: Footer? = null,
        val textHorizontalAlignment: HorizontalAlignment,
        val isDraggable : Boolean = false,
        val closeButtonVisible: Boolean = false,
        val titleTopMarginEnabled: Boolean = true,
    ) : DynamicModalParams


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


    /**
     * Each constant carries a lowercase string form, e.g. TOP holds "top"; the image and icon
     * alignment enums carry none.
     */
    enum class VerticalAlignment(val value: String) {
        CENTER(value = "center"),
        TOP(value = "top"),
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

    /**
     * The three action styles narrow the interface's nullable type to non-null, defaulting to
     * PRIMARY, SECONDARY and SECONDARY. A minimal instance needs the title, description,
     * analyticsScreen, the three alignments and the image margin flag.
     */
    data class ModalPage(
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
        override val tertiaryActionTitle: String? = null,
        override val tertiaryActionSubtitle: String? = null,
        override val tertiaryActionStyle: ButtonUiType = ButtonUiType.SECONDARY,
        override val tertiaryModalAction: Action? = null,
        override val showSnackbarOnClose: Snackbar? = null,
        override val actionIsRequired: Boolean = false,
        override val fullWidthPicture: FullWidthPictureNode? = null,
        val footer: Footer? = null,
        val imageHorizontalAlignment: ImageHorizontalAlignment,
        val imageHorizontalMarginDisabled: Boolean,
        val contentVerticalAlignment: VerticalAlignment,
        val textHorizontalAlignment: HorizontalAlignment,
        val contentHtml: String? = null,
        val backgroundColor: Int? = null,
        val titleTopMarginEnabled: Boolean = true,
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

    enum class VerticalInsets {
        BOTTOM,
        BOTH
    }
}
