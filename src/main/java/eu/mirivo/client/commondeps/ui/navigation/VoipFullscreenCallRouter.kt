/*
 * Declares what a VoIP call flow needs from navigation. It builds Intents for the call screen and
 * the main screen, requests the incoming or outgoing call screen, and asks whether the app or the
 * emergency screen is in the foreground. The Intent builders only return an Intent for the caller
 * to start. The two request methods return nothing.
 */
package eu.mirivo.client.commondeps.ui.navigation

import android.content.Intent
import eu.mirivo.client.commondeps.ui.model.OrderHandleUiModel
import eu.mirivo.client.contactoptionscore.data.entities.VoipNotificationAction
import eu.mirivo.client.contactoptionscore.data.entities.VoipPeerDetails
import eu.mirivo.client.contactoptionscore.data.entities.VoipPendingAction

/**
 * Every parameter of createVoipCallIntent defaults to null or false, so callers pass only what
 * they have. The outgoing call screen alone requires both a recipient and an order handle.
 */
interface VoipFullscreenCallRouter {


    /**
     * For navigating to the VoIP call screen
     */
    fun createVoipCallIntent(
        pendingAction: VoipPendingAction? = null,
        notificationAction: VoipNotificationAction? = null,
        orderHandle: OrderHandleUiModel? = null,
        useFullscreen: Boolean = false
    ): Intent

    /**
     * For navigating to the incoming call screen
     */
    fun requestVoipIncomingCallScreen(
        orderHandle: OrderHandleUiModel? = null,
    )

    /**
     * For navigating to the outgoing call screen
     */
    fun requestVoipOutgoingCallScreen(
        recipient: VoipPeerDetails,
        orderHandle: OrderHandleUiModel,
    )

    /**
     * For navigating to the main screen
     */
    fun createMainScreenIntent(): Intent

    /**
     * For checking if application is on foreground
     */
    fun isAppInForeground(): Boolean

    /**
     * For checking if emergency is on foreground
     */
    fun isEmergencyOnForeground(): Boolean

}
