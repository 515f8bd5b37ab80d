/*
 * Groups of monitors that MonitorManager starts and stops together.
 */
package eu.mirivo.client.core.base.monitor

/**
 * Enum of groups that contain monitors
 */
enum class MonitorGroup {
    ORDER_FLOW_VIEW,
    PAYMENTS_VIEW,
    DISCOUNTS_VIEW,
    APPLICATION,
    LOCATION_SEARCH,
    PROFILE,
}
