/*
 * Lowercase product strings for the three startup launch modes.
 */
package eu.mirivo.client.appstate.data.network.constant

object GetStateOnStartupLaunchMode {
    const val TAXI = "taxi"
    const val RENTAL = "rental"
    const val CARSHARING = "carsharing"
}
