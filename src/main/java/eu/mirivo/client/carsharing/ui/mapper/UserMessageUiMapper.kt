/*
 * Builds a snackbar UI model from a domain user message. The dismiss policy decides both whether
 * the snackbar stays until closed and which swipes dismiss it. The caller supplies the tag and the
 * click action. Title and button text stay null when the message has none, and a null action
 * leaves the snackbar without a click handler.
 */
package eu.mirivo.client.carsharing.ui.mapper

import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessage
import eu.mirivo.client.carsharing.ui.model.UserMessageUiModel
import eu.mirivo.client.design.extensions.toTextUiModel
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification
import javax.inject.Inject

class UserMessageUiMapper @Inject constructor() {

    fun map(from: CarsharingUserMessage, tag: String, action: (() -> Unit)?) = UserMessageUiModel(
        snackbarContent = DesignSnackbarNotification.Content(
            message = from.text.toTextUiModel(),
            title = from.title?.toTextUiModel(),
            actionText = from.button?.text?.toTextUiModel(),
            action = action,
        ),
        isInfinite = from.isInfinite,
        swipeToDismissDirections = from.swipeToDismissDirections,
        tag = tag,
    )

    /**
     * NoDismiss keeps the snackbar shown indefinitely, while Auto lets it time out.
     */
    private val CarsharingUserMessage.isInfinite get() = when (dismissPolicy) {
        CarsharingUserMessage.DismissPolicy.NoDismiss -> true
        CarsharingUserMessage.DismissPolicy.Auto -> false
    }

    /**
     * This switches on the same policy as isInfinite, so the two stay consistent. A NoDismiss
     * snackbar gets an empty set and cannot be swiped away, while Auto allows swiping towards the
     * bottom, start or end.
     */
    private val CarsharingUserMessage.swipeToDismissDirections: Set<DesignSnackbarNotification.Swipe>
        get() = when (dismissPolicy) {
            CarsharingUserMessage.DismissPolicy.NoDismiss -> setOf()
            CarsharingUserMessage.DismissPolicy.Auto -> setOf(
                DesignSnackbarNotification.Swipe.Bottom,
                DesignSnackbarNotification.Swipe.Start,
                DesignSnackbarNotification.Swipe.End,
            )
        }
}
