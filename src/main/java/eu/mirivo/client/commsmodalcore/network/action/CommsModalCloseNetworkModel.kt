/*
 * Single stateless instance, tagged "commsmodal.close_modal", that maps to CloseModalAction.
 */
package eu.mirivo.client.commsmodalcore.network.action

data object CommsModalCloseNetworkModel : CommsModalActionNetworkModel("commsmodal.close_modal")
