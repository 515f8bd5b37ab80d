/*
 * Request categories whose backend connection failures are counted separately.
 */
package eu.mirivo.client.carsharing.util.connectivity

enum class TrackerScope {
    RegularOrder,
    ScheduledOrder,
}
