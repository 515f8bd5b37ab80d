/*
 * Turns cancellation snackbar data from the network into the CancelRideNotification snackbar
 * model. The texts and the analytics screen are copied as they are, and the action is converted
 * separately.
 */
package eu.mirivo.ridehailing.core.data.network.mapper

import eu.mirivo.client.scheduledrides.core.data.network.model.cancellation.SnackBarData
import eu.mirivo.ridehailing.core.domain.model.CancelRideNotification

import javax.inject.Inject

class SnackBarMapper @Inject constructor() {
    fun map(snackBar: SnackBarData): CancelRideNotification.Snackbar {
        return CancelRideNotification.Snackbar(snackBar.title, snackBar.subtitle, mapAction(snackBar.action), snackBar.analyticsScreen)
    }

    private fun mapAction(snackBarAction: SnackBarData.Action?): CancelRideNotification.Snackbar.Deeplink? {
        return if (snackBarAction is SnackBarData.Action.Deeplink) {
            CancelRideNotification.Snackbar.Deeplink(
                snackBarAction.title,
                snackBarAction.analyticsEvent,
                snackBarAction.deeplink
            )
        } else {
            // Any action that is not a Deeplink gives a snackbar with no action.
            null
        }
    }
}
