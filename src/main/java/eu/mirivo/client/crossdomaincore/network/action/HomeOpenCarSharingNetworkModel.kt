/*
 * Home action with no fields; its type string alone selects car sharing.
 */
package eu.mirivo.client.crossdomaincore.network.action

class HomeOpenCarSharingNetworkModel : HomeActionNetworkModel("ridehailing.home.open_carsharing")
