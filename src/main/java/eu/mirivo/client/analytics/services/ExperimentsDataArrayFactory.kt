/*
 * Supplies, as a function value, an array with one null slot per experiment flow.
 */
package eu.mirivo.client.analytics.services

import kotlinx.coroutines.flow.Flow

internal class ExperimentsDataArrayFactory(
    private val flowArray: Array<Flow<AnalyticsParametersCollector.ExperimentData?>>,
) : () -> Array<AnalyticsParametersCollector.ExperimentData?> {

    /**
     * Each call returns a new array, and the flows are only counted, never read.
     */
    override fun invoke() = arrayOfNulls<AnalyticsParametersCollector.ExperimentData>(flowArray.size)
}
