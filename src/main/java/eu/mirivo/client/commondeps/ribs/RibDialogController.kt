package eu.mirivo.client.commondeps.ribs

/**
 * Shows RIB dialogs over the entry-point RIBs; the app's activity component provides it.
 */
interface RibDialogController
