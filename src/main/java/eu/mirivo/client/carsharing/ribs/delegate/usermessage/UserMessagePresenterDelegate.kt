/*
 * Turns a carsharing user message into a snackbar and hides it again. It can show the snackbar
 * through the primary bottom sheet or through the general snackbar helper. Both show paths map the
 * message with the same mapper, using a tag built only from the scope. Each path then chooses
 * whether a new snackbar should replace or update one that has the same tag. Because of this, each
 * scope has its own snackbar slot, and hideUserMessage finds the bottom-sheet snackbar by that
 * same scope tag.
 */
package eu.mirivo.client.carsharing.ribs.delegate.usermessage

import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessage
import eu.mirivo.client.carsharing.domain.model.usermessage.CarsharingUserMessageScope
import eu.mirivo.client.carsharing.ui.mapper.UserMessageUiMapper
import eu.mirivo.client.design.bottomsheet.primary.DesignPrimaryBottomSheetDelegate
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification.Anchor
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification.DisplayOptions
import eu.mirivo.client.design.snackbar.DesignSnackbarNotification.Origin
import eu.mirivo.client.design.snackbar.SnackbarHelper
import eu.mirivo.client.design.snackbar.tagstrategy.ForceNewSnackbarStrategy
import eu.mirivo.client.design.snackbar.tagstrategy.UpdateOnSameTagStrategy
import eu.mirivo.client.design.snackbar.tagstrategy.UpdateSnackbarTagStrategy
import javax.inject.Inject

class UserMessagePresenterDelegate @Inject constructor(
    private val primaryBottomSheetDelegate: DesignPrimaryBottomSheetDelegate,
    private val snackbarHelper: SnackbarHelper,
    private val userMessageUiMapper: UserMessageUiMapper,
) {

    /**
     * Shows the message in the primary bottom sheet's snackbar area. Unlike showUserMessage, the
     * caller cannot set origin or anchor here. Infinite display and swipe directions come from the
     * mapped model.
     */
    fun showBottomSheetUserMessage(
        scope: CarsharingUserMessageScope?,
        userMessage: CarsharingUserMessage,
        actionHandler: (() -> Unit)? = null,
        forceNewSnackbar: Boolean = false,
    ) {
        val uiModel = userMessageUiMapper.map(userMessage, getSnackbarTag(scope), actionHandler)
        // With forceNewSnackbar, a second message for the same scope appears as a new snackbar.
        // Otherwise UpdateOnSameTagStrategy lets it update the snackbar that already carries that
        // tag.
        val tagUpdateStrategy: UpdateSnackbarTagStrategy = if (forceNewSnackbar) {
            ForceNewSnackbarStrategy
        } else {
            UpdateOnSameTagStrategy
        }
        primaryBottomSheetDelegate.showSnackbar(
            content = uiModel.snackbarContent,
            isInfinite = uiModel.isInfinite,
            tag = uiModel.tag,
            tagStrategy = tagUpdateStrategy,
            canSwipeTo = uiModel.swipeToDismissDirections,
        )
    }

    /**
     * Shows the message through SnackbarHelper instead of the bottom sheet, so the caller can set
     * the origin (bottom by default) and an optional anchor. The mapped model still decides
     * whether the snackbar is infinite and which swipe directions dismiss it.
     */
    fun showUserMessage(
        scope: CarsharingUserMessageScope?,
        userMessage: CarsharingUserMessage,
        origin: Origin = Origin.Bottom,
        anchor: Anchor? = null,
        actionHandler: (() -> Unit)? = null,
        forceNewSnackbar: Boolean = false,
    ) {
        val uiModel = userMessageUiMapper.map(
            from = userMessage,
            tag = getSnackbarTag(scope),
            actionHandler,
        )
        val tagUpdateStrategy: UpdateSnackbarTagStrategy = if (forceNewSnackbar) {
            ForceNewSnackbarStrategy
        } else {
            UpdateOnSameTagStrategy
        }

        snackbarHelper.show(
            DesignSnackbarNotification(
                uiModel.snackbarContent,
                DisplayOptions(
                    isInfinite = uiModel.isInfinite,
                    origin = origin,
                    anchor = anchor,
                    canSwipeTo = uiModel.swipeToDismissDirections,
                ),
            ),
            tag = uiModel.tag,
            tagStrategy = tagUpdateStrategy,
        )
    }

    /**
     * Hides only through the bottom sheet delegate, matching by the scope tag. A null scope
     * targets the no-scope tag, the same one used when showing with a null scope.
     */
    fun hideUserMessage(scope: CarsharingUserMessageScope?, withAnimation: Boolean = true) {
        primaryBottomSheetDelegate.hideSnackbar(
            tag = getSnackbarTag(scope),
            animate = withAnimation,
        )
    }

    /**
     * The tag is the prefix, an underscore, then the scope name. For example, a scope named ACTIVE
     * gives "user_message_ACTIVE", and a null scope gives "user_message_no_scope".
     */
    private fun getSnackbarTag(scope: CarsharingUserMessageScope?): String {
        return "${SNACKBAR_USER_MESSAGE_PREFIX}_${scope?.name ?: SNACKBAR_USER_MESSAGE_NO_SCOPE}"
    }

    private companion object {
        const val SNACKBAR_USER_MESSAGE_PREFIX = "user_message"
        const val SNACKBAR_USER_MESSAGE_NO_SCOPE = "no_scope"
    }
}
