/*
 * Singleton action that the action mapper produces for every close-modal network action.
 */
package eu.mirivo.client.commsmodalcore.domain

data object CloseModalAction : CommsModalAction
