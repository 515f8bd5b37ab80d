package eu.mirivo.client.commondeps.repository.voip

/**
 * Requests to show the VoIP call screen in full screen; the app's singleton component provides it.
 */
interface VoipFullscreenRequestRepository
