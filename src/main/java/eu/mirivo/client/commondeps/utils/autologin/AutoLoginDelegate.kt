package eu.mirivo.client.commondeps.utils.autologin

/**
 * Logs the user in automatically when the app can; the app's singleton component provides it.
 */
interface AutoLoginDelegate
