/*
 * Wraps a source flow as a cold flow of ExperimentData; each collect call collects the source anew
 * through an ExperimentDataCollector bound to the given experiment.
 */
package eu.mirivo.client.analytics.services

import eu.mirivo.client.targeting.experiment.Experiment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every value of the source flow to experiment data keyed by the experiment's value key
internal class ExperimentDataFlow<T>(
    private val flow: Flow<T>,
    private val experiment: Experiment<*>
) : Flow<AnalyticsParametersCollector.ExperimentData?> {
    override suspend fun collect(collector: FlowCollector<AnalyticsParametersCollector.ExperimentData?>) {
        flow.collect(ExperimentDataCollector(collector, experiment))
    }
}
