/*
 * Bundles what one snackbar message needs: its content, the isInfinite flag, the allowed
 * swipe-to-dismiss directions and a string tag.
 */
package eu.mirivo.client.carsharing.ui.model

import eu.mirivo.client.design.snackbar.DesignSnackbarNotification

data class UserMessageUiModel(
    val snackbarContent: DesignSnackbarNotification.Content,
    val isInfinite: Boolean,
    val swipeToDismissDirections: Set<DesignSnackbarNotification.Swipe>,
    val tag: String,
)
