/*
 * Home action without payload, recognised solely by its active-order type string.
 */
package eu.mirivo.client.crossdomaincore.network.action

class HomeOpenRhActiveOrderActionNetworkModel : HomeActionNetworkModel("ridehailing.home.open_rh_active_order")
