/*
 * Empty-bodied home action; the scheduled car sharing type string is its only data.
 */
package eu.mirivo.client.crossdomaincore.network.action

class HomeOpenScheduledCarSharingNetworkModel : HomeActionNetworkModel("ridehailing.home.open_carsharing_scheduled")
