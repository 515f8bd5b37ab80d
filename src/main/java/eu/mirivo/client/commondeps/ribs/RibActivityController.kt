package eu.mirivo.client.commondeps.ribs

/**
 * The host activity as the RIBs of the app see it; the app's activity component provides it.
 */
interface RibActivityController
