/*
 * Every intent here is the app's own launch intent. The call intents put the pending action, the
 * notification action and the full-screen flag on it as extras. Incoming and outgoing call
 * requests only replace the value of a state flow that a screen can collect. Nothing in this class
 * starts an activity itself.
 */
package eu.mirivo.client.commondeps.ui.navigation

import android.content.Context
import android.content.Intent
import eu.mirivo.client.commondeps.providers.ForegroundActivityProvider
import eu.mirivo.client.commondeps.ui.model.OrderHandleUiModel
import eu.mirivo.client.contactoptionscore.data.entities.VoipNotificationAction
import eu.mirivo.client.contactoptionscore.data.entities.VoipPeerDetails
import eu.mirivo.client.contactoptionscore.data.entities.VoipPendingAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * VoIP navigation without a call screen (the VoIP service is not part of the app): the call intents open the app's
 * start screen carrying the call's actions, the requested call screen is kept for the screen that shows it, and
 * the foreground state is the app's. The app has no emergency screen.
 */
class VoipFullscreenCallRouterImpl(
    private val context: Context,
    private val foregroundActivityProvider: ForegroundActivityProvider,
) : VoipFullscreenCallRouter {

    /**
     * An outgoing request always has an order handle; an incoming one may have none. Only the
     * latest request is held, so a new request of either kind replaces the previous one.
     */
    sealed class CallScreenRequest {
        data class Incoming(val orderHandle: OrderHandleUiModel?) : CallScreenRequest()
        data class Outgoing(val recipient: VoipPeerDetails, val orderHandle: OrderHandleUiModel) : CallScreenRequest()
    }

    /**
     * This starts as null, and only the two request methods write it. A collector therefore keeps
     * seeing the last request until another replaces it.
     */
    private val requestedCallScreenFlow = MutableStateFlow<CallScreenRequest?>(null)
    val requestedCallScreen: StateFlow<CallScreenRequest?> = requestedCallScreenFlow

    /**
     * The extras are stored under the companion's keys, and the receiving screen must read them
     * with those same names. Null actions are still put as extras.
     */
    override fun createVoipCallIntent(
        pendingAction: VoipPendingAction?,
        notificationAction: VoipNotificationAction?,
        orderHandle: OrderHandleUiModel?,
        useFullscreen: Boolean,
    ): Intent = createMainScreenIntent()
        .putExtra(EXTRA_PENDING_ACTION, pendingAction)
        .putExtra(EXTRA_NOTIFICATION_ACTION, notificationAction)
        .putExtra(EXTRA_USE_FULLSCREEN, useFullscreen)

    override fun requestVoipIncomingCallScreen(orderHandle: OrderHandleUiModel?) {
        requestedCallScreenFlow.value = CallScreenRequest.Incoming(orderHandle)
    }

    override fun requestVoipOutgoingCallScreen(recipient: VoipPeerDetails, orderHandle: OrderHandleUiModel) {
        requestedCallScreenFlow.value = CallScreenRequest.Outgoing(recipient, orderHandle)
    }

    /**
     * This uses the package's launcher intent, or a bare intent limited to this package when there
     * is none. NEW_TASK is needed when the intent is started from a non-activity context, such as
     * a notification or a service.
     */
    override fun createMainScreenIntent(): Intent =
        (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent().setPackage(context.packageName))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    override fun isAppInForeground(): Boolean = foregroundActivityProvider.isAppInForeground()

    override fun isEmergencyOnForeground(): Boolean = false

    /**
     * These keys are public so that the screen handling the launch intent can read the extras
     * back.
     */
    companion object {
        const val EXTRA_PENDING_ACTION = "voip_pending_action"
        const val EXTRA_NOTIFICATION_ACTION = "voip_notification_action"
        const val EXTRA_USE_FULLSCREEN = "voip_use_fullscreen"
    }
}
