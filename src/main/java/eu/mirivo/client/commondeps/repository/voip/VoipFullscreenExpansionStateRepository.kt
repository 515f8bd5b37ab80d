package eu.mirivo.client.commondeps.repository.voip

/**
 * Whether the VoIP call screen is expanded to full screen; the app's singleton component provides it.
 */
interface VoipFullscreenExpansionStateRepository
