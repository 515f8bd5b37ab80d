package eu.mirivo.client.commondeps.repository.voip

/**
 * Whether the user accepted a VoIP call from its notification; the app's singleton component provides it.
 */
interface VoipCallNotificationAcceptedByUserRepository
