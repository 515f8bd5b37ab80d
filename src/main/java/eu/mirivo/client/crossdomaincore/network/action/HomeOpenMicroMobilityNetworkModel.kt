/*
 * Field-less home action whose constant type string requests the micromobility view.
 */
package eu.mirivo.client.crossdomaincore.network.action

class HomeOpenMicroMobilityNetworkModel : HomeActionNetworkModel("ridehailing.home.open_micromobility")
