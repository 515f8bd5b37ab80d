/*
 * Gives analytics a state name even when there is no order.
 */
package eu.mirivo.ridehailing.core.domain.model

/**
 * A null receiver returns Order.defaultStateNameForAnalytics.
 */
fun Order?.getStateNameForAnalyticsForNullableOrder(): String {
    return this?.stateNameForAnalytics ?: Order.defaultStateNameForAnalytics
}
