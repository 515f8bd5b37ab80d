/*
 * String constants naming who a contact option reaches: the driver, support or the rider.
 */
package eu.mirivo.client.contactoptionscore.network.models

object ContactOptionNetworkRecipient {
    const val DRIVER = "driver"
    const val SUPPORT = "support"
    const val RIDER = "rider"
}
