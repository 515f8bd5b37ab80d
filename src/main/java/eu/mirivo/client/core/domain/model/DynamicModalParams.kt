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

interface DynamicModalParams : Serializable {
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
    }
}
